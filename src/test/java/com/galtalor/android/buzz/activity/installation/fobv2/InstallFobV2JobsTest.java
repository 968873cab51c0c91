package com.galtalor.android.buzz.activity.installation.fobv2;

import static org.junit.Assert.assertEquals;
import static dev.InstallFlows.next;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import dev.CloudDevices;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.fobv2.pages.*;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Session;
import dev.Drive;


@RunWith(RobolectricTestRunner.class)
public class InstallFobV2JobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    @After
    public void leave() {
        InstallFlows.stopAll();
    }

    /** N16 (v2): install a remote: pairing it, the learnt fob is read back from the site and given a user. */
    @Test
    public void installFobV2PairsAndAsksForItsUser() throws Exception {
        InstallFlows.signIn();
        InstallFobV2Activity activity = InstallFlows.startInstall(InstallFobV2Activity.class,
                InstallFobV2Activity.createIntent(RuntimeEnvironment.getApplication()));
        RadioEvents.awaitSocket();
        next(RadioEvents.waitPage(activity, Page001_DiscoverDevice.class));
        Drive.click(RadioEvents.lastAdvice(RadioEvents.waitPage(activity, Page020_Advice.class)));

        RadioEvents.waitPage(activity, Page040_SelectUser.class);
        assertEquals("mss_remote", CloudDevices.get(activity.getLastState().getDeviceId())
                .getJSONObject("device_definition").getString("device_definition_id"));
    }

}
