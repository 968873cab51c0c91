package com.galtalor.android.buzz.activity.installation.common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.one.pages.Page040_WifiList;
import com.galtalor.android.buzz.activity.installation.one.pages.Page060_WifiManual;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dev.InstallFlows;

@RunWith(RobolectricTestRunner.class)
public class InstallFrameworkJobsTest {

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /**
     * The shared install framework (service, steps, page events, back): back on a step that maps "button.back" goes to
     * the step before without asking; on a step that does not, it asks whether to leave the install.
     */
    @Test
    public void backGoesToThePreviousStepOrAsksToLeave() throws Exception {
        InstallFlows.signIn();
        InstallOneActivity activity = InstallFlows.startInstall(InstallOneActivity.class,
                InstallOneActivity.createIntent(RuntimeEnvironment.getApplication(), "", false));
        activity.onBackPressed();
        dev.Session.until(() -> true);
        assertNotNull(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();

        InstallFlows.clickAndWaitPage(activity, 0);
        InstallFlows.clickAndWaitPage(activity, 0);
        InstallFlows.clickAndWaitPage(activity, 1);
        // "Add": a network typed in by hand; back returns to the Wi-Fi list.
        assertTrue(InstallFlows.clickAndWaitPage(activity, 0) instanceof Page060_WifiManual);
        activity.onBackPressed();
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page040_WifiList);
        assertTrue(InstallFlows.page(activity) instanceof Page040_WifiList);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
