/*
 * Builds one ongoing notification with a custom layout and keeps it current through a shared,
 * lazily created instance. The constructor calls createNotification, which sets the notification,
 * notificationManager and remoteViews fields. refreshNotification relies on those fields: it fills
 * the layout with icons and text, reposts the notification under activityRequestCode and then
 * schedules five wake-up broadcasts to NotificationReceiver. scheduleAlarm and cancelAlarm build
 * matching PendingIntents from the same receiver class and request code, so each reschedule
 * replaces the earlier alarm with that id instead of adding another.
 */
package app.pricing;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import decoder.StringDecoder;

import com.daldemex.beach.leisurely.merge.R;
import com.daldemex.beach.leisurely.merge.receiver.NotificationReceiver;

import compat.NotificationApi;
import notification.NotificationBuilderFactory;

import core.base.app.App;

import preferences.PreferenceStore;

import seaport.tokomak.sewerman.officers.MainActivity;

import util.ResourceHelper;
import util.TimeUtil;

public class ReminderManager {
    // 通知点击意图额外信息key
    public static String extraKey = StringDecoder.decode("","");
    // 定义通知实体类
    public Notification notification;
    // 定义通知管理器，用于发送通知栏消息
    public NotificationManager notificationManager;

    /**
     * Set by getInstance, so the first call to getInstance also pays for building the
     * notification.
     */
    public static ReminderManager instance = null;
    /**
     * Used both as the id passed to notify and as the request code of the tap PendingIntent.
     */
    public int          activityRequestCode = 20231218;
    /**
     * These five fields are the request codes of the alarm PendingIntents; distinct values keep
     * each alarm separate, so cancelling one leaves the others in place.
     */
    public int          alarm1DayId         = 998;
    public int          alarm3DayId         = 997;
    public int          alarm7DayId         = 996;
    public int          alarm14DayId        = 995;
    public int          alarm30DayId        = 994;
    public RemoteViews remoteViews;

    /**
     * Builds the notification up front, so refreshNotification finds its fields already set.
     */
    public ReminderManager() {
        // 创建一个通知
        createNotification(StringDecoder.decode("","")
                , 411231);
    }

    public static ReminderManager getInstance() {
        if (instance == null) {
            synchronized (ReminderManager.class) {
                // The second null check under the class lock stops two threads that both saw null
                // from each constructing an instance.
                if (instance == null) {
                    instance = new ReminderManager();
                }
            }
        }
        return instance;
    }

    /**
     * Any exception is swallowed, so a failure in one step, such as a bitmap lookup, silently
     * skips every later step, including the alarms.
     */
    public void refreshNotification() {
        try {
            // 发送通知
            if (null != notificationManager) {
                notificationManager.notify(activityRequestCode, notification);
            }

            // The notification was already posted above, so a missing layout still shows it; only
            // the content update and the alarms are skipped.
            if (null == remoteViews) {
                return;
            }
            // 刷新图标
            remoteViews.setImageViewBitmap(R.id.notification_icon, ResourceHelper.getBitmap(App.getContext(), R.mipmap.notification_icon));
            remoteViews.setImageViewBitmap(R.id.notification_image, ResourceHelper.getBitmap(App.getContext(), PricingHelper.getIconId()));

            // Falls back to 1 when no value has been stored.
            int storedValue =  PreferenceStore.getInt(R.string.key_reminder_value, 1);
            // 内容
            remoteViews.setTextViewText(R.id.notification_text, ResourceHelper.getString(App.getContext(), R.string.notification_text_format,
                    PricingHelper.getLabel() + PricingHelper.formatAmount(storedValue)));
            remoteViews.setTextViewText(R.id.notification_extra_text, ResourceHelper.getString(App.getContext(), R.string.notification_extra_text));

            // 发送通知
            if (null != notificationManager) {
                // Posting again under the same id replaces the shown notification, so the updated
                // icons and text appear.
                notificationManager.notify(activityRequestCode, notification);
            }

            // Schedules alarms 1, 3, 7, 14 and 30 days out, each with 20 as the second argument;
            // because scheduleAlarm cancels first, repeated refreshes move these alarms rather
            // than stacking them.
            scheduleAlarm(alarm1DayId, TimeUtil.getDaysLaterTime(1, 20));

            scheduleAlarm(alarm3DayId, TimeUtil.getDaysLaterTime(3, 20));

            scheduleAlarm(alarm7DayId, TimeUtil.getDaysLaterTime(7, 20));

            scheduleAlarm(alarm14DayId, TimeUtil.getDaysLaterTime(14, 20));

            scheduleAlarm(alarm30DayId, TimeUtil.getDaysLaterTime(30, 20));
        } catch (Exception e) {
        }
    }

