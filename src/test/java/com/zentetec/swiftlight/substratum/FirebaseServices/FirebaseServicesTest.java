/*
 * Robolectric tests for the app's two Firebase services, driven through the stub base services, so
 * each start intent's extras become either the refreshed token or one delivered message. Token
 * tests check log lines by tag through ShadowLog. Message tests go through receive, which starts
 * the messaging service, checks that exactly one notification was posted and its channel exists,
 * and returns that notification for field checks.
 */
package com.zentetec.swiftlight.substratum.FirebaseServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zentetec.swiftlight.substratum.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirebaseServicesTest {

    @Test
    public void tokenRefreshLogsTheTokenAndToleratesNone() {
        // The stub base service stores the token extra before calling onTokenRefresh, so the
        // service under test reads abc as its token.
        Robolectric.buildService(MyFirebaseIdService.class, new Intent().putExtra("token", "abc"))
                .create().startCommand(0, 1);
        assertEquals("Refreshed token: abc", ShadowLog.getLogsForTag("MyFirebaseIdService").get(0).msg);
        // Besides the tagged line, the bare token must be logged under tag DEBUG.
        assertEquals("abc", ShadowLog.getLogsForTag("DEBUG").get(0).msg);

        // Without the extra the stored token becomes null; ShadowLog keeps entries from both
        // starts within this test, so the second tagged line is at index 1.
        Robolectric.buildService(MyFirebaseIdService.class, new Intent()).create().startCommand(0, 2);
        assertEquals("Refreshed token: null", ShadowLog.getLogsForTag("MyFirebaseIdService").get(1).msg);
        // The DEBUG count staying at one means a null token must produce no DEBUG entry.
        assertEquals(1, ShadowLog.getLogsForTag("DEBUG").size());
    }

    @Test
    public void messagePostsNotificationThatOpensMainActivity() {
        Notification notification = receive(new Intent()
                .putExtra("gcm.notification.title", "Update")
                .putExtra("gcm.notification.body", "New icons"));
        assertEquals("Update", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New icons", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("default_channel_id", notification.getChannelId());
        // Checked as a bitmask, since other notification flags may also be set.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // getSavedIntent recovers the Intent wrapped inside the notification's PendingIntent.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // Exact equality means CLEAR_TOP must be the only flag on the opened intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getFlags());
    }

    @Test
    public void dataOnlyMessagePostsNoNotification() {
        // With no gcm.notification keys the stub RemoteMessage returns null from getNotification.
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent().putExtra("key", "value"))
                .create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Size zero means no notification was posted at all.
        assertEquals(0, shadowOf(manager).size());
    }

    private static Notification receive(Intent message) {
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        // The channel must have been created before posting, not just named on the notification.
        assertNotNull(manager.getNotificationChannel("default_channel_id"));
        return shadowOf(manager).getNotification(0);
    }
}
