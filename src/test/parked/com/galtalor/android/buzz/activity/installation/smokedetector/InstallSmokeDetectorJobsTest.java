package com.galtalor.android.buzz.activity.installation.smokedetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.InstallFlows;

import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page010_Discover;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page020_WarningPage;

import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdvice;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page050_SetupAdvice;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallSmokeDetectorJobsTest {

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** N19: install a smoke detector: through its pages to the stand-in's install; the detector joins the site. */
    @Test
    public void installSmokeDetectorStartsAndMovesOn() throws Exception {
        InstallFlows.signIn();
        InstallSmokeDetectorActivity activity = InstallFlows.startInstall(InstallSmokeDetectorActivity.class, InstallSmokeDetectorActivity.createIntent(RuntimeEnvironment.getApplication(), null));
        Fragment first = InstallFlows.page(activity);
        assertTrue(first instanceof Page010_Discover);
        assertTrue(InstallFlows.clickAndWaitPage(activity, 0) instanceof Page020_WarningPage);
        assertTrue(InstallFlows.clickAndWaitPage(activity, 0) instanceof Page030_MountingAdvice);
        // Next asks the stand-in to install: it starts learning, the detector joins, then the setup advice shows.
        InstallFlows.buttons(InstallFlows.page(activity).requireView()).get(0).performClick();
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page050_SetupAdvice);
        assertTrue(InstallFlows.page(activity) instanceof Page050_SetupAdvice);
        String deviceId = activity.getLastState().getDeviceId();
        JSONObject device = dev.SiteSession.get("/v3/site/site-1/device/" + deviceId);
        assertEquals("sp_smoke_detector", device.getJSONObject("device_definition").getString("device_definition_id"));
    }
}
