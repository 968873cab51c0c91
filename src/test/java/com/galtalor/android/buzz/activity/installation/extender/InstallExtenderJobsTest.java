/*
 * Drives the range-extender install activity under Robolectric, against a cloud started once for
 * the class, through its setup and advice pages to the naming page. It then checks that the cloud
 * holds the learnt device and, later, the label typed for it. The test signs in before starting
 * the install and waits for the socket before stepping through pages. Each test ends with
 * InstallFlows.stopAll so no flow carries into the next.
 */
package com.galtalor.android.buzz.activity.installation.extender;

import static org.junit.Assert.assertEquals;
import static dev.InstallFlows.next;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.extender.pages.PageExtender_Advice;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page040_Name;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page050_Finish;
import com.galtalor.android.buzz.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.CloudDevices;
import dev.Session;
import dev.Drive;

@RunWith(RobolectricTestRunner.class)
public class InstallExtenderJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        // Runs once before any test of the class, so every test here shares one cloud.
        dev.Cloud.start(0);
    }

    @After
    public void leave() {
        InstallFlows.stopAll();
    }

    /** Install a range extender: learning it on the install page leads to naming it; the name is saved. */
    @Test
    public void installExtenderLearnsItAndAsksItsName() throws Exception {
        InstallFlows.signIn();
        InstallExtenderActivity activity = InstallFlows.startInstall(InstallExtenderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallExtenderActivity.class));
        RadioEvents.awaitSocket();
        next(RadioEvents.waitPage(activity, Page010_Setup.class));
        next(RadioEvents.waitPage(activity, PageExtender_Advice.class));

        View name = RadioEvents.waitPage(activity, Page040_Name.class).requireView();
        // The device id is read only once the naming page shows, after the extender has been
        // learnt, and is kept for the cloud lookups and the cleanup below.
        String id = activity.getLastState().getDeviceId();
        try {
            assertEquals("mss_extender", CloudDevices.get(id).getJSONObject("device_definition").getString("device_definition_id"));
            // a blank name is refused on the page; the name typed then is saved and the install ends
            EditText edit = name.findViewById(R.id.edit_name);
            // The first tap comes with the name field still empty, to check the refusal.
            Drive.click(name.findViewById(R.id.btn_new_camera));
            // The condition holds at once; the call stands between the tap and the check of the
            // field's error.
            Session.until(() -> true);
            assertNotNull(edit.getError());
            // The refused name keeps the flow on the naming page instead of moving on.
            assertTrue(InstallFlows.page(activity) instanceof Page040_Name);
            Drive.type(edit, "Garage extender");
            Drive.click(name.findViewById(R.id.btn_new_camera));
            RadioEvents.waitPage(activity, Page050_Finish.class);
            // The label is read back from the cloud, so this checks what was saved, not only what
            // the page shows.
            assertEquals("Garage extender", CloudDevices.get(id).getString("label"));
        } finally {
            // The device is removed in finally, so a failed assertion above still leaves the
            // shared cloud without it.
            CloudDevices.remove(id);
        }
    }

}
