/*
 * Loads and shows an AppLovin MAX rewarded ad, and asks for a new one after each show or failure.
 * Every load request goes through a Handler on the main looper, which runs loadAd: load retries,
 * waits for an Activity and reloads after a show. loadAd reads the ad unit id from a string
 * resource, needs a current Activity and an SDK instance, gets the rewarded ad through getInstance
 * and registers this object as listener. loadInProgress blocks overlapping loads until a listener
 * callback or an early exit clears it. showAd shows the ad only when it is ready; the callbacks
 * reset the backoff, track the loaded ad, log revenue through AppsFlyerTracker and notify the
 * stored AdCallback.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.beachvolleyballmerge.ad.R;

import eLAbeEEOregGv.ActivityProvider;
import app.common.util.AppLog;
import util.ResourceHelper;

import decoder.StringDecoder;

import braraNor.AdManager;
import braraNor.AppContext;
import braraNor.AppsFlyerTracker;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class RewardedAdManager implements MaxRewardedAdListener {

    /**
     * The only message the handler acts on; each one asks for a load.
     */
    private static final int MESSAGE_CODE_LOAD = 1;
    public final int adType;
    /**
     * Replaced only when showAd gets a non-null argument, so a show with null keeps the previous
     * callback.
     */
    public AdCallback callback;
    /**
     * Counts load failures since the last successful load and sets the retry delay.
     */
    public int retryAttempt;
    public MaxRewardedAd rewardedAd;
    /**
     * Set when a load succeeds and cleared once the ad is displayed or fails to display.
     */
    public MaxAd loadedAd;
    /**
     * Created lazily in loadAd; true while a load is running, until a callback or an early exit
     * clears it.
     */
    public AtomicBoolean loadInProgress;
    public AtomicBoolean showInProgress;

    public RewardedAdManager() {
        adType = 1;
    }

    public MaxAd getLoadedAd() {
        return loadedAd;
    }

    public MaxRewardedAd getRewardedAd() {
        return rewardedAd;
    }

    public Handler handler = new Handler(Looper.getMainLooper()) {

        public int addOffset(int i) {
            return i + 10315;
        }

        public int addBaseOffset(int i) {
            return i + 9746;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_CODE_LOAD:
                    // Removing pending copies first means a burst of requests runs loadAd once.
                    handler.removeMessages(MESSAGE_CODE_LOAD);
                    loadAd();
                    addOffset(6537);
                    addBaseOffset(2458);
                    break;
            }
        }
    };

    // Exponential backoff, capped at 2^5 seconds.
    public final long retryDelayMillis(int retryAttempt) {
        // Example: attempt 2 gives 4000 ms, attempt 4 gives 16000 ms, and anything from 5 up stays
        // at 32000 ms.
        long delaySeconds = (long) Math.pow(2, Math.min(5, retryAttempt));
        return TimeUnit.SECONDS.toMillis(delaySeconds);
    }

    /**
     * Returns true only if the ad was ready and showAd threw nothing; a missing or unready ad
     * queues a load and returns false.
     */
    public boolean showAd(AdCallback adCallback) {
        if (showInProgress == null) {
            showInProgress = new AtomicBoolean();
        }
        if (showInProgress.get()) {
            return false;
        }
        boolean success = false;
        showInProgress.set(true);
        // The do-while(false) lets break jump to the shared reset of showInProgress.
        do {
            if (rewardedAd == null) {
                handler.sendEmptyMessage(MESSAGE_CODE_LOAD);
                break;
            }
            try {
                if (rewardedAd.isReady()) {
                    success = true;
                    if (adCallback != null) {
                        callback = adCallback;
                    }
                    rewardedAd.setListener(this);
                    rewardedAd.showAd();
                } else {
                    handler.sendEmptyMessage(MESSAGE_CODE_LOAD);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // Clears success even if it was set just before showAd threw.
                success = false;
            }
        } while (false);
        showInProgress.set(false);
        return success;
    }

    /**
     * Does nothing when the ad unit id is empty or a load is already running.
     */
    public void loadAd() {
        if (loadInProgress == null) {
            loadInProgress = new AtomicBoolean();
        }
        try {
            String adUnitId = ResourceHelper.getString(AppContext.getAppContext(), R.string.bblveGAVL);
            if (!TextUtils.isEmpty(adUnitId)) {
                if (!loadInProgress.get()) {
                    loadInProgress.set(true);
                    do {
                        if (rewardedAd != null && rewardedAd.isReady()) {
                            break;
                        }
                        Activity activity = ActivityProvider.getCurrentActivity();
                        if (activity == null) {
                            // With no Activity yet, it retries in 2 seconds; the flag reset below
                            // keeps that retry from being blocked.
                            handler.sendEmptyMessageDelayed(MESSAGE_CODE_LOAD, 2000);
                            break;
                        }
                        AppLovinSdk sdk = AdManager.getSdk();
                        if (sdk == null) {
                            // With no SDK, nothing is rescheduled; a later show or a hidden ad
                            // must ask again.
                            break;
                        }
                        AppLog.logInfo(StringDecoder.decode("", ""));
                        rewardedAd = MaxRewardedAd.getInstance(adUnitId, sdk, activity);
                        rewardedAd.setListener(this);
                        rewardedAd.loadAd();
                        // Returning here keeps the flag set until onAdLoaded or onAdLoadFailed
                        // clears it.
                        return; // the listener clears the flag when the load ends
                    } while (false);
                    loadInProgress.set(false);
                }
            }
        }  catch (Throwable throwable) {
            throwable.printStackTrace();
            // Clears the flag so one failed attempt does not block all later loads.
            loadInProgress.set(false);
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        retryAttempt = 0;
        loadedAd = ad;
        loadInProgress.set(false);
        AppLog.logInfo(StringDecoder.decode("", ""));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        retryAttempt++;
        // Incrementing before the delay is computed makes the first failure wait 2 seconds.
        handler.sendEmptyMessageDelayed(MESSAGE_CODE_LOAD, retryDelayMillis(retryAttempt));
        loadInProgress.set(false);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        loadedAd = null;
        if (ad != null) {
            AppsFlyerTracker.logMaxAdRevenue(ad, StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        if (callback != null) {
            // Revenue is multiplied by 1000 before it is reported, so 0.003 becomes 3.0.
            callback.onRevenueReported(ad.getRevenue() * 1000);
        }
        // Queues an immediate reload so the next show has a fresh ad.
        handler.sendEmptyMessage(MESSAGE_CODE_LOAD);
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        loadedAd = null;
        handler.sendEmptyMessage(MESSAGE_CODE_LOAD);
        if (callback != null) {
            // A failed display reports onDismissed and never onRevenueReported.
            callback.onDismissed();
        }
    }

    /**
     * Does nothing when a reward is granted; the caller hears only through AdCallback.
     */
    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
