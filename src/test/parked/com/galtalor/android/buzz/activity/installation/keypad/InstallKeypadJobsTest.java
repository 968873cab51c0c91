package com.galtalor.android.buzz.activity.installation.keypad;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.InstallFlows;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.galtalor.android.buzz.activity.installation.keypad.pages.Page001_DiscoverDevice;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page004_WallOrFurniture;

@RunWith(RobolectricTestRunner.class)
public class InstallKeypadJobsTest {

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** N18: install a keypad. */
    @Test
    public void installKeypadStartsAndMovesOn() throws Exception {
        InstallFlows.signIn();
        InstallKeypadActivity activity = InstallFlows.startInstall(InstallKeypadActivity.class, InstallKeypadActivity.createIntent(RuntimeEnvironment.getApplication(), null));
        Fragment first = InstallFlows.page(activity);
        Fragment next = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(first instanceof Page001_DiscoverDevice);
        assertTrue(next instanceof Page004_WallOrFurniture);
    }
}
