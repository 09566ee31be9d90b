// Stand-in for the AppLovin MAX SDK, written for this project; not the vendor's code.
package com.applovin.sdk;

import android.content.Context;

/**
 * The one SDK object of the app: holds the settings and runs initialization.
 */
public class AppLovinSdk {

    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    /** Called once initialization is done. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk() {
    }

    /** Returns the SDK, creating it on first use. */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /** Initializes with the given configuration and calls the listener back at once. */
    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        listener.onSdkInitialized(new AppLovinSdkConfiguration(configuration));
    }
}
