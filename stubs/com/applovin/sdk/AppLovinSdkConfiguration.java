// Stand-in for the AppLovin MAX SDK, written for this project; not the vendor's code.
package com.applovin.sdk;

/**
 * What the SDK reports once initialized: the configuration it was started with.
 */
public class AppLovinSdkConfiguration {

    public final AppLovinSdkInitializationConfiguration initializationConfiguration;

    AppLovinSdkConfiguration(AppLovinSdkInitializationConfiguration initializationConfiguration) {
        this.initializationConfiguration = initializationConfiguration;
    }
}
