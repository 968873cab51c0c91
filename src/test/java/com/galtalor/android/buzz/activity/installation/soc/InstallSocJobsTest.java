package com.galtalor.android.buzz.activity.installation.soc;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.InstallFlows;

import com.galtalor.android.buzz.activity.installation.soc.pages.Page010_Start;
import com.galtalor.android.buzz.activity.installation.soc.pages.Page020_Setup;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallSocJobsTest {

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** N6: install a SOC device, v1 flow. */
    @Test
    public void installSocV1StartsAndMovesOn() throws Exception {
        InstallFlows.signIn();
        InstallSocActivity activity = InstallFlows.startInstall(InstallSocActivity.class, InstallSocActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        Fragment first = InstallFlows.page(activity);
        Fragment next = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(first instanceof Page010_Start);
        assertTrue(next instanceof Page020_Setup);
    }
}
