/*
 * Reads and writes shared preferences under keys taken from string resources, turning each
 * resource id into its key text through the application context first.
 */
package preferences;

import app.common.util.SharedPrefs;
import core.base.app.App;

/**
 * Preferences whose keys are string resources.
 */
public class PreferenceStore {

    /**
     * Needs App.onCreate to have run, since App.getContext returns null before that.
     */
    public static String key(int keyResId) {
        return App.getContext().getString(keyResId);
    }

    public static boolean getBoolean(int keyResId, boolean defaultValue) {
        return SharedPrefs.getPrefs().getBoolean(key(keyResId), defaultValue);
    }

    public static void putBoolean(int keyResId, boolean value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        SharedPrefs.getPrefs().edit().putBoolean(key(keyResId), value).apply();
    }

    public static String getString(int keyResId, String defaultValue) {
        return SharedPrefs.getStringPref(key(keyResId), defaultValue);
    }

    public static int getInt(int keyResId, int defaultValue) {
        return SharedPrefs.getIntPref(key(keyResId), defaultValue);
    }
}
