// Stand-in for the AppLovin MAX SDK, written for this project; not the vendor's code.
package com.applovin.sdk;

/**
 * Settings of the SDK; the stand-in keeps them so they can be read back.
 */
public class AppLovinSdkSettings {

    private boolean muted;
    private boolean verboseLogging;
    private boolean failAdDisplayIfDontKeepActivities;

    AppLovinSdkSettings() {
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public boolean isVerboseLoggingEnabled() {
        return verboseLogging;
    }

    public void setShouldFailAdDisplayIfDontKeepActivitiesIsEnabled(boolean fail) {
        this.failAdDisplayIfDontKeepActivities = fail;
    }

    public boolean getShouldFailAdDisplayIfDontKeepActivitiesIsEnabled() {
        return failAdDisplayIfDontKeepActivities;
    }
}
