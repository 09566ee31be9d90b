/*
 * Bundles three settings actions: sound-plus-vibration feedback, a settings JSON built from a
 * resource template, and showing an ad. The JSON path parses the template into a map, overwrites
 * values only for keys already present, then logs the result and returns it.
 */
package app.pricing;

import android.text.TextUtils;

import braraNor.AdManager;

import decoder.StringDecoder;

import com.daldemex.beach.leisurely.merge.R;

import app.common.util.AppLog;
import core.base.app.App;

import util.AppInfo;
import util.ConversionDataParser;
import util.FeedbackPlayer;
import util.IntParser;
import util.ResourceHelper;
import util.VibrationUtil;

import java.util.HashMap;
import java.util.Map;

public class SettingsHelper {

    public static void playHapticFeedback(String keyHaptics) {
        // The parsed level scales the rate in steps of 0.1; for example "5" gives 1 + 0.5 = 1.5.
        float rate = (float) (1 + (IntParser.parse(keyHaptics) * 0.1));
        FeedbackPlayer.getInstance().play(App.getContext(), rate);
        long[] pattern = {40, 10, 10, 60};
        long duration = 120;
        VibrationUtil.vibrate(App.getContext(), duration, pattern, -1);
    }

    /**
     * If parsing fails the map stays empty, so the result has no keys; keys matching none of the
     * three names keep their template values.
     */
    public static String buildSettingsJson() {
        Map<String, Object> settingsMap = new HashMap<>();
        String settingsJSON = ResourceHelper.getString(App.getContext(), R.string.settings_json)
                .replace(StringDecoder.decode("", ""), "");
        try {
            // Get settings map
            settingsMap = ConversionDataParser.fromJson(settingsJSON, Map.class);
        } catch (Exception e) {
        }

        // Fill the known keys with current values
        for (String key : settingsMap.keySet()) {
            if (TextUtils.equals(key, ResourceHelper.getString(App.getContext(), R.string.settings_key_static_info))) {
                settingsMap.put(key, AppInfo.getStaticInfo());
            } else if (TextUtils.equals(key, ResourceHelper.getString(App.getContext(), R.string.settings_key_context_info))) {
                settingsMap.put(key, AppInfo.getContextInfo(App.getContext()));
            } else if (TextUtils.equals(key, ResourceHelper.getString(App.getContext(), R.string.settings_key_fixed_value))) {
                settingsMap.put(key, 3);
            }
        }
        AppLog.logInfo(ConversionDataParser.toJson(settingsMap));

        // Serializes the map a second time, after the logged copy.
        return ConversionDataParser.toJson(settingsMap);
    }

    public static void showAd(int type) {
        // Type 0 shows a rewarded ad; any other value shows an interstitial, and the type is
        // passed through.
        if (type == 0){
            AdManager.getInstance().showRewardedAd(type);
        } else {
            AdManager.getInstance().showInterstitialAd(type);
        }
    }
}
