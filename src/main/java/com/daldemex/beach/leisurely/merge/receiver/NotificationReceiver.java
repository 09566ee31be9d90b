/*
 * Posts a reminder notification when a broadcast arrives. It first checks whether notifications
 * may be shown, then builds a PendingIntent that opens MainActivity. It fills a custom RemoteViews
 * layout with a title built from the stored remind amount and a fixed body. On API 26 and later it
 * registers a silent, non-vibrating channel before building the notification; older devices use a
 * compat builder with maximum priority instead.
 */
package com.daldemex.beach.leisurely.merge.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import permission.PermissionChecker;

import notification.NotificationBuilderFactory;

import com.daldemex.beach.leisurely.merge.R;

import util.ResourceHelper;

import app.pricing.ReminderManager;
import app.pricing.NotificationChannels;
import app.pricing.PricingHelper;

import decoder.StringDecoder;

import preferences.PreferenceStore;

import seaport.tokomak.sewerman.officers.MainActivity;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager managerCompat =
                (NotificationManager) context.getSystemService(StringDecoder.decode("", ""));
        // The code stops only when notifications are disabled and the permission check also fails;
        // if notifications are enabled, the permission is never consulted.
        if (!managerCompat.areNotificationsEnabled()) {
            if (PermissionChecker.checkPermission(
                    context, StringDecoder.decode("", "")
            ) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        NotificationManager notifyManager = (NotificationManager) context.getSystemService(StringDecoder.decode("", ""));
        Intent notificationIntent = new Intent(StringDecoder.decode("", ""));
        notificationIntent.addCategory(StringDecoder.decode("", ""));
        // The value 2 under ReminderManager.extraKey travels to MainActivity in the launch intent.
        notificationIntent.putExtra(ReminderManager.extraKey, 2);
        notificationIntent.setClass(context, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from outside an
        // activity context.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // The request code 999 matches the notification id used in notify.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 999, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        // The same stored channel id serves as both the channel's id and its visible name; it
        // falls back to an empty string when nothing is saved.
        String channelId = PreferenceStore.getString(R.string.channelIdKey, "");
        RemoteViews notificationLayout = new RemoteViews(context.getPackageName(), R.layout.notificationLayout);
        // With no saved value, the amount is 1, so the title's format argument is the label
        // followed by the formatted 1.
        int remindAmount = PreferenceStore.getInt(R.string.remindAmountKey, 1);
        String currencySymbol = PricingHelper.getLabel();
        String notificationTitle = ResourceHelper.getString(context, R.string.channelName, currencySymbol + PricingHelper.formatAmount(remindAmount));
        notificationLayout.setTextViewText(R.id.titleTextView, notificationTitle);
        notificationLayout.setTextViewText(R.id.bodyTextView, ResourceHelper.getString(context, R.string.notificationBody));

        Notification notification = null;
        // Channels exist only from API 26, and Android ignores later sound and vibration changes
        // to an existing channel, so these settings take effect only the first time this id is
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannels.createChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null,null);
            channel.enableVibration(false); // Disable vibration
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); // Show in lock screen
            notifyManager.createNotificationChannel(channel);
            notification = NotificationBuilderFactory.createBuilder(context, channelId)
                    .setChannelId(channelId)
                    .setCustomContentView(notificationLayout)
                    .setSmallIcon(R.mipmap.notificationIcon)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // Show on lock screen
                    .setContentIntent(resultPendingIntent)
                    .setAutoCancel(true)
                    .build();
        } else {
            // Builder for devices before Android O
            notification = new NotificationCompat.Builder(context, channelId)
                    .setChannelId(channelId)
                    .setSmallIcon(R.mipmap.notificationIcon)
                    .setCustomContentView(notificationLayout)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setDefaults(8)
                    .setContentIntent(resultPendingIntent)
                    .build();
        }
        // Reusing id 999 replaces any earlier reminder instead of stacking a new one.
        notifyManager.notify(999, notification);
    }
}
