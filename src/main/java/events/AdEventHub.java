package events;

import modules.ModuleInitializer;

/**
 * Hands ad results to the tracker registered at start.
 */
public class AdEventHub {

    public static final AdEventHub instance = new AdEventHub();

    public ModuleInitializer tracker;

    public static AdEventHub getInstance() {
        return instance;
    }

    public void register(ModuleInitializer tracker) {
        this.tracker = tracker;
    }

    public ModuleInitializer getTracker() {
        return tracker;
    }
}
