package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtalor.android.buzz.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.Cloud;
import dev.CloudDevices;
import dev.Session;
import dev.Drive;

/** The smoke detector's test mode (I6). */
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

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** I6: start the test, hear the siren ("yes"): the flow goes on to the finish screen, passing the device on. */
    @Test
    public void testModeHeardGoesToFinish() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TestModeSmokeDetectorActivity.class)
                .putExtra("DEVICE_ID", "dev-smoke");
        TestModeSmokeDetectorActivity first = open(TestModeSmokeDetectorActivity.class, start);
        Drive.click(first.findViewById(R.id.illustrationDescriptionBtnPrimary));
        Intent ask = shadowOf(first).getNextStartedActivity();
        assertEquals(TestModeAskRingSmokeDetectorActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("dev-smoke", ask.getStringExtra("DEVICE_ID"));
        assertTrue(first.isFinishing());

        TestModeAskRingSmokeDetectorActivity ring = open(TestModeAskRingSmokeDetectorActivity.class, ask);
        Drive.click(ring.findViewById(R.id.btnYes));
        Intent finish = shadowOf(ring).getNextStartedActivity();
        assertEquals(TestModeFinishSmokeDetectorActivity.class.getName(), finish.getComponent().getClassName());
        assertTrue(ring.isFinishing());
    }

    /** I6 branch: no sound heard ("no") opens the help page in a viewer and leaves the test. */
    @Test
    public void testModeNotHeardOpensHelp() throws Exception {
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), TestModeAskRingSmokeDetectorActivity.class)
                .putExtra("DEVICE_ID", "dev-smoke");
        TestModeAskRingSmokeDetectorActivity ring = open(TestModeAskRingSmokeDetectorActivity.class, ask);
        Drive.click(ring.findViewById(R.id.btnNo));
        Intent help = shadowOf(ring).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(ring.getString(R.string.smokedetector_installation_nosound_help_url), help.getDataString());
        assertTrue(ring.isFinishing());
    }
}
