/*
 * Static wrappers that send info and warning messages to the Android log under one fixed tag.
 */
package app.common.util;

import android.util.Log;

public class AppLog {

    public static void logInfo(String message) {
        Log.i("AppLog", message);
    }

    public static void logWarning(String message) {
        Log.w("AppLog", message);
    }
}
