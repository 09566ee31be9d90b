package braraNor;

import decoder.StringDecoder;

/**
 * Decoded strings used by the ad manager.
 */
public class AdKeys {

    public static final String primaryKey = StringDecoder.decode("", "");

    public static final String secondaryKey = StringDecoder.decode("", "");

    /**
     * Candidates checked when showing an interstitial ad.
     */
    public static final String[] interstitialKeys = new String[]{
        StringDecoder.decode("", ""),
    };

    /**
     * Candidates checked when showing a rewarded ad.
     */
    public static final String[] rewardedKeys = new String[]{
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
    };
}
