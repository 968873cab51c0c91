package com.galtalor.android.buzz.activity.installation.windowcovering;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.InstallFlows;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page001_ShowcaseScenarios;
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page002_AskUserConfiguration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallWindowCoveringJobsTest {

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** N20: install a window covering. */
    @Test
    public void installWindowCoveringStartsAndMovesOn() throws Exception {
        InstallFlows.signIn();
        InstallWindowCoveringActivity activity = InstallFlows.startInstall(InstallWindowCoveringActivity.class, InstallWindowCoveringActivity.createIntent(RuntimeEnvironment.getApplication(), null, false, false));
        Fragment first = InstallFlows.page(activity);
        Fragment next = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(first instanceof Page001_ShowcaseScenarios);
        assertTrue(next instanceof Page002_AskUserConfiguration);
    }
}
