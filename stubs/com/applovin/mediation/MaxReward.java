// Stand-in for the AppLovin MAX SDK, written for this project; not the vendor's code.
package com.applovin.mediation;

/**
 * What the user earned for watching a rewarded ad.
 */
public final class MaxReward {

    public final String label;
    public final int amount;

    public MaxReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }
}