    public void cancelAlarm(int alarmId) {
        Intent intent = new Intent(App.getContext(), NotificationReceiver.class);
        // Matches scheduleAlarm's receiver class, request code and flags, so this PendingIntent
        // equals the one that was set and cancel removes that alarm.
        PendingIntent prt = PendingIntent.getBroadcast(App.getContext(), alarmId, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alm = (AlarmManager) App.getContext().getSystemService(StringDecoder.decode("", ""));
        alm.cancel(prt);
    }

    /**
     * 创建一个通知
     */
    @SuppressLint("RemoteViewLayout")
    public final void createNotification(String adPlacement, int notificationId) {
        // The same stored value serves as both channel id and channel name, with an empty string
        // when unset.
        String reminderChannel = PreferenceStore.getString(R.string.key_reminder_channel, "");
        notificationManager = (NotificationManager) App.getContext()
                .getSystemService(StringDecoder.decode("", ""));
        remoteViews = new RemoteViews(App.getContext()
                .getPackageName(), R.layout.notification_reminder);

        // Cleared so the field is only non-null once one of the branches below has built a
        // notification.
        notification = null;

        // 获取PendingIntent，点击的时候打开应用页面
        Intent notifyIntent = new Intent(StringDecoder.decode("", ""));
        notifyIntent.addCategory(StringDecoder.decode("", ""));
        // 携带数据
        notifyIntent.putExtra(extraKey, 1);
        notifyIntent.setClass(App.getContext(), MainActivity.class);
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Tapping opens MainActivity with the extra set to 1.
        PendingIntent appIntent = PendingIntent.getActivity(App.getContext(), activityRequestCode, notifyIntent, PendingIntent.FLAG_IMMUTABLE);

        // 判断是否是8.0Android.O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建渠道,参数id、名称和重要性
            NotificationChannel channel = NotificationChannels.createChannel(reminderChannel, reminderChannel, NotificationManager.IMPORTANCE_DEFAULT);
            // Android fixes a channel's sound and vibration once the channel exists, so later
            // changes to these two lines do not reach devices that already created it.
            channel.setSound(null, null);
            channel.enableVibration(false);
            // 设置锁屏可见 VISIBILITY_PUBLIC=可见
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
            NotificationApi.prepare();

            Notification.Builder builder = NotificationBuilderFactory.createBuilder(App.getContext(), reminderChannel);
            // 绑定一个通知渠道给推送消息
            builder.setChannelId(reminderChannel);
            // 设置通知的小图标
            builder.setSmallIcon(R.mipmap.notification_small_icon);
            // 设置自定义通知
            builder.setCustomContentView(remoteViews);
            // 设置通知的可见性
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            // 通知内容设置intent，可以设置点击通知后的跳转
            builder.setContentIntent(appIntent);
            // 设置是否一直显示
            builder.setOngoing(true);

            // Ongoing, so the user cannot swipe it away.
            notification = builder.build();
        } else {
            // Versions before O have no channels, so PRIORITY_MAX sets how prominent the
            // notification is.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(App.getContext(), reminderChannel);
            builder.setChannelId(reminderChannel);
            builder.setSmallIcon(R.mipmap.notification_small_icon);
            builder.setCustomContentView(remoteViews);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            builder.setDefaults(8);

            builder.setContentIntent(appIntent);
            builder.setOngoing(true);

            notification = builder.build();
        }
    }

    /**
     * Cancelling first means a second call with the same id replaces the earlier trigger time
     * rather than leaving two alarms.
     */
    public void scheduleAlarm(int id, long triggerAtMillis) {
        // 取消之前设定的闹钟
        cancelAlarm(id);

        Intent intent = new Intent(App.getContext(), NotificationReceiver.class);
        PendingIntent prt = PendingIntent.getBroadcast(App.getContext(), id, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alm = (AlarmManager) App.getContext().getSystemService(StringDecoder.decode("", ""));
        // RTC_WAKEUP reads triggerAtMillis as wall-clock epoch milliseconds and wakes the device;
        // since API 19, set may deliver the alarm late.
        alm.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, prt);
    }
}
