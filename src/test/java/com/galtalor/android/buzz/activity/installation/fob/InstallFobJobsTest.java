/*
 * Runs the first remote-fob install flow under Robolectric: sign in, start the install activity
 * from its own intent, then step through setup, open-fob and close-fob to the user-selection page.
 * Reaching that page is what shows the fob was learnt, and the test then reads the learnt device
 * from the cloud. A cloud is started once for the class and every flow is stopped after each test.
 */
package com.galtalor.android.buzz.activity.installation.fob;

import static org.junit.Assert.assertEquals;
import static dev.InstallFlows.next;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.CloudDevices;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page001_Setup;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page010_OpenFob;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page020_CloseFob;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page040_SelectUser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Session;

@RunWith(RobolectricTestRunner.class)
public class InstallFobJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    @After
    public void leave() {
        InstallFlows.stopAll();
    }

    /** Flow v1: install a remote: open and close it, learning starts on the server, the fob it learns is given a user. */
    @Test
    public void installFobLearnsAndAsksForItsUser() throws Exception {
        InstallFlows.signIn();
        InstallFobActivity activity = InstallFlows.startInstall(InstallFobActivity.class,
                InstallFobActivity.createIntent(RuntimeEnvironment.getApplication()));
        // Pages are stepped only once the socket has been awaited.
        RadioEvents.awaitSocket();
        // Each page is awaited before it is stepped with next, so the order setup, open, close is
        // checked along the way.
        next(RadioEvents.waitPage(activity, Page001_Setup.class));
        next(RadioEvents.waitPage(activity, Page010_OpenFob.class));
        next(RadioEvents.waitPage(activity, Page020_CloseFob.class));

        // The device id comes from the activity's last state once the user page shows, and the
        // cloud record under it must be a remote.
        RadioEvents.waitPage(activity, Page040_SelectUser.class);
        assertEquals("mss_remote", CloudDevices.get(activity.getLastState().getDeviceId())
                .getJSONObject("device_definition").getString("device_definition_id"));
    }

}
