package com.galtalor.android.buzz.activity.installation.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.RadioEvents;

import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity;
import com.galtalor.android.buzz.activity.installation.one.pages.Page040_WifiList;
import com.galtalor.android.buzz.activity.installation.one.pages.Page060_WifiManual;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirState;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page001_Setup;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page010_OpenPir;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dev.Drive;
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

    /** A step change runs the end event of the step being left: the PIR's first wait, left for a retry, drops its timeout flag. */
    @Test
    public void leavingAStepRunsItsEndEvent() throws Exception {
        InstallFlows.signIn();
        InstallPirActivity activity = InstallFlows.startInstall(InstallPirActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallPirActivity.class));
        RadioEvents.waitPage(activity, Page001_Setup.class);
        RadioEvents.send("box.learn.start", "");
        Page010_OpenPir open = RadioEvents.waitPage(activity, Page010_OpenPir.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertTrue(((InstallPirState) activity.getLastState()).isPirLearnTimeoutReached());

        Drive.click(open.requireView().findViewById(R.id.btn_next));
        dev.Session.until(() -> !(InstallFlows.page(activity) instanceof Page010_OpenPir));
        assertFalse(((InstallPirState) activity.getLastState()).isPirLearnTimeoutReached());
    }
}
