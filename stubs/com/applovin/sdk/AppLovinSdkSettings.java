// Stand-in for the AppLovin MAX SDK, written for this project; not the vendor's code.
package com.applovin.sdk;

/**
 * Settings of the SDK; the stand-in keeps them.
 */
public class AppLovinSdkSettings {

    public boolean muted;
    public boolean verboseLogging;
    public boolean failAdDisplayIfDontKeepActivities;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public void setShouldFailAdDisplayIfDontKeepActivitiesIsEnabled(boolean fail) {
        this.failAdDisplayIfDontKeepActivities = fail;
    }
}
