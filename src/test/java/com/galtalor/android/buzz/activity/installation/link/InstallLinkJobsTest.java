/*
 * Starts the link-hub install under Robolectric and checks its first move: the first page is setup
 * and the page that follows is the link advice. A cloud is started once for the class and every
 * flow is stopped after each test.
 */
package com.galtalor.android.buzz.activity.installation.link;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.InstallFlows;

import com.galtalor.android.buzz.activity.installation.link.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.link.pages.PageLink_Advice;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallLinkJobsTest {

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** Install the link hub (home alarm). */
    @Test
    public void installLinkStartsAndMovesOn() throws Exception {
        InstallFlows.signIn();
        InstallLinkActivity activity = InstallFlows.startInstall(InstallLinkActivity.class, InstallLinkActivity.getMHAIntent(RuntimeEnvironment.getApplication()));
        // The first page is captured before the tap, since the tap replaces it.
        Fragment first = InstallFlows.page(activity);
        // Taps the button at index 0 and returns the page that then shows.
        Fragment next = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(first instanceof Page010_Setup);
        assertTrue(next instanceof PageLink_Advice);
    }
}
