// Stand-in for the AppLovin MAX SDK, written for this project; not the vendor's code.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Rewarded ad of one ad unit; there is one instance per ad unit.
 */
public class MaxRewardedAd extends FullscreenAd {

    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    /** Revenue of the rewarded ads the stand-in loads; 0 unless a test sets it. */
    public static double revenue;

    /** When set, the next rewarded load fails; the flag then clears. */
    public static boolean failNextLoad;

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    /** Returns the instance of the ad unit, creating it on first use. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, AppLovinSdk sdk, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    @Override
    boolean takeFailNextLoad() {
        boolean fail = failNextLoad;
        failNextLoad = false;
        return fail;
    }

    @Override
    double revenue() {
        return revenue;
    }

    @Override
    void onShown(MaxAd ad, MaxAdListener listener) {
        if (listener instanceof MaxRewardedAdListener) {
            ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward("", 1));
        }
    }
}
