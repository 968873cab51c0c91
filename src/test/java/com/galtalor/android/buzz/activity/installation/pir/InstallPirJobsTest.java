/*
 * Runs the v1 motion detector install activity under Robolectric through the learn, naming,
 * test-mode, refused-name and learn-timeout paths. Some tests start the plain activity and wait on
 * RadioEvents, while others send radio events by hand to steer the flow to a page or case. Results
 * are checked on the activity's last state, on view visibility, or on the cloud record.
 */
package com.galtalor.android.buzz.activity.installation.pir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page001_Setup;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page010_OpenPir;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page020_Name;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page040_TestStart;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page060_TestProgress2;
import com.galtalor.android.buzz.activity.installation.pir.pages.PagePir_Advices;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.CloudDevices;
import dev.Session;
import dev.Drive;

@RunWith(RobolectricTestRunner.class)
public class InstallPirJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    @After
    public void leave() {
        InstallFlows.stopAll();
    }

    /** Flow v1: install a motion detector from the product choice: the stand-in learns one, the user names it on the server. */
    @Test
    public void installPirLearnsAndNamesTheDetector() throws Exception {
        InstallFlows.signIn();
        InstallPirActivity activity = InstallFlows.startInstall(InstallPirActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallPirActivity.class));
        RadioEvents.awaitSocket();
        // btn_next is found by id on the setup page, and clicking it begins learning.
        Drive.click(RadioEvents.waitPage(activity, Page001_Setup.class).requireView().findViewById(R.id.btn_next));

        // The id is read as soon as the name page appears, so it belongs to the detector just
        // learnt, before any name is sent.
        View name = RadioEvents.waitPage(activity, Page020_Name.class).requireView();
        String id = activity.getLastState().getDeviceId();
        Drive.type(name.findViewById(R.id.edit_name), "Hall motion 2");
        // On this page btn_new_camera is the button that sends the typed name.
        Drive.click(name.findViewById(R.id.btn_new_camera));

        RadioEvents.waitPage(activity, PagePir_Advices.class);
        // The label is read back from the cloud after the advice page shows, so the name was saved
        // on the server and not only typed.
        assertEquals("Hall motion 2", CloudDevices.get(id).getString("label"));
    }

    /** Flow v1, from the device's settings: test mode starts at the detection test and follows its events. */
    @Test
    public void pirTestModeRunsTheDetectionTest() throws Exception {
        InstallFlows.signIn();
        InstallPirActivity activity = InstallFlows.startInstall(InstallPirActivity.class,
                InstallPirActivity.createIntent(RuntimeEnvironment.getApplication(), "dev-pir", true));
        View start = RadioEvents.waitPage(activity, Page040_TestStart.class).requireView();
        assertEquals(View.GONE, start.findViewById(R.id.btn_later).getVisibility());
        Drive.click(start.findViewById(R.id.btn_next));
        // The test waits for the loading state before sending the event, so the event arrives
        // while the page is waiting for it.
        Session.until(() -> activity.getLastState().isLoading());

        // The detection start event carries the same device id that the intent used, and it leads
        // to the second progress page.
        RadioEvents.send("pir.detection.test.start", "dev-pir");
        RadioEvents.waitPage(activity, Page060_TestProgress2.class);
    }

    /** Rule: a name the server refuses (unknown device) keeps the name page, with its button back for a retry. */
    @Test
    public void refusedNameStaysOnTheNamePage() throws Exception {
        InstallFlows.signIn();
        InstallPirActivity activity = InstallFlows.startInstall(InstallPirActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallPirActivity.class));
        RadioEvents.waitPage(activity, Page001_Setup.class);
        // The learn start event and then an install event for "dev-gone", an id the cloud has no
        // record of, bring up the name page for a device the server will refuse to name.
        RadioEvents.send("box.learn.start", "");
        RadioEvents.send("device.install.ok", "dev-gone");
        View name = RadioEvents.waitPage(activity, Page020_Name.class).requireView();
        Drive.type(name.findViewById(R.id.edit_name), "Hall motion");
        Drive.click(name.findViewById(R.id.btn_new_camera));

        // until is asserted true, which fails the test if loading never ends after the refusal.
        assertTrue(Session.until(() -> !activity.getLastState().isLoading()));
        // The send button is visible again, so the user can retry from the same page.
        assertEquals(View.VISIBLE, name.findViewById(R.id.btn_new_camera).getVisibility());
        RadioEvents.waitPage(activity, Page020_Name.class);
    }

    /** Rule: the first wait for the detector is not fatal: its timeout only offers a retry on the same page. */
    @Test
    public void firstLearnTimeoutOnlyFlagsTheState() throws Exception {
        InstallFlows.signIn();
        InstallPirActivity activity = InstallFlows.startInstall(InstallPirActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallPirActivity.class));
        RadioEvents.waitPage(activity, Page001_Setup.class);
        RadioEvents.send("box.learn.start", "");
        RadioEvents.waitPage(activity, Page010_OpenPir.class);

        // Moves the main looper's clock 121 seconds ahead without real waiting, which runs every
        // timer due in that span, including the learn timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));

        // The cast gives access to the PIR-specific timeout flag that the general state type
        // lacks.
        assertTrue(((InstallPirState) activity.getLastState()).isPirLearnTimeoutReached());
        // After the timeout the flow still shows OpenPir rather than moving to an error page.
        RadioEvents.waitPage(activity, Page010_OpenPir.class);
    }
}
