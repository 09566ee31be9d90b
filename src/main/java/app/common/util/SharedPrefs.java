/*
 * Static accessors over one private SharedPreferences file, fetched from the app context on every
 * call. Reads fall back to 0, "" or a caller default. Writes use apply(), so they show in memory
 * at once and reach disk asynchronously. Doubles are stored as their raw long bits under the given
 * key.
 */
package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import core.base.app.App;
import decoder.StringDecoder;

public class SharedPrefs {

    public static final String prefsName =
            StringDecoder.decode("", "");

    public static SharedPreferences getPrefs() {
        return App
                .getContext()
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static int getIntPref(String key) {
        return getPrefs().getInt(key, 0);
    }

    public static String getStringPref(String key) {
        return getPrefs().getString(key, "");
    }

    public static void putLongPref(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public static double getDoublePref(String key, double defaultValue) {
        SharedPreferences prefs = getPrefs();

        // The contains check is needed because no long default could stand for an arbitrary
        // double. A key holding an int or string makes getLong throw ClassCastException.
        if (!prefs.contains(key)) {
            return defaultValue;
        }

        return Double.longBitsToDouble(prefs.getLong(key, 0L));
    }

    public static int getIntPref(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    public static String getStringPref(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static void putIntPref(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public static void putStringPref(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static long getLongPref(String key, long defaultValue) {
        return getPrefs().getLong(key, defaultValue);
    }

    public static void putDoublePref(String key, double value) {
        // Raw bits round-trip exactly, NaN included; getLongPref on the same key returns those
        // bits, not the value.
        getPrefs()
                .edit()
                .putLong(key, Double.doubleToRawLongBits(value))
                .apply();
    }
}
