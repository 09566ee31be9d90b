/*
 * Tests NotificationReceiver.onReceive in three cases. Without the notification service registered
 * under the name it looks up, it throws in onReceive itself. With the service registered, it posts
 * notification 999, whose custom view shows the stored reminder amount and the body text, and
 * which opens MainActivity. With notifications disabled, it posts nothing. Each test instance
 * fetches the real NotificationManager once and registers it where the test needs it.
 */
package com.daldemex.beach.leisurely.merge.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.common.util.SharedPrefs;
import com.daldemex.beach.leisurely.merge.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.PreferenceStore;
import seaport.tokomak.sewerman.officers.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    private void hideNotificationService() {
        // The receiver looks the notification service up under a hidden name, "" at run time: stand it there.
        shadowOf(app).setSystemService("", notifications);
    }

    @Test
    public void onReceiveStopsAtHiddenNotificationServiceLookup() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new NotificationReceiver().onReceive(app, new Intent()));
        // The top frame is onReceive, so the failing lookup happens in the receiver itself and not
        // in a helper it calls.
        assertEquals("onReceive", e.getStackTrace()[0].getMethodName());
    }

    @Test
    public void onReceiveNotifiesStoredAmountAndOpensMainActivity() {
        // Stored under the remindAmountKey preference, the value 7 is formatted into the
        // channelName string for the title.
        SharedPrefs.putIntPref(PreferenceStore.key(R.string.remindAmountKey), 7);
        hideNotificationService();

        new NotificationReceiver().onReceive(app, new Intent());

        // The receiver posts under the fixed id 999.
        Notification notification = shadowOf(notifications).getNotification(999);
        View view = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals(app.getString(R.string.channelName, "7"),
                ((TextView) view.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals(app.getString(R.string.notificationBody),
                ((TextView) view.findViewById(R.id.bodyTextView)).getText().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void onReceiveNotifiesNothingWhenNotificationsOffAndPermissionDenied() {
        hideNotificationService();
        // With notifications disabled and no permission granted by the test, onReceive must post
        // nothing.
        shadowOf(notifications).setNotificationsEnabled(false);

        new NotificationReceiver().onReceive(app, new Intent());

        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
