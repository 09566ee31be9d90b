package notification;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

/**
 * Creates notification builders.
 */
public class NotificationBuilderFactory {

    /**
     * A builder for the channel on Android O+, else a plain builder.
     */
    @SuppressWarnings("deprecation")
    public static Notification.Builder createBuilder(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Notification.Builder(context, channelId);
        }
        return new Notification.Builder(context);
    }
}
