package com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsIoRtsTestActivity;
import com.lorvivik.protect.sdk.LorvivikProtect;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.CloudDevices;
import dev.Session;
import dev.Drive;

/** A window covering's settings (I9). */
@RunWith(RobolectricTestRunner.class)
public class WindowCoveringJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        Cloud.start(0);
    }

    private static String serverName(String id) {
        try {
            return CloudDevices.get(id).getJSONObject("device_info").optString("name");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** I9: the covering's settings, opened as the device list opens them, rename it on the server; its test row opens the device test. */
    @Test
    public void settingsRenameAndOpenTest() throws Exception {
        String id = CloudDevices.add("IoWindowCovering", "Living room blind");
        try {
            CloudDevices.signInWithSite();
            Session.await(LorvivikProtect.getApi().site.getDataModelDevices("site-1"));
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            dashboard.changeFragment(AbstractDeviceSettingsFragment.Companion.newInstance(
                    LorvivikProtect.getData().getSiteDataModelDevice("site-1", id)));
            assertTrue(Session.until(() -> dashboard.getCurrentFragment() instanceof DeviceSettingsWindowCoveringFragment));
            DeviceSettingsWindowCoveringFragment settings = (DeviceSettingsWindowCoveringFragment) dashboard.getCurrentFragment();
            assertEquals("Living room blind", settings.editName.getText().toString());
            Drive.type(settings.editName, "Kitchen blind");
            settings.editName.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertTrue(Session.until(() -> "Kitchen blind".equals(serverName(id))));
            assertTrue(Session.click(settings.requireView(), dashboard.getString(R.string.settings_io_rts_device_test_btn)));
            assertTrue(Session.until(() -> shadowOf(dashboard).peekNextStartedActivity() != null));
            Intent test = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(DeviceSettingsIoRtsTestActivity.class.getName(), test.getComponent().getClassName());
            assertEquals(id, test.getStringExtra("deviceId"));
        } finally {
            CloudDevices.remove(id);
        }
    }
}
