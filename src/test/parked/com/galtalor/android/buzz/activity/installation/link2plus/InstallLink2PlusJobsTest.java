package com.galtalor.android.buzz.activity.installation.link2plus;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.InstallFlows;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page001_DiscoverDevice;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page004_WallOrFurniture;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallLink2PlusJobsTest {

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** N11: install the link2plus hub. */
    @Test
    public void installLink2PlusStartsAndMovesOn() throws Exception {
        InstallFlows.signIn();
        InstallLink2PlusActivity activity = InstallFlows.startInstall(InstallLink2PlusActivity.class, InstallLink2PlusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        Fragment first = InstallFlows.page(activity);
        Fragment next = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(first instanceof Page001_DiscoverDevice);
        assertTrue(next instanceof Page004_WallOrFurniture);
    }
}
