// Stand-in for androidx.core.app.NotificationCompat (Android Jetpack), written for this project; not the vendor's code.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

/**
 * Notification helpers for the code paths that run before Android O.
 */
public class NotificationCompat {

    /** Notification shows in full on the lock screen. */
    public static final int VISIBILITY_PUBLIC = Notification.VISIBILITY_PUBLIC;

    /**
     * Builds a notification over {@link Notification.Builder}, skipping calls the running platform lacks.
     */
    @SuppressWarnings("deprecation")
    public static class Builder {

        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(context, channelId)
                    : new Notification.Builder(context);
        }

        /** Sets the channel id (Android O and later only). */
        public Builder bblveGAVL(String channelId) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(channelId);
            }
            return this;
        }

        /** Sets the small icon. */
        public Builder egCCEGEeEHo(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** Sets the custom content view. */
        public Builder eEbacLGHv(RemoteViews contentView) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setCustomContentView(contentView);
            } else {
                builder.setContent(contentView);
            }
            return this;
        }

        /** Sets the priority. */
        public Builder egRyeLLLMMV(int priority) {
            builder.setPriority(priority);
            return this;
        }

        /** Sets the lock screen visibility. */
        public Builder eblMRegC(int visibility) {
            builder.setVisibility(visibility);
            return this;
        }

        /** Sets the defaults (sound, vibration, lights). */
        public Builder ebHMYeob(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        /** Sets the intent sent when the notification is tapped. */
        public Builder evoeCbMe(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** Sets whether the notification is ongoing. */
        public Builder eAOEMLLyaE(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        /** Sets whether a tap dismisses the notification. */
        public Builder bAraArLlmVvE(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** Builds the notification. */
        public Notification baMLEBBEEab() {
            return builder.build();
        }
    }
}
