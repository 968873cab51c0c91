package com.galtalor.android.buzz.activity.installation.tag;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page020_Select;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page030_Stick;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page050_Close;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page060_CalibrationOpen;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page070_CalibrationClose;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page080_Success;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page100_DiagOpen;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page110_DiagClose;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page150_SuccessChangeBattery;

import com.github.ajalt.autobundle.AutoBundle;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import dev.Session;
import dev.Drive;

@RunWith(RobolectricTestRunner.class)
public class InstallTagJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    @After
    public void leave() {
        InstallFlows.stopAll();
    }

    /** Flow v1: install a door tag: type, learnt by the stand-in, then its closed and open positions calibrated to success. */
    @Test
    public void installDoorTagLearnsAndCalibrates() throws Exception {
        InstallFlows.signIn();
        InstallTagActivity activity = InstallFlows.startInstall(InstallTagActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallTagActivity.class));
        RadioEvents.awaitSocket();
        Drive.click(RadioEvents.waitPage(activity, Page010_Setup.class).requireView().findViewById(R.id.btn_next));
        View select = RadioEvents.waitPage(activity, Page020_Select.class).requireView();
        ((Spinner) select.findViewById(R.id.spinner_tag)).setSelection(1); // "externdoor"
        Session.until(() -> "externdoor".equals(activity.getLastState().getTagType()));
        Drive.click(select.findViewById(R.id.btn_next));
        Drive.click(RadioEvents.waitPage(activity, Page030_Stick.class).requireView().findViewById(R.id.btn_next));

        RadioEvents.waitPage(activity, Page050_Close.class);
        String id = activity.getLastState().getDeviceId();
        // The tag's own reports as the user closes, opens and closes the door.
        RadioEvents.send("calibration.progress", id, "status", "waiting_closed_position");
        RadioEvents.waitPage(activity, Page060_CalibrationOpen.class);
        RadioEvents.send("calibration.progress", id, "status", "open_ended");
        RadioEvents.waitPage(activity, Page070_CalibrationClose.class);
        RadioEvents.send("calibration.progress", id, "status", "close_ended");
        RadioEvents.waitPage(activity, Page080_Success.class);
    }

    /** Rule v1: the close calibration step moves on once the tag reports its close calibration ended, not while the tag still waits for the closed position. */
    @Test
    public void closeCalibrationWaitsForItsEnd() throws Exception {
        InstallFlows.signIn();
        InstallTagActivity activity = InstallFlows.startInstall(InstallTagActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallTagActivity.class));
        RadioEvents.awaitSocket();
        RadioEvents.waitPage(activity, Page010_Setup.class);
        activity.service.switchStep(InstallTagService.STEP_CALIBRATION_CLOSE);
        RadioEvents.waitPage(activity, Page070_CalibrationClose.class);

        RadioEvents.send("calibration.progress", "tag-new", "status", "waiting_closed_position");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(InstallFlows.page(activity) instanceof Page070_CalibrationClose);
    }

    /** Flow v1, from the device's settings: recalibration starts the tag's calibration and follows its events. */
    @Test
    public void recalibrationFollowsTheCalibrationEvents() throws Exception {
        InstallFlows.signIn();
        RadioEvents.awaitSocket();
        InstallTagActivity activity = InstallFlows.startInstall(InstallTagActivity.class,
                InstallTagActivity.getRecalibIntent(RuntimeEnvironment.getApplication(), "dev-tag", false));
        View open = RadioEvents.waitPage(activity, Page100_DiagOpen.class).requireView();
        // The stand-in answers the calibration request with the tag's "start" (and the rest of its run at once).
        assertTrue(Session.until(() -> !activity.getLastState().isLoading()));
        Drive.click(open.findViewById(R.id.btn_next));
        RadioEvents.waitPage(activity, Page110_DiagClose.class);

        // The seeded tag's support type is not a door or window: once closed it needs no open/close calibration.
        RadioEvents.send("calibration.progress", "dev-tag", "status", "waiting_closed_position");
        RadioEvents.waitPage(activity, Page150_SuccessChangeBattery.class);
    }

    /** Rule: a tag needs open/close calibration for doors and windows; a known device's support type beats the picked one. */
    @Test
    public void doorOrWindowTagFollowsTheKnownDevice() throws Exception {
        InstallFlows.signIn();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InstallTagService.class);
        AutoBundle.packIntent(new InstallTagArguments(), start);
        InstallTagService service = Robolectric.buildService(InstallTagService.class, start).create().startCommand(0, 1).get();
        service.getState().tagType = "window";

        service.getState().setDeviceId("tag-new");
        assertTrue(InstallTagService.isDoorOrWindowTag(service));
        service.getState().setDeviceId("dev-tag"); // seeded with support_type "door"
        assertFalse(InstallTagService.isDoorOrWindowTag(service));
        service.onDestroy();
    }
}
