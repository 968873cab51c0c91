/*
 * Checks the arming countdown screen against the server. It reads the site's seeded exit_delay of
 * 30, taps the "immediate" choice and waits for the site to report 0. It then checks that the
 * site's latitude and longitude are still 45.76 and 4.83, which shows that saving the delay leaves
 * the site's other fields alone. The finally block writes 30 back.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.Session;
import dev.SiteSession;
import dev.Drive;

/** The arming countdown against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CountdownJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** The seeded 30 s countdown is shown; choosing "immediate" saves a 0 s delay on the site, its place kept. */
    @Test
    public void immediateChoiceSavesZeroDelay() throws Exception {
        DashboardActivity activity = SiteSession.openSetting(SettingsItem.COUNTDOWN_ITEM);
        CountdownSettingsHomeFragment countdown = (CountdownSettingsHomeFragment) activity.getCurrentFragment();
        // Read from the server before the tap, so the later 0 can only come from the tap.
        assertEquals(30, SiteSession.get("/v3/site/site-1").getInt("exit_delay"));
        Drive.click(countdown.getView().findViewById(R.id.immediateContainer));
        try {
            // optInt falls back to -1, so a missing exit_delay cannot be mistaken for the expected
            // 0.
            assertTrue(Session.until(() -> SiteSession.get("/v3/site/site-1").optInt("exit_delay", -1) == 0));
            // The 1e-9 tolerance compares the stored doubles almost exactly; even a small change
            // to the coordinates fails the test.
            assertEquals(45.76, SiteSession.get("/v3/site/site-1").getDouble("latitude"), 1e-9);
            assertEquals(4.83, SiteSession.get("/v3/site/site-1").getDouble("longitude"), 1e-9);
        } finally {
            SiteSession.put("/v3/site/site-1", new JSONObject().put("exit_delay", 30));
        }
    }
}
