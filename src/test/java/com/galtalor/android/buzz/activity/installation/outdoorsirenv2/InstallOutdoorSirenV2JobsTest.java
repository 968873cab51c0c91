/*
 * Pairs an outdoor siren through the v2 install activity under Robolectric and checks the cloud
 * record of the paired device. The test signs in, waits for the socket, then passes the discovery
 * and advice pages. The closing page shows that pairing is done, and the device id is read at that
 * point. The cloud device is removed in a finally block.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2;

import static org.junit.Assert.assertEquals;
import static dev.InstallFlows.next;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.*;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.CloudDevices;
import dev.Session;
import dev.Drive;


@RunWith(RobolectricTestRunner.class)
public class InstallOutdoorSirenV2JobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    @After
    public void leave() {
        InstallFlows.stopAll();
    }

    /** Flow v2: install an outdoor siren: the siren the stand-in pairs is read back from the site and closing it comes next. */
    @Test
    public void installOutdoorSirenV2PairsTheSiren() throws Exception {
        InstallFlows.signIn();
        InstallOutdoorSirenV2Activity activity = InstallFlows.startInstall(InstallOutdoorSirenV2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallOutdoorSirenV2Activity.class));
        // The socket wait comes before any page action, since the flow goes past pairing without a
        // tap.
        RadioEvents.awaitSocket();
        next(RadioEvents.waitPage(activity, Page010_DiscoverDevice.class));
        // lastAdvice gives the button that the advice page shows on its last page, and clicking it
        // leaves the advice.
        Drive.click(RadioEvents.lastAdvice(RadioEvents.waitPage(activity, Page020_Advice.class)));

        RadioEvents.waitPage(activity, Page040_Close.class);
        // The id is taken from the last state once the closing page is up, so it is the paired
        // siren.
        String id = activity.getLastState().getDeviceId();
        try {
            assertEquals("mss_outdoor_siren", CloudDevices.get(id).getJSONObject("device_definition").getString("device_definition_id"));
        } finally {
            CloudDevices.remove(id);
        }
    }
}
