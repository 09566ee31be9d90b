/*
 * Stores the application context in a static field at startup, then initializes AppContext and
 * registers ActivityProvider to track the resumed activity.
 */
package core.base.app;

import android.app.Application;
import android.content.Context;

import braraNor.AppContext;
import eLAbeEEOregGv.ActivityProvider;

/**
 * The application: keeps its context and starts the app-wide services.
 */
public class App extends Application {

    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line has run.
        context = getApplicationContext();
        AppContext.init(this);
        registerActivityLifecycleCallbacks(new ActivityProvider());
    }
}
