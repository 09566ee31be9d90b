// Stand-in for the AppLovin MAX SDK, written for this project; not the vendor's code.
package com.applovin.sdk;

import android.content.Context;

/**
 * What the SDK is initialized with: the SDK key, the mediation provider and the exception handler switch.
 */
public class AppLovinSdkInitializationConfiguration {

    private final String sdkKey;
    private final String mediationProvider;
    private final boolean exceptionHandlerEnabled;

    private AppLovinSdkInitializationConfiguration(Builder builder) {
        sdkKey = builder.sdkKey;
        mediationProvider = builder.mediationProvider;
        exceptionHandlerEnabled = builder.exceptionHandlerEnabled;
    }

    /** Starts a configuration for the given SDK key. */
    public static Builder builder(String sdkKey, Context context) {
        return new Builder(sdkKey);
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public boolean isExceptionHandlerEnabled() {
        return exceptionHandlerEnabled;
    }

    /** Collects the values of a configuration. */
    public static class Builder {

        private final String sdkKey;
        private String mediationProvider;
        private boolean exceptionHandlerEnabled;

        private Builder(String sdkKey) {
            this.sdkKey = sdkKey;
        }

        public Builder setMediationProvider(String mediationProvider) {
            this.mediationProvider = mediationProvider;
            return this;
        }

        public Builder setExceptionHandlerEnabled(boolean enabled) {
            this.exceptionHandlerEnabled = enabled;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(this);
        }
    }
}
