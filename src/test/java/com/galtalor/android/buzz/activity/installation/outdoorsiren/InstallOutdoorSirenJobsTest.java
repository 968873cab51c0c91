/*
 * Runs the outdoor siren install activity under Robolectric against the dev cloud, once as a new
 * install and once as the mount flow for a siren already on the site. Each test signs in, starts
 * the activity through InstallFlows and waits with RadioEvents until the expected page appears.
 * Each test removes the devices it causes in the cloud in a finally block, so a failed assertion
 * does not leave them behind for the next test.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import static org.junit.Assert.assertEquals;
import static dev.InstallFlows.next;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page020_Reverse;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page050_Success;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page110_Mount2;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.CloudDevices;
import dev.Session;

@RunWith(RobolectricTestRunner.class)
public class InstallOutdoorSirenJobsTest {

    /**
     * Runs once for the class, so both tests share the same started cloud.
     */
    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    @After
    public void leave() {
        // Runs after each test, pass or fail, so a flow left open by one test does not carry into
        // the next.
        InstallFlows.stopAll();
    }

    /** Flow v1: install an outdoor siren from the product choice: the siren the stand-in learns leads to its success page. */
    @Test
    public void installOutdoorSirenLearnsTheSiren() throws Exception {
        InstallFlows.signIn();
        InstallOutdoorSirenActivity activity = InstallFlows.startInstall(InstallOutdoorSirenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallOutdoorSirenActivity.class));
        // The socket is awaited before leaving the setup page, because the pages after it are
        // reached without any more taps.
        RadioEvents.awaitSocket();
        next(RadioEvents.waitPage(activity, Page010_Setup.class));

        // No action is taken between setup and success, so reaching this page shows that the flow
        // moved on by itself.
        RadioEvents.waitPage(activity, Page050_Success.class);
        // The id is read only once the success page shows, so it names the siren that this run
        // learnt.
        String id = activity.getLastState().getDeviceId();
        try {
            // The cloud record's definition id must be the outdoor siren's, which shows that the
            // learnt device was registered with the right type.
            assertEquals("mss_outdoor_siren", CloudDevices.get(id).getJSONObject("device_definition").getString("device_definition_id"));
        } finally {
            CloudDevices.remove(id);
        }
    }

    /** Flow v1, mount: the mount flow opened for an installed siren starts with mounting and moves on to its range test. */
    @Test
    public void mountOutdoorSirenStartsTheRangeTest() throws Exception {
        InstallFlows.signIn();
        // The siren is created in the cloud first, because the mount intent needs its id.
        String id = CloudDevices.add("mss_outdoor_siren", "Garden siren");
        try {
            InstallOutdoorSirenActivity activity = InstallFlows.startInstall(InstallOutdoorSirenActivity.class,
                    InstallOutdoorSirenActivity.getMountIntent(RuntimeEnvironment.getApplication(), id));
            // The mount intent opens on the first mount page rather than the setup page, and
            // next() on it leads to the second.
            next(RadioEvents.waitPage(activity, PageOutdoorSiren_Mount1.class));
            RadioEvents.waitPage(activity, Page110_Mount2.class);
        } finally {
            CloudDevices.remove(id);
        }
    }

}
