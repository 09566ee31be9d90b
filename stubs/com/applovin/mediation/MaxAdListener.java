// Stand-in for the AppLovin MAX SDK, written for this project; not the vendor's code.
package com.applovin.mediation;

/**
 * Receives the life-cycle events of a full-screen ad.
 */
public interface MaxAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
