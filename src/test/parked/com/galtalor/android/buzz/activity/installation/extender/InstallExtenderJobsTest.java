package com.galtalor.android.buzz.activity.installation.extender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.extender.pages.PageExtender_Advice;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page040_Name;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.CloudDevices;
import dev.Session;

@RunWith(RobolectricTestRunner.class)
public class InstallExtenderJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    @After
    public void leave() {
        InstallFlows.stopAll();
    }

    /** Clicks the page's first button (its "next"). */
    private static void next(Fragment page) {
        InstallFlows.buttons(page.requireView()).get(0).performClick();
    }

    /** N17: install a range extender: learning it on the install page leads to naming it. */
    @Test
    public void installExtenderLearnsItAndAsksItsName() throws Exception {
        InstallFlows.signIn();
        InstallExtenderActivity activity = InstallFlows.startInstall(InstallExtenderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallExtenderActivity.class));
        RadioEvents.awaitSocket();
        next(RadioEvents.waitPage(activity, Page010_Setup.class));
        next(RadioEvents.waitPage(activity, PageExtender_Advice.class));

        RadioEvents.waitPage(activity, Page040_Name.class);
        String id = activity.getLastState().getDeviceId();
        try {
            assertEquals("mss_extender", CloudDevices.get(id).getJSONObject("device_definition").getString("device_definition_id"));
        } finally {
            CloudDevices.remove(id);
        }
    }

}
