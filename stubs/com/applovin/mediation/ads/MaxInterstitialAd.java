// Stand-in for the AppLovin MAX SDK, written for this project; not the vendor's code.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

/**
 * Interstitial ad of one ad unit.
 */
public class MaxInterstitialAd extends FullscreenAd {

    /** Revenue of the interstitials the stand-in loads; 0 unless a test sets it. */
    public static double revenue;

    /** When set, the next interstitial load fails; the flag then clears. */
    public static boolean failNextLoad;

    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        super(adUnitId);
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
}
