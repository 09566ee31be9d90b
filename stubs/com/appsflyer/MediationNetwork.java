// Stand-in for the AppsFlyer SDK, written for this project; not the vendor's code.
package com.appsflyer;

/**
 * Mediation platforms an ad revenue can come from.
 */
public enum MediationNetwork {
    APPLOVIN_MAX
}
