package braraNor;

import android.content.Context;

import events.AdEventHub;
import modules.ModuleInitializer;

/**
 * Holds the application context and starts AppsFlyer.
 */
public class AppContext {

    public static Context appContext;

    /**
     * Stores the application context and initializes AppsFlyer.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        // Initialize AppsFlyer Analytics
        AppsFlyerTracker.initAppsFlyer(context);
        new AppContext().initModuleService();
    }

    /**
     * Returns the stored application context.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Registers the module initializer with the event hub.
     */
    private void initModuleService() {
        AdEventHub.getInstance().register(new ModuleInitializer());
    }
}
