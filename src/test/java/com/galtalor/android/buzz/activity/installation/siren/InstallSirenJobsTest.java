/*
 * Learns an indoor siren through the v1 install activity under Robolectric and checks the type of
 * its cloud record. After signing in and waiting for the socket, the test taps through the setup
 * and advice pages. The plug page then goes on to the closing page without any input.
 */
package com.galtalor.android.buzz.activity.installation.siren;

import static org.junit.Assert.assertEquals;
import static dev.InstallFlows.next;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.CloudDevices;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page001_Setup;
import com.galtalor.android.buzz.activity.installation.siren.pages.PageSiren_Advice;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page020_Plug;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page030_Close;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Session;

@RunWith(RobolectricTestRunner.class)
public class InstallSirenJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    @After
    public void leave() {
        InstallFlows.stopAll();
    }

    /** Flow v1: install an indoor siren: the plug page opens learning, the siren the stand-in learns goes on to closing it. */
    @Test
    public void installSirenLearnsTheSiren() throws Exception {
        InstallFlows.signIn();
        InstallSirenActivity activity = InstallFlows.startInstall(InstallSirenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallSirenActivity.class));
        // The socket must be up before the taps, since the plug page goes on by itself from then
        // on.
        RadioEvents.awaitSocket();
        next(RadioEvents.waitPage(activity, Page001_Setup.class));
        next(RadioEvents.waitPage(activity, PageSiren_Advice.class));

        // Reaching the closing page with no action on the plug page shows that learning finished.
        RadioEvents.waitPage(activity, Page030_Close.class);
        // The device id comes from the last state after the closing page, and the cloud record's
        // definition must be the indoor siren's.
        assertEquals("mss_siren", CloudDevices.get(activity.getLastState().getDeviceId())
                .getJSONObject("device_definition").getString("device_definition_id"));
    }

}
