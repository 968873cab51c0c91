/*
 * Checks that the Wi-Fi plug install activity opens on the plug connection step and, after "yes"
 * and a timed delay, shows the push-button step. The activity is built directly with Robolectric
 * rather than through InstallFlows.startInstall. The delay is passed by moving the main looper's
 * clock instead of waiting in real time.
 */
package com.galtalor.android.buzz.activity.installation.plug;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.plug.fragment.Step1ConnectPlugFragment;
import com.galtalor.android.buzz.activity.installation.plug.fragment.Step2PushButtonFragment;
import dev.InstallFlows;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import dev.Drive;

@RunWith(RobolectricTestRunner.class)
public class InstallPlugJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** Install a Wi-Fi plug: the wizard opens on the plug connection step and moves on. */
    @Test
    public void installPlugStartsAndMovesOn() throws Exception {
        InstallFlows.signIn();
        // setup() takes the activity through its creation lifecycle, so its first fragment is
        // attached before the page is checked.
        InstallPlugActivity activity = Robolectric.buildActivity(InstallPlugActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallPlugActivity.class)).setup().get();
        dev.Session.until(() -> true);
        Fragment first = InstallFlows.page(activity);
        assertTrue(first instanceof Step1ConnectPlugFragment);
        // "Yes", the plug is connected: after its start-up delay, the push-button step.
        Drive.click(first.requireView().findViewById(R.id.btn_yes));
        // Advancing the clock by 11 seconds runs the delayed move to the push-button step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(InstallFlows.page(activity) instanceof Step2PushButtonFragment);
    }
}
