/*
 * Keeps a static reference to the activity that is resumed now: it is set on resume and cleared on
 * pause, and the other lifecycle callbacks do nothing.
 */
package eLAbeEEOregGv;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks the activity that is resumed now, registered by the application.
 */
public class ActivityProvider implements Application.ActivityLifecycleCallbacks {

    /**
     * Null when no activity is resumed, and before any activity has resumed.
     */
    public static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the pausing activity is the tracked one, so a pause that arrives after
        // another activity's resume keeps the newer reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
