package com.galtalor.android.buzz.common.helper.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.CancelAlarmReceiver;

/** Push notifications (job X5): a received push is shown, its cancel-alarm action handled. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /** X5: a security push is shown on the "arm" channel with its title and text, and opens the dashboard. */
    @Test
    public void securityPushIsShown() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> push = new HashMap<>();
        push.put("category", "security_level");
        push.put("sound", "seclevel-armed.wav");
        push.put("message", "Home: Alarm armed by Alex");
        push.put("custom", "{\"siteId\":\"site-1\"}");
        NotificationHelper.INSTANCE.displayNewNotification(push);

        ShadowNotificationManager manager = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        List<Notification> shown = manager.getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("arm", notification.getChannelId());
        assertEquals("Home", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Home: Alarm armed by Alex", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), open.getComponent().getClassName());
    }

    /** X5: the cancel-alarm action removes its notification and opens the alarm's cancel link. */
    @Test
    public void cancelAlarmActionRemovesNotificationAndOpensLink() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(7, new Notification.Builder(app, "alarm").setContentTitle("Intrusion").build());

        app.sendBroadcast(new Intent(app, CancelAlarmReceiver.class)
                .putExtra(NotificationHelper.NOTIFICATION_ID, 7)
                .putExtra(NotificationHelper.CANCEL_ALARM_URL, "https://example.com/alarm/cancel"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/alarm/cancel", view.getDataString());
    }
}
