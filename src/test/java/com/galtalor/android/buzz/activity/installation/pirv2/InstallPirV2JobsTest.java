package com.galtalor.android.buzz.activity.installation.pirv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page001_DiscoverDevice;
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page020_Pair;
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page030_WallOrFurniture;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Session;

@RunWith(RobolectricTestRunner.class)
public class InstallPirV2JobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    @After
    public void leave() {
        InstallFlows.stopAll();
    }

    /** N12 (v2, LINK_2_PLUS_SUPPORT): pair a motion detector; once learnt it is read back from the site and mounting is asked. */
    @Test
    public void installPirV2PairsAndAsksForTheMounting() throws Exception {
        InstallFlows.signIn();
        InstallPirV2Activity activity = InstallFlows.startInstall(InstallPirV2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallPirV2Activity.class));
        RadioEvents.awaitSocket();
        assertTrue(Session.click(RadioEvents.waitPage(activity, Page001_DiscoverDevice.class).requireView(),
                activity.getString(R.string.pir_installation_discovery_btn)));

        RadioEvents.waitPage(activity, Page030_WallOrFurniture.class);
        assertEquals(activity.getLastState().getDeviceId(), activity.getLastState().getInstalledDevice().getDeviceId());
    }
}
