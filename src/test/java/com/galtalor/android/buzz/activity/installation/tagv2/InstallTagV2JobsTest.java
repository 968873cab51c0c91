package com.galtalor.android.buzz.activity.installation.tagv2;

import static org.junit.Assert.assertEquals;
import static dev.InstallFlows.next;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import dev.CloudDevices;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.tagv2.pages.*;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.github.ajalt.autobundle.AutoBundle;

import java.time.Duration;

import dev.Session;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

@RunWith(RobolectricTestRunner.class)
public class InstallTagV2JobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    @After
    public void leave() {
        InstallFlows.stopAll();
    }

    /** Flow v2: install a tag: its type is picked, pairing it reads it back from the site and closing it leads to naming it. */
    @Test
    public void installTagV2PairsAndAsksItsName() throws Exception {
        InstallFlows.signIn();
        InstallTagV2Activity activity = InstallFlows.startInstall(InstallTagV2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallTagV2Activity.class));
        RadioEvents.awaitSocket();
        next(RadioEvents.waitPage(activity, Page001_DiscoverDevice.class));
        Fragment select = RadioEvents.waitPage(activity, Page020_SelectType.class);
        // The type picker is the list's second cell, below the fold of the test's small screen.
        RadioEvents.find(select.requireView(), RecyclerView.class).scrollToPosition(1);
        Session.until(() -> RadioEvents.find(select.requireView(), AutoCompleteTextView.class) != null);
        AutoCompleteTextView picker = RadioEvents.find(select.requireView(), AutoCompleteTextView.class);
        picker.setText(activity.getString(R.string.garage), false);
        picker.getOnItemClickListener().onItemClick(null, picker, 5, 5);
        Session.until(() -> "garage".equals(activity.getLastState().getTagType()));
        next(select);
        next(RadioEvents.waitPage(activity, Page030_Stick.class));

        // A garage tag needs no calibration: the close page times out into naming.
        RadioEvents.waitPage(activity, Page080_Name.class);
        assertEquals("mss_tag", CloudDevices.get(activity.getLastState().getDeviceId())
                .getJSONObject("device_definition").getString("device_definition_id"));
    }

    /** Rule v2: the device id that the screen's intent carries reaches the install. */
    @Test
    public void theIntentsDeviceIdReachesTheInstall() throws Exception {
        InstallFlows.signIn();
        InstallTagV2Activity activity = InstallFlows.startInstall(InstallTagV2Activity.class,
                InstallTagV2Activity.createIntent(RuntimeEnvironment.getApplication(), "dev-tag", false));
        assertEquals("dev-tag", activity.getLastState().getDeviceId());
    }

    /** Rule v2: the close calibration step moves on once the tag reports its close calibration ended, not while the tag still waits for the closed position. */
    @Test
    public void closeCalibrationWaitsForItsEnd() throws Exception {
        InstallFlows.signIn();
        RadioEvents.awaitSocket();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InstallTagV2Service.class);
        AutoBundle.packIntent(new InstallTagV2Arguments(), start);
        InstallTagV2Service service = Robolectric.buildService(InstallTagV2Service.class, start).create().startCommand(0, 1).get();
        service.switchStep(InstallTagV2Service.STEP_CALIBRATION_CLOSE);

        RadioEvents.send("calibration.progress", "tag-new", "status", "waiting_closed_position");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(InstallTagV2Service.STEP_CALIBRATION_CLOSE, service.getState().getCurrentInstallStep().step);
        service.onDestroy();
    }

}
