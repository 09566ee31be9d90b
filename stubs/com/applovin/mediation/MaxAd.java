// Stand-in for the AppLovin MAX SDK, written for this project; not the vendor's code.
package com.applovin.mediation;

/**
 * A loaded ad: its ad unit, the network that served it, its placement and its revenue.
 */
public final class MaxAd {

    private final String adUnitId;
    private final String networkName;
    private final String placement;
    private final double revenue;

    public MaxAd(String adUnitId, String networkName, String placement, double revenue) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.placement = placement;
        this.revenue = revenue;
    }

    /** Revenue of this ad in US dollars. */
    public double getRevenue() {
        return revenue;
    }

    /** Name of the network that served this ad. */
    public String getNetworkName() {
        return networkName;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Placement the ad was shown for, or null when none was given. */
    public String getPlacement() {
        return placement;
    }
}
