/*
 * Runs the push path under Robolectric. Most tests build the messaging service, hand it a
 * RemoteMessage made from a Bundle of data keys, and then read the shadow notification manager to
 * see what was posted. The cancel-alarm test goes the other way: it posts a notification itself,
 * then broadcasts to the receiver with that notification's id and a link as extras. The token test
 * checks only that onNewToken stores the token where the token helper reads it.
 */
package com.galtalor.android.buzz.common.helper.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.CancelAlarmReceiver;
import com.galtalor.android.buzz.push.FirebaseTokenHelper;
import com.galtalor.android.buzz.push.PushMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/** Push notifications: a received push is shown, its cancel-alarm action handled. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /** A security push delivered to the app's messaging service is shown on the "arm" channel, opening the dashboard. */
    @Test
    public void securityPushIsShown() {
        Application app = RuntimeEnvironment.getApplication();
        // RemoteMessage is built straight from a Bundle of string keys, so the service gets the
        // data fields a delivered message would carry: a category, a sound file name, the text,
        // and a custom JSON string holding the site id.
        Bundle push = new Bundle();
        push.putString("category", "security_level");
        push.putString("sound", "seclevel-armed.wav");
        push.putString("message", "Home: Alarm armed by Alex");
        push.putString("custom", "{\"siteId\":\"site-1\"}");
        // create() runs the service's onCreate before the message is handed over, so the service
        // is set up as it would be when the system starts it.
        Robolectric.buildService(PushMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        ShadowNotificationManager manager = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        List<Notification> shown = manager.getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("arm", notification.getChannelId());
        // The title is expected to be only the part of the text before the colon, while the
        // notification text stays whole.
        assertEquals("Home", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Home: Alarm armed by Alex", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // shadowOf on the PendingIntent returns the Intent it was built from, so the tap target
        // can be checked without firing it.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), open.getComponent().getClassName());
    }

    /** A new push token is kept for the mobile registration. */
    @Test
    public void newTokenIsKeptForRegistration() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(PushMessagingService.class).create().get().onNewToken("token-42");
        // The token given to onNewToken is read back through the token helper's singleton, so the
        // service must store it where that helper looks for this application.
        assertEquals("token-42", FirebaseTokenHelper.INSTANCE.getDeviceToken(app));
    }

    /** The cancel-alarm action removes its notification and opens the alarm's cancel link. */
    @Test
    public void cancelAlarmActionRemovesNotificationAndOpensLink() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 7 on the alarm channel models an alarm notification already on screen; the broadcast
        // below must name the same id to remove it.
        manager.notify(7, new Notification.Builder(app, "alarm").setContentTitle("Intrusion").build());

        // The broadcast is addressed explicitly to the receiver class and carries the notification
        // id and the cancel link under NotificationHelper's extra keys.
        app.sendBroadcast(new Intent(app, CancelAlarmReceiver.class)
                .putExtra(NotificationHelper.NOTIFICATION_ID, 7)
                .putExtra(NotificationHelper.CANCEL_ALARM_URL, "https://example.com/alarm/cancel"));
        // Broadcasts are delivered on the main looper, so it is idled before the asserts; without
        // this the receiver would not have run yet.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        // The receiver must start an ACTION_VIEW activity on the link, which the shadow
        // application records instead of launching.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/alarm/cancel", view.getDataString());
    }

    /** A security push that carries no message is still shown. */
    @Test
    public void pushWithoutMessageIsShown() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle push = new Bundle();
        push.putString("category", "security_level");
        push.putString("sound", "seclevel-armed.wav");
        push.putString("custom", "{\"siteId\":\"site-1\"}");
        // This is the first test's push without a message key; only the count is checked, so the
        // service must neither drop the push nor fail when the text is missing.
        Robolectric.buildService(PushMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        ShadowNotificationManager manager = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, manager.getAllNotifications().size());
    }

    /** A second push leaves the first notification's tap live: it still opens the dashboard. */
    @Test
    public void anEarlierNotificationStillOpensTheDashboardAfterAnotherPush() {
        Application app = RuntimeEnvironment.getApplication();
        // Two pushes for different sites are each delivered through a freshly built service
        // instance.
        for (String site : new String[] {"1", "2"}) {
            Bundle push = new Bundle();
            push.putString("category", "security_level");
            push.putString("message", "Site " + site + ": Alarm armed by Alex");
            push.putString("custom", "{\"siteId\":\"site-" + site + "\"}");
            Robolectric.buildService(PushMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        }
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, shown.size());
        for (Notification notification : shown) {
            // After the second push, both notifications' content PendingIntents must still be
            // uncanceled, so building the second one must not cancel the first.
            assertFalse(shadowOf(notification.contentIntent).isCanceled());
        }
    }
}
