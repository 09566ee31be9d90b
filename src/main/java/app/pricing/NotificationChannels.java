/*
 * Wraps creation of an Android notification channel from an id, name and importance.
 */
package app.pricing;

import android.app.NotificationChannel;

public final class NotificationChannels {

    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
