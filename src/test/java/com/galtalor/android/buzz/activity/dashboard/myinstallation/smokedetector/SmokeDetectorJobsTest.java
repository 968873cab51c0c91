/*
 * Exercises the smoke detector's test mode under Robolectric: from the detector's settings row,
 * through the intro and the screen that asks whether the siren rang, to each of that screen's two
 * exits, plus the diagnosis opened for a detector with no link quality. Robolectric records
 * started activities without launching them, so each step reads the intent the previous activity
 * queued and builds the next activity from it. Tests that add detectors on the server remove them
 * in finally. The help-page test builds the ask screen straight from an intent and needs no server
 * device.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.Cloud;
import dev.CloudDevices;
import dev.DashboardHost;
import dev.Drive;
import dev.SiteSession;
import dev.Session;

/** The smoke detector's test mode. */
@RunWith(RobolectricTestRunner.class)
public class SmokeDetectorJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        Cloud.start(0);
    }

    @Before
    public void signIn() throws Exception {
        CloudDevices.signInWithSite();
    }

    /**
     * setup() takes the activity to the resumed state; used for the ask screen when it is opened
     * without the earlier steps.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * A smoke detector's settings (its row of "my devices") start its test; on a site with two detectors the ask
     * screen says to check the second one's sound; hearing the siren ("yes") goes on to the finish screen.
     */
    @Test
    public void testModeHeardGoesToFinish() throws Exception {
        String kitchen = CloudDevices.add("sp_smoke_detector", "Kitchen smoke");
        String landing = CloudDevices.add("sp_smoke_detector", "Landing smoke");
        try {
            for (String id : new String[]{kitchen, landing}) {
                // Gives both detectors a link quality of 90 percent. The third test sets no
                // status, and there the same test row opens the diagnosis screen instead of the
                // test.
                SiteSession.put("/v3/site/site-1/device/" + id, new JSONObject("{\"status\":{\"rlink_quality_percent\":90}}"));
            }
            // Signs in again after the detectors and their status are on the server.
            CloudDevices.signInWithSite();
            DashboardActivity dashboard = DashboardHost.open();
            DashboardHost.deviceRow(dashboard, "Kitchen smoke");
            // container_test is the settings' test row; its click is expected to start the
            // test-mode activity.
            Drive.click(dashboard.getCurrentFragment().requireView().findViewById(R.id.container_test));
            Intent start = Drive.nextStarted(dashboard);
            assertEquals(TestModeSmokeDetectorActivity.class.getName(), start.getComponent().getClassName());
            TestModeSmokeDetectorActivity first = Drive.start(TestModeSmokeDetectorActivity.class, start);
            // The intro's primary button must start the ask screen with the kitchen detector's id
            // in DEVICE_ID and finish the intro, as the next three asserts check.
            Drive.click(first, R.id.illustrationDescriptionBtnPrimary);
            Intent ask = Drive.nextStarted(first);
            assertEquals(TestModeAskRingSmokeDetectorActivity.class.getName(), ask.getComponent().getClassName());
            assertEquals(kitchen, ask.getStringExtra("DEVICE_ID"));
            assertTrue(first.isFinishing());

            TestModeAskRingSmokeDetectorActivity ring = Drive.start(TestModeAskRingSmokeDetectorActivity.class, ask);
            // Landing, the site's second detector, is the reason this second-sensor sound check
            // text is expected on the screen.
            String twoDetectors = ring.getString(R.string.smokedetector_installation_second_sensor_sound_check);
            assertNotNull(Session.text(ring.getWindow().getDecorView(), twoDetectors));
            Drive.click(ring, R.id.btnYes);
            Intent finish = Drive.nextStarted(ring);
            assertEquals(TestModeFinishSmokeDetectorActivity.class.getName(), finish.getComponent().getClassName());
            assertTrue(ring.isFinishing());
        } finally {
            CloudDevices.remove(kitchen);
            CloudDevices.remove(landing);
        }
    }

    /** Branch: no sound heard ("no") opens the help page in a viewer and leaves the test. */
    @Test
    public void testModeNotHeardOpensHelp() throws Exception {
        // Builds the ask screen directly, with an id that no test adds; the no branch is reached
        // from this extra alone.
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), TestModeAskRingSmokeDetectorActivity.class)
                .putExtra("DEVICE_ID", "dev-smoke");
        TestModeAskRingSmokeDetectorActivity ring = open(TestModeAskRingSmokeDetectorActivity.class, ask);
        Drive.click(ring.findViewById(R.id.btnNo));
        // The help page goes out as an ACTION_VIEW intent whose data is the URL from the app's
        // strings, so whichever app handles that URL opens it.
        Intent help = shadowOf(ring).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(ring.getString(R.string.smokedetector_installation_nosound_help_url), help.getDataString());
        assertTrue(ring.isFinishing());
    }

    /**
     * Rule: the test row of a detector with a weak signal opens its diagnosis once; a view built again (a rotation
     * keeps the screen's model) subscribes anew and gets no past diagnosis to open again.
     */
    @Test
    public void aPastDiagnosisIsNotOpenedAgain() throws Exception {
        String kitchen = CloudDevices.add("sp_smoke_detector", "Kitchen smoke");
        try {
            CloudDevices.signInWithSite();
            DashboardActivity dashboard = DashboardHost.open();
            // deviceRow returns the fragment it opened, cast here to reach its view model.
            DeviceSettingsSmokeDetectorFragment settings = (DeviceSettingsSmokeDetectorFragment) DashboardHost.deviceRow(dashboard, "Kitchen smoke");
            Drive.click(settings.requireView().findViewById(R.id.container_test));
            // With no link quality set on the server, the test row opens the diagnosis screen
            // instead of the test.
            assertEquals(ErrorSmokeDetectorActivity.class.getName(), Drive.nextStarted(dashboard).getComponent().getClassName());
            // test() subscribes a new observer, as a rebuilt view would. assertNoValues fails if
            // the diagnosis already sent is delivered again to that observer.
            settings.getViewModel().getDiagEvent().test().assertNoValues();
        } finally {
            CloudDevices.remove(kitchen);
        }
    }
}
