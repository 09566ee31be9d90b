/*
 * Loads and shows AppLovin MAX rewarded and interstitial ads through one shared singleton.
 * initializeSdk starts the SDK, and its completion callback sets the static flag and loads both ad
 * types. showRewardedAd and showInterstitialAd each build a callback that reports to the event hub
 * tracker. They then ask pickBestKey for the ready candidate with the highest revenue and show it
 * through showAdForKey. Candidates that are not ready post message 256 or 257 to a main-looper
 * handler, which reloads the matching manager. The load methods create the holders' managers
 * lazily, and load and show failures are caught and ignored.
 */
package braraNor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ads.AdCallback;
import app.ads.InterstitialAdManager;
import app.ads.RewardedAdManager;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.beachvolleyballmerge.ad.R;

import events.AdEventHub;
import preferences.PreferenceStore;
import decoder.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class AdManager extends AdKeys {

    public static final AdManager instance = new AdManager();

    /**
     * Static and set only in onSdkInitialized, so it stays false until the SDK reports that
     * initialization finished.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public AtomicReference<RewardedAdManager> rewardedHolder = new AtomicReference<>();
    public AtomicReference<InterstitialAdManager> interstitialHolder = new AtomicReference<>();


    /**
     * Runs on the main looper, so reloads asked for by pickBestKey always run on the main thread,
     * whatever thread called it.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 256:
                    // pickBestKey always posts the non-empty key as obj, so this check passes for
                    // its messages.
                    if (msg.obj instanceof String) {
                        loadRewarded();
                    }
                    break;
                case 257:
                    if (msg.obj instanceof String) {
                        loadInterstitial();
                    }
            }
        }
    };

    public static AdManager getInstance() {
        return instance;
    }

    public static AppLovinSdk getSdk() {
        return AppLovinSdk.getInstance(AppContext.getAppContext());
    }

    /**
     * Returns false when no rewarded manager exists yet or when showAd throws.
     */
    public boolean showRewarded(AdCallback callback) {
        try {
            if (rewardedHolder != null && rewardedHolder.get() != null) {
                return rewardedHolder.get().showAd(callback);
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    public final boolean showAdForKey(String key, AdCallback callback) {
        if (!TextUtils.isEmpty(key)) {
            // Keys match case-insensitively; the first decoded string shows an interstitial and
            // the second a rewarded ad, and any other key returns false.
            if (StringDecoder.decode("", "").equalsIgnoreCase(key)) {
                return showInterstitial(callback);
            } else if (StringDecoder.decode("", "").equalsIgnoreCase(key)) {
                return showRewarded(callback);
            }
        }
        return false;
    }

    /**
     * Returns the ready candidate with the highest revenue; candidates that are not ready get reloaded.
     */
    public final String pickBestKey(String... keys) {
        if (keys == null || keys.length < 1) return "";
        // The holder fields are public and not final, so they are recreated here before they are
        // read.
        if (interstitialHolder == null) interstitialHolder = new AtomicReference<>();
        if (rewardedHolder == null) rewardedHolder = new AtomicReference<>();

        String bestKey = "";
        double value;
        double bestEcpm = 0.0d;

        for (String key : keys) {
            // Null or empty candidates are skipped and trigger no reload.
            if (TextUtils.isEmpty(key)) continue;
            try {
                if (key.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                    if (interstitialHolder != null && interstitialHolder.get() != null && interstitialHolder.get().getInterstitialAd() != null) {
                        MaxAd maxAd = interstitialHolder.get().getLoadedAd();
                        if (interstitialHolder.get().getInterstitialAd().isReady() && maxAd != null) {
                            value = maxAd.getRevenue();
                        } else {
                            // The ad exists but is not ready or has no loaded ad, so a reload is
                            // queued and this candidate is skipped.
                            handler.sendMessage(handler.obtainMessage(257, key));
                            continue;
                        }
                    } else {
                        handler.sendMessage(handler.obtainMessage(257, key));
                        continue;
                    }
                } else if (key.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                    if (rewardedHolder != null && rewardedHolder.get() != null && rewardedHolder.get().getRewardedAd() != null) {
                        MaxAd maxAd = rewardedHolder.get().getLoadedAd();
                        if (rewardedHolder.get().getRewardedAd().isReady() && maxAd != null) {
                            value = maxAd.getRevenue();
                        } else {
                            handler.sendMessage(handler.obtainMessage(256, key));
                            continue;
                        }
                    } else {
                        handler.sendMessage(handler.obtainMessage(256, key));
                        continue;
                    }
                } else {
                    // A key that matches neither type gets value 0, which never beats the starting
                    // bestEcpm of 0, so it is never picked.
                    value = 0.0d;
                }
                // For example, ready interstitial revenue 0.002 gives 2.0, and ready rewarded
                // revenue 0.005 gives 5.0, so the rewarded key wins. Because the comparison is
                // strict, the earlier key wins a tie, and a ready ad with revenue 0 is never
                // chosen.
                double ecpm = value * 1000.0d;
                if (ecpm > bestEcpm) {
                    bestKey = key;
                    bestEcpm = ecpm;
                }
            } catch (Throwable ignored) {
            }
        }
        return bestKey;
    }

    /**
     * Passed as the completion callback of sdk.initialize, so both ad types start loading only
     * after the SDK is ready.
     */
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        initialized.set(true);
        loadRewarded();
        loadInterstitial();
    }

    public void showRewardedAd(int placement) {
        AdCallback callback = new AdCallback() {
            @Override
            public void onRevenueReported(double revenue) {
                // The first argument is true on the rewarded path, and the second is true only
                // when revenue is reported.
                AdEventHub.getInstance().getTracker().logAdEvent(true, true, revenue, placement);
            }

            @Override
            public void onDismissed() {
                AdEventHub.getInstance().getTracker().logAdEvent(true, false, 0.0d, placement);
            }
        };

        String bestKey = pickBestKey(rewardedKeys);
        // If no candidate is ready or the show fails, this logs the same no-revenue event as a
        // dismissal.
        if (TextUtils.isEmpty(bestKey) || !showAdForKey(bestKey, callback)) {
            AdEventHub.getInstance().getTracker().logAdEvent(true, false, 0.0d, placement);
        }
    }

    public void loadInterstitial() {
        try {
            // An existing manager is reused, and only a missing one is replaced along with a fresh
            // holder.
            if (interstitialHolder == null || interstitialHolder.get() == null) {
                interstitialHolder = new AtomicReference<>();
                interstitialHolder.set(new InterstitialAdManager());
            }
            if (interstitialHolder.get() != null) {
                interstitialHolder.get().loadAd();
            }
        } catch (Throwable ignored) {
        }
    }

    public void showInterstitialAd(int placement) {
        AdCallback adCallback = new AdCallback() {
            @Override
            public void onRevenueReported(double revenue) {
                AdEventHub.getInstance().getTracker().logAdEvent(false, true, revenue, placement);
            }

            @Override
            public void onDismissed() {
                AdEventHub.getInstance().getTracker().logAdEvent(false, false, 0.0d, placement);
            }
        };

        // interstitialKeys is ranked the same way as rewardedKeys, so candidates that are not
        // ready are reloaded here too.
        String bestKey = pickBestKey(interstitialKeys);
        if (TextUtils.isEmpty(bestKey) || !showAdForKey(bestKey, adCallback)) {
            AdEventHub.getInstance().getTracker().logAdEvent(false, false, 0.0d, placement);
        }
    }

    public boolean showInterstitial(AdCallback callback) {
        try {
            if (interstitialHolder != null && interstitialHolder.get() != null) {
                return interstitialHolder.get().showAd(callback);
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    public void initializeSdk() {
        // This flag is set only when the SDK reports that initialization finished, so calls made
        // earlier still pass this check.
        if (initialized.get()) { // prevent repeated init
            return;
        }
        // The SDK key comes from preferences with an empty default, and AppContext.init must
        // already have stored the context.
        AppLovinSdkInitializationConfiguration.Builder builder = AppLovinSdkInitializationConfiguration.builder(
                PreferenceStore.getString(R.string.pref_applovin_sdk_key, ""),
                AppContext.getAppContext()
        );
        builder.setMediationProvider(StringDecoder.decode("", ""));
        builder.setExceptionHandlerEnabled(true);

        AppLovinSdk sdk = getSdk();
        // Settings are applied to the shared instance before initialize so they hold from startup.
        sdk.getSettings().setMuted(false);
        sdk.getSettings().setVerboseLogging(true);
        sdk.getSettings().setShouldFailAdDisplayIfDontKeepActivitiesIsEnabled(false);
        sdk.initialize(builder.build(), this::onSdkInitialized);
    }

    /**
     * Works like loadInterstitial on the rewarded holder and ignores any exception.
     */
    public void loadRewarded() {
        try {
            if (rewardedHolder == null || rewardedHolder.get() == null) {
                rewardedHolder = new AtomicReference<>();
                rewardedHolder.set(new RewardedAdManager());
            }
            if (rewardedHolder.get() != null) {
                rewardedHolder.get().loadAd();
            }
        } catch (Throwable ignored) {
        }
    }
}
