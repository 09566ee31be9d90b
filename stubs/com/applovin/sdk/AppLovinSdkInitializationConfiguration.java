// Stand-in for the AppLovin MAX SDK, written for this project; not the vendor's code.
package com.applovin.sdk;

import android.content.Context;

/**
 * What the SDK is initialized with: the SDK key, the mediation provider and the exception handler switch.
 */
public class AppLovinSdkInitializationConfiguration {

    public final String sdkKey;
    public final String mediationProvider;
    public final boolean exceptionHandlerEnabled;

    private AppLovinSdkInitializationConfiguration(Builder builder) {
        sdkKey = builder.sdkKey;
        mediationProvider = builder.mediationProvider;
        exceptionHandlerEnabled = builder.exceptionHandlerEnabled;
    }

    /** Starts a configuration for the given SDK key. */
    public static Builder builder(String sdkKey, Context context) {
        return new Builder(sdkKey);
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
