package modules;

import app.common.util.AppLog;

/**
 * The ad tracker: logs each ad result.
 */
public class ModuleInitializer {

    public void logAdEvent(boolean rewarded, boolean shown, double revenue, int placement) {
        AppLog.logInfo("ad rewarded=" + rewarded + " shown=" + shown
                + " revenue=" + revenue + " placement=" + placement);
    }
}
