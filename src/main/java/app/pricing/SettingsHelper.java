package app.pricing;

import android.text.TextUtils;

import ads.AdManager;

import codec.StringCodec;

import com.daldemex.beach.leisurely.merge.R;

import core.base.app.App;

import util.AppInfo;
import util.ConversionDataParser;
import util.DebugLog;
import util.FeedbackPlayer;
import util.IntParser;
import util.ResUtils;
import util.VibrationUtil;

import java.util.HashMap;
import java.util.Map;

public class SettingsHelper {

    public static void playHapticFeedback(String keyHaptics) {
        float haptickId = (float) (1 + (IntParser.parse(keyHaptics) * 0.1));
        FeedbackPlayer.getInstance().play(App.getContext(), haptickId);
        long[] pattern = {40, 10, 10, 60};
        long duration = 120;
        VibrationUtil.vibrate(App.getContext(), duration, pattern, -1);
    }

    public static String buildSettingsJson() {
        Map<String, Object> settingsMap = new HashMap<>();
        String settingsJSON = ResUtils.getString(App.getContext(), R.string.settings_json)
                .replace(StringCodec.decode("", ""), "");
        try {
            // Get settings map
            settingsMap = ConversionDataParser.fromJson(settingsJSON, Map.class);
        } catch (Exception e) {
        }

        // Fill the known keys with current values
        for (String key : settingsMap.keySet()) {
            if (TextUtils.equals(key, ResUtils.getString(App.getContext(), R.string.settings_key_static_info))) {
                settingsMap.put(key, AppInfo.getStaticInfo());
            } else if (TextUtils.equals(key, ResUtils.getString(App.getContext(), R.string.settings_key_context_info))) {
                settingsMap.put(key, AppInfo.getContextInfo(App.getContext()));
            } else if (TextUtils.equals(key, ResUtils.getString(App.getContext(), R.string.settings_key_fixed_value))) {
                settingsMap.put(key, 3);
            }
        }
        DebugLog.log(ConversionDataParser.toJson(settingsMap));

        return ConversionDataParser.toJson(settingsMap);
    }

    public static void showAd(int type) {
        if (type == 0){
            AdManager.getInstance().showRewardedAd(type);
        } else {
            AdManager.getInstance().showInterstitialAd(type);
        }
    }
}
