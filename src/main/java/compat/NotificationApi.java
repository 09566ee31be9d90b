package compat;

/**
 * Notification steps that differ between Android versions.
 */
public class NotificationApi {

    /**
     * Called before a notification is built on Android O+; nothing more is needed there.
     */
    public static void prepare() {
        // The channel is already created by the caller; no extra setup.
    }
}
