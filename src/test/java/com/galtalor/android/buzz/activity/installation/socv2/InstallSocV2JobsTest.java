package com.galtalor.android.buzz.activity.installation.socv2;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.InstallFlows;

import com.galtalor.android.buzz.activity.installation.socv2.pages.Page001_DiscoverDevice;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page002_DeviceMountedWarning;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallSocV2JobsTest {

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** N6: install a SOC device, v2 flow (SOC_UI_V2). */
    @Test
    public void installSocV2StartsAndMovesOn() throws Exception {
        InstallFlows.signIn();
        InstallSocV2Activity activity = InstallFlows.startInstall(InstallSocV2Activity.class, InstallSocV2Activity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        Fragment first = InstallFlows.page(activity);
        Fragment next = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(first instanceof Page001_DiscoverDevice);
        assertTrue(next instanceof Page002_DeviceMountedWarning);
    }
}
