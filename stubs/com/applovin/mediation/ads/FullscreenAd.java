// Stand-in for the AppLovin MAX SDK, written for this project; not the vendor's code.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Load and show logic shared by the stand-in interstitial and rewarded ads.
 * Everything happens at once on the calling thread; nothing goes over the network.
 */
abstract class FullscreenAd {

    /** Network named as the server of the ads the stand-in loads. */
    static final String NETWORK_NAME = "AppLovin";
    static final int ERROR_NO_FILL = 1;
    static final int ERROR_NOT_READY = 2;

    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd loadedAd;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Returns the fail flag of the concrete ad type and clears it. */
    abstract boolean takeFailNextLoad();

    /** Revenue the concrete ad type gives its loaded ads. */
    abstract double revenue();

    /** Called between display and hide; rewarded ads hand out the reward here. */
    void onShown(MaxAd ad, MaxAdListener listener) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad unit and reports the outcome to the listener. */
    public void loadAd() {
        loadedAd = null;
        if (takeFailNextLoad()) {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxError(ERROR_NO_FILL, "No ad to load for " + adUnitId));
            }
            return;
        }
        loadedAd = new MaxAd(adUnitId, NETWORK_NAME, null, revenue());
        if (listener != null) {
            listener.onAdLoaded(loadedAd);
        }
    }

    /** True while a loaded ad waits to be shown. */
    public boolean isReady() {
        return loadedAd != null;
    }

    /** Shows the loaded ad; it is used up afterwards. */
    public void showAd() {
        MaxAd ad = loadedAd;
        loadedAd = null;
        if (listener == null) {
            return;
        }
        if (ad == null) {
            listener.onAdDisplayFailed(null, new MaxError(ERROR_NOT_READY, "Ad " + adUnitId + " is not ready"));
            return;
        }
        listener.onAdDisplayed(ad);
        onShown(ad, listener);
        listener.onAdHidden(ad);
    }
}
