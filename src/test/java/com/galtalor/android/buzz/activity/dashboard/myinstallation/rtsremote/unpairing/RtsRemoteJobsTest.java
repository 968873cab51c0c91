/*
 * Drives an RTS remote's unpairing wizard and its settings screen under Robolectric against a
 * server that the tests seed through CloudDevices. Each test adds a remote, signs in with the
 * site, loads the site's devices into the SDK and then walks the screens, polling with
 * Session.until for a screen or the server's copy to change. The finally block removes the remote
 * whether or not an assertion failed. The helpers step, gone and serverName each turn one screen
 * transition or one server lookup into a value that a poll can check.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsIoRtsTestActivity;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteFragment;
import com.lorvivik.protect.sdk.LorvivikProtect;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.Cloud;
import dev.CloudDevices;
import dev.Session;
import dev.Drive;

/** An RTS remote's settings, its device test and its unpairing. */
@RunWith(RobolectricTestRunner.class)
public class RtsRemoteJobsTest {

    /**
     * Runs once for the class, before any test and before the per-test sign-in.
     */
    @BeforeClass
    public static void startCloud() throws Exception {
        Cloud.start(0);
    }

    @Before
    public void signIn() throws Exception {
        CloudDevices.signInWithSite();
    }

    /**
     * Waits for the wizard to show a fragment of the given class, then clicks the view that shows
     * the button's string. The && skips the click when the wait fails, so the result is false if
     * either the screen never arrives or the click does not succeed.
     */
    private static boolean step(DeviceRTSRemoteUnpairingActivity activity, Class<?> screen, int button) throws Exception {
        return Session.until(() -> screen.isInstance(activity.getCurrentFragment()))
                && Session.click(activity.getWindow().getDecorView(), activity.getString(button));
    }

    /**
     * True once the server lookup returns null. A checked exception becomes an AssertionError, so
     * it can escape the lambda polled by Session.until and fail the test.
     */
    private static boolean gone(String id) {
        try {
            return CloudDevices.get(id) == null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Test command, info, manipulation done: the remote is removed from the site on the server. */
    @Test
    public void unpairRemovesTheRemote() throws Exception {
        String id = CloudDevices.add("RTSRemote", "Gate remote");
        try {
            // Signs in again now that the remote exists; the sign-in in signIn() ran before it was
            // added.
            CloudDevices.signInWithSite();
            // Awaits the SDK's fetch of site-1's devices before any screen is built, so the newly
            // added remote is in the data the screens read.
            Session.await(LorvivikProtect.getApi().site.getDataModelDevices("site-1"));
            // animations off, as a device set so: the screens' Lottie loops would else run the clock on forever
            Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
            // setup() takes the activity through create, start and resume; the companion's intent
            // carries the remote's id.
            DeviceRTSRemoteUnpairingActivity activity = Robolectric.buildActivity(DeviceRTSRemoteUnpairingActivity.class,
                    DeviceRTSRemoteUnpairingActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
            // The order is test command, then info, then manipulation. Each button label is looked
            // up in the app's strings and must match the text shown.
            assertTrue(step(activity, RTSRemoteUnpairingTestCommandFragment.class, R.string.Link2Plus_IO_RTS_Test_Device_1W_Next_btn));
            assertTrue(step(activity, RTSRemoteUnpairingInfoFragment.class, R.string.Link2Plus_IO_RTS_Prog_1W_Warning_Next_btn));
            assertTrue(step(activity, RTSRemoteUnpairingManipFragment.class, R.string.Link2Plus_IO_RTS_Prog_Info_1W_Yes_btn));
            // After the manipulation screen's yes, the wizard must reach the ongoing fragment
            // before the server is polled for the deletion.
            assertTrue(Session.until(() -> activity.getCurrentFragment() instanceof RTSRemoteUnpairingOnGoingFragment));
            assertTrue(Session.until(() -> gone(id)));
        } finally {
            // Runs even after a failed assertion, so the added remote does not stay on the server
            // for later tests.
            CloudDevices.remove(id);
        }
    }

    /**
     * Reads device_info.name from the server's copy of the device. optString does not throw when
     * name is absent, and a failed lookup is rethrown as an AssertionError for the polling lambda.
     */
    private static String serverName(String id) {
        try {
            return CloudDevices.get(id).getJSONObject("device_info").optString("name");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The remote's settings rename it on the server, and their test row opens the device test for that remote. */
    @Test
    public void settingsRenameAndOpenTest() throws Exception {
        String id = CloudDevices.add("RTSRemote", "Gate remote");
        try {
            CloudDevices.signInWithSite();
            Session.await(LorvivikProtect.getApi().site.getDataModelDevices("site-1"));
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            // Opens the settings from the SDK's model of the remote; the next poll checks that the
            // factory produced the RTS remote settings fragment.
            dashboard.changeFragment(AbstractDeviceSettingsFragment.Companion.newInstance(
                    LorvivikProtect.getData().getSiteDataModelDevice("site-1", id)));
            assertTrue(Session.until(() -> dashboard.getCurrentFragment() instanceof DeviceSettingsRtsRemoteFragment));
            DeviceSettingsRtsRemoteFragment settings = (DeviceSettingsRtsRemoteFragment) dashboard.getCurrentFragment();
            Drive.type(settings.editName, "Garage remote");
            // The rename is triggered by the keyboard's done action; the poll then waits for the
            // server's copy to carry the new name.
            settings.editName.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertTrue(Session.until(() -> "Garage remote".equals(serverName(id))));
            assertTrue(Session.click(settings.requireView(), dashboard.getString(R.string.settings_io_rts_device_test_btn)));
            // peek leaves the intent queued, so getNextStartedActivity on the next line can take
            // it.
            assertTrue(Session.until(() -> shadowOf(dashboard).peekNextStartedActivity() != null));
            Intent test = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(DeviceSettingsIoRtsTestActivity.class.getName(), test.getComponent().getClassName());
            // The device test activity gets the remote through the deviceId extra.
            assertEquals(id, test.getStringExtra("deviceId"));
        } finally {
            CloudDevices.remove(id);
        }
    }
}
