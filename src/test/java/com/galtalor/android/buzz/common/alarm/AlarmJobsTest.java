package com.galtalor.android.buzz.common.alarm;

import static dev.Drive.call;
import static dev.Drive.click;
import static dev.Drive.get;
import static dev.Drive.token;
import static dev.Drive.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment;
import com.galtalor.android.buzz.common.firealarm.FireAlarmOptionsFragment;
import com.galtalor.android.buzz.common.securityalarm.SecurityAlarmOptionsFragment;
import com.galtalor.android.buzz.common.wateralarm.WaterAlarmOptionsFragment;
import com.lorvivik.protect.sdk.LorvivikProtect;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import dev.Cloud;
import dev.Drive;

/**
 * Handling an ongoing alarm from the dashboard's alarm options. activity/SafeNavigationFragment adds the alarm options
 * (messages 880/881) to android.R.id.content, where the alarm toolbars look for them: in R.id.content_frame the home's
 * replace would remove them as the dashboard starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        Cloud.start(0);
    }

    private static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /**
     * During an intrusion alarm the dashboard opens the alarm options over its home; cancelling there stops the
     * alarm on the stand-in.
     */
    @Test
    public void cancellingAnIntrusionAlarmStopsIt() throws Exception {
        long now = System.currentTimeMillis();
        String end = iso(now + 180_000);
        call("PUT", "/v3/site/site-1", token(), "{\"alarm\":{\"alarm_type\":\"trespass\",\"start_at\":\"" + iso(now - 10_000)
                + "\",\"end_at\":\"" + end + "\",\"manual_alarm\":false}}");
        try {
            Drive.startSession();
            assertTrue(AlarmExtensionsKt.hasValidSecurityAlarm(LorvivikProtect.getCurrentSite()));
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SecurityAlarmOptionsFragment);
            click(dashboard, R.id.cancel_layout);
            waitFor(() -> !end.equals(get("/v3/site/site-1").getJSONObject("alarm").optString("end_at")));
        } finally {
            call("PUT", "/v3/site/site-1/alarm/stop", token(), "{}");
        }
    }

    /** The home pie's panic quarter starts an alarm on the stand-in, and the dashboard opens its alarm options. */
    @Test
    public void panicFromTheHomeOpensTheAlarmOptions() throws Exception {
        try {
            Drive.startSession();
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            waitFor(() -> dashboard.getCurrentFragment() instanceof SecurityOwnerFragment);
            // The start's site refreshes are answered first: one read before the panic and answered after the websocket's
            // alarm event would put the site back without its alarm.
            Drive.settle();
            click(((SecurityOwnerFragment) dashboard.getCurrentFragment()).getProtectPie().getBinding().containerProtectPanic);
            waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SecurityAlarmOptionsFragment);
        } finally {
            call("PUT", "/v3/site/site-1/alarm/stop", token(), "{}");
        }
    }

    /** During a water leak alarm the dashboard opens its options; cancelling there ends the alarm on the stand-in. */
    @Test
    public void cancellingAWaterAlarmEndsIt() throws Exception {
        long now = System.currentTimeMillis();
        String end = iso(now + 180_000);
        call("PUT", "/v3/site/site-1", token(), "{\"domestic_alarms\":[{\"alarm_id\":\"leak-1\",\"alarm_type\":\"water\",\"start_at\":\""
                + iso(now - 10_000) + "\",\"end_at\":\"" + end + "\",\"devices\":[]}]}");
        try {
            Drive.startSession();
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof WaterAlarmOptionsFragment);
            click(dashboard, R.id.cancel_button);
            waitFor(() -> !end.equals(get("/v3/site/site-1").getJSONArray("domestic_alarms").getJSONObject(0).optString("end_at")));
        } finally {
            call("PUT", "/v3/site/site-1", token(), "{\"domestic_alarms\":[]}");
        }
    }

    /** During a fire alarm the dashboard opens its options; cancelling, confirmed on site, ends it on the stand-in. */
    @Test
    public void cancellingAFireAlarmOnSiteEndsIt() throws Exception {
        call("PUT", "/v3/site/site-1", token(), "{\"domestic_alarms\":[{\"alarm_id\":\"fire-1\",\"alarm_type\":\"fire\",\"start_at\":\""
                + iso(System.currentTimeMillis() - 10_000) + "\",\"end_at\":\"\",\"devices\":[]}]}");
        try {
            Drive.startSession();
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof FireAlarmOptionsFragment);
            click(dashboard, R.id.cancel_layout);
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            waitFor(() -> !get("/v3/site/site-1").getJSONArray("domestic_alarms").getJSONObject(0).optString("end_at").isEmpty());
        } finally {
            call("PUT", "/v3/site/site-1", token(), "{\"domestic_alarms\":[]}");
        }
    }

    /** During an intrusion alarm, options closed with Back open again at a tap on the alarm toolbar. */
    @Test
    public void tappingTheAlarmToolbarReopensClosedOptions() throws Exception {
        long now = System.currentTimeMillis();
        call("PUT", "/v3/site/site-1", token(), "{\"alarm\":{\"alarm_type\":\"trespass\",\"start_at\":\"" + iso(now - 10_000)
                + "\",\"end_at\":\"" + iso(now + 180_000) + "\",\"manual_alarm\":false}}");
        try {
            Drive.startSession();
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SecurityAlarmOptionsFragment);
            dashboard.onBackPressed();
            waitFor(() -> !(dashboard.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SecurityAlarmOptionsFragment));
            click(dashboard, R.id.toolbar_intrusion);
            waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SecurityAlarmOptionsFragment);
        } finally {
            call("PUT", "/v3/site/site-1/alarm/stop", token(), "{}");
        }
    }
}
