package app.common.util;

public class AppLog {

    public static void logInfo(String message) {
    }

    public static void logWarning(String message) {
    }
}
