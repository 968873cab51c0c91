package com.galtalor.android.buzz.common.alarm;

import static dev.Drive.call;
import static dev.Drive.click;
import static dev.Drive.get;
import static dev.Drive.token;
import static dev.Drive.waitFor;
import static org.junit.Assert.assertTrue;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.securityalarm.SecurityAlarmOptionsFragment;
import com.lorvivik.protect.sdk.LorvivikProtect;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import dev.Cloud;
import dev.Drive;

/** Handling an ongoing alarm (D5) from the dashboard's alarm options. */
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

    /** D5: during an intrusion alarm, cancelling from the alarm options stops the alarm on the stand-in. */
    @Test
    public void cancellingAnIntrusionAlarmStopsIt() throws Exception {
        long now = System.currentTimeMillis();
        call("PUT", "/v3/site/site-1", token(), "{\"alarm\":{\"alarm_type\":\"trespass\",\"start_at\":\"" + iso(now - 10_000)
                + "\",\"end_at\":\"" + iso(now + 180_000) + "\",\"manual_alarm\":false}}");
        Drive.startSession();
        assertTrue(AlarmExtensionsKt.hasValidSecurityAlarm(LorvivikProtect.getCurrentSite()));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.showSecurityAlarmDialog();
        waitFor(() -> dashboard.getCurrentFragment() instanceof SecurityAlarmOptionsFragment);
        click(dashboard, R.id.cancel_layout);
        waitFor(() -> !get("/v3/site/site-1").getJSONObject("alarm").optString("end_at").equals(iso(now + 180_000)));
    }
}
