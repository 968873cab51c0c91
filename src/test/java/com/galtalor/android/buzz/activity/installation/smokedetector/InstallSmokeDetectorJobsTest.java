package com.galtalor.android.buzz.activity.installation.smokedetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import dev.CloudDevices;
import dev.InstallFlows;
import dev.Session;

import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page010_Discover;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page020_WarningPage;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdvice;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdviceViewModel;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page050_SetupAdvice;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page060_Name;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page065_Connect;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page070_Test;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import dev.Drive;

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

    /**
     * Runs the flow through the stand-in's install to the name page, names the detector there and returns the
     * installed detector's id; the page after naming is left to show.
     */
    private static String installAndName(InstallSmokeDetectorActivity activity, String name) throws Exception {
        RadioEvents.awaitSocket();
        assertTrue(InstallFlows.page(activity) instanceof Page010_Discover);
        assertTrue(InstallFlows.clickAndWaitPage(activity, 0) instanceof Page020_WarningPage);
        Fragment mounting = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(mounting instanceof Page030_MountingAdvice);
        // Next asks the stand-in to install: it starts learning (the battery page), the detector joins, then the setup advice shows.
        // the page subscribes to its Next clicks on another thread: a click before that is lost
        Page030_MountingAdviceViewModel mountingModel = new ViewModelProvider(mounting).get(Page030_MountingAdviceViewModel.class);
        Session.until(() -> mounting.isResumed() && mountingModel.getOnNextClickedEvent().hasObservers());
        Drive.click(InstallFlows.buttons(mounting.requireView()).get(0));
        RadioEvents.waitPage(activity, Page050_SetupAdvice.class);
        Fragment namePage = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(namePage instanceof Page060_Name);
        Drive.type(namePage.requireView().findViewById(R.id.edit_name), name);
        Drive.click(namePage.requireView().findViewById(R.id.btnNext));
        return activity.getLastState().getDeviceId();
    }

    /** Install a smoke detector: the stand-in learns it, the name typed is saved, the detector test follows. */
    @Test
    public void installSmokeDetectorLearnsAndNamesIt() throws Exception {
        InstallFlows.signIn();
        InstallSmokeDetectorActivity activity = InstallFlows.startInstall(InstallSmokeDetectorActivity.class, InstallSmokeDetectorActivity.createIntent(RuntimeEnvironment.getApplication(), null));
        String id = installAndName(activity, "Hall detector");
        try {
            RadioEvents.waitPage(activity, Page070_Test.class);
            assertEquals("sp_smoke_detector", CloudDevices.get(id).getJSONObject("device_definition").getString("device_definition_id"));
            assertEquals("Hall detector", CloudDevices.get(id).getString("label"));
        } finally {
            CloudDevices.remove(id);
        }
    }

    /** Rule: with a second detector on the site (MASTER_DAAF), naming leads to the pages that connect the two. */
    @Test
    public void secondSmokeDetectorIsConnectedToTheFirst() throws Exception {
        String first = CloudDevices.add("sp_smoke_detector", "Kitchen detector");
        String id = null;
        try {
            InstallFlows.signIn();
            InstallSmokeDetectorActivity activity = InstallFlows.startInstall(InstallSmokeDetectorActivity.class, InstallSmokeDetectorActivity.createIntent(RuntimeEnvironment.getApplication(), null));
            id = installAndName(activity, "Hall detector");
            RadioEvents.waitPage(activity, Page065_Connect.class);
        } finally {
            CloudDevices.remove(first);
            if (id != null) CloudDevices.remove(id);
        }
    }
}
