/*
 * Robolectric tests for ReminderManager. Its constructor needs the notification service registered
 * under the name the app looks up. refreshNotification posts a notification built from the stored
 * reminder value that opens MainActivity, and it schedules five wake-up alarms at 20:00 for
 * NotificationReceiver. cancelAlarm removes an alarm. Each test registers the real
 * NotificationManager through hide, and the AlarmManager too where alarms matter, before using the
 * manager.
 */
package app.pricing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.common.util.SharedPrefs;
import com.daldemex.beach.leisurely.merge.R;
import com.daldemex.beach.leisurely.merge.receiver.NotificationReceiver;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import preferences.PreferenceStore;
import seaport.tokomak.sewerman.officers.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ReminderManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void hide(Object service) {
        // The app looks its services up under a hidden name, "" at run time: stand this one there.
        shadowOf(app).setSystemService("", service);
    }

    @Test
    public void constructorStopsAtHiddenNotificationServiceLookup() {
        // With no service registered, construction throws NullPointerException.
        NullPointerException e = assertThrows(NullPointerException.class, ReminderManager::new);
        // The top frame shows that the constructor reaches createNotification.
        assertEquals("createNotification", e.getStackTrace()[0].getMethodName());
    }

    @Test
    public void refreshNotificationShowsStoredAmountAndOpensMainActivity() {
        // The stored value 25 should appear formatted into the notification text.
        SharedPrefs.putIntPref(PreferenceStore.key(R.string.key_reminder_value), 25);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // This must come before construction, because the constructor already needs the service.
        hide(notifications);
        ReminderManager manager = new ReminderManager();

        manager.refreshNotification();

        // The notification is posted with the manager's activityRequestCode as its id.
        Notification notification = shadowOf(notifications).getNotification(manager.activityRequestCode);
        // Inflates the custom RemoteViews into a throwaway parent so its text views can be read.
        View view = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals(app.getString(R.string.notification_text_format, "25"),
                ((TextView) view.findViewById(R.id.notification_text)).getText().toString());
        assertEquals(app.getString(R.string.notification_extra_text),
                ((TextView) view.findViewById(R.id.notification_extra_text)).getText().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void refreshNotificationSchedulesFiveAlarmsAt20hForReceiver() {
        hide(app.getSystemService(NotificationManager.class));
        ReminderManager manager = new ReminderManager();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // Registered after construction, and refreshNotification still finds it, so the alarm
        // service is looked up when scheduling.
        hide(alarms);

        manager.refreshNotification();

        // Each getNextScheduledAlarm call takes the next alarm. The test expects them 1, 3, 7, 14
        // and 30 days ahead, each at exactly 20:00 local time.
        for (int days : new int[] {1, 3, 7, 14, 30}) {
            Calendar at = Calendar.getInstance();
            at.add(Calendar.DAY_OF_YEAR, days);
            at.set(Calendar.HOUR_OF_DAY, 20);
            at.set(Calendar.MINUTE, 0);
            at.set(Calendar.SECOND, 0);
            at.set(Calendar.MILLISECOND, 0);
            ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
            assertEquals(at.getTimeInMillis(), alarm.triggerAtTime);
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            assertEquals(NotificationReceiver.class.getName(),
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        // Exactly five alarms were scheduled: after five have been taken, none remain.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void cancelAlarmRemovesScheduledAlarm() {
        hide(app.getSystemService(NotificationManager.class));
        ReminderManager manager = new ReminderManager();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        hide(alarms);
        // Schedules an alarm one minute ahead with the 7-day id, so there is one to cancel.
        manager.scheduleAlarm(manager.alarm7DayId, System.currentTimeMillis() + 60_000);

        manager.cancelAlarm(manager.alarm7DayId);

        // Cancelling with the id that was used to schedule leaves no alarm at all.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }
}
