package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.devicesettings.waterdetector.DeviceSettingsHkpWaterDetectorFragment;
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.CloudDevices;
import dev.Session;
import dev.Drive;

/** My installation: the site form, the device list and the settings screens of the devices (I1, I0, I2, I3, I4). */
@RunWith(RobolectricTestRunner.class)
public class MyInstallationJobsTest {

    private DashboardActivity dashboard;

    @BeforeClass
    public static void startCloud() throws Exception {
        Cloud.start(0);
    }

    @Before
    public void openDashboard() throws Exception {
        CloudDevices.signInWithSite();
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Session.until(() -> true);
    }

    private Fragment shown() {
        return dashboard.getCurrentFragment();
    }

    /** I1: the menu's "my devices" opens the site form filled from the server; its phone row opens the emergency number screen. */
    @Test
    public void viewMySite() throws Exception {
        dashboard.onMenuSelected(MenuItem.MY_DEVICES_ITEM);
        assertTrue(Session.until(() -> shown() instanceof MySiteFragment));
        View view = shown().requireView();
        assertEquals("Home", ((EditText) view.findViewById(R.id.edit_name)).getText().toString());
        assertEquals("Lyon", ((EditText) view.findViewById(R.id.edit_town)).getText().toString());
        Drive.click(view.findViewById(R.id.phone_container));
        Intent next = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(EmergencyChangePhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    /** I3: the siren's settings turn its sound off; the server keeps the new setting. */
    @Test
    public void sirenSoundOffIsSaved() throws Exception {
        LorvivikProtectDevice siren = LorvivikProtect.getCurrentSite().getDevice("dev-siren");
        dashboard.changeFragment(AbstractDeviceSettingsFragment.Companion.newInstance(siren));
        assertTrue(Session.until(() -> shown() instanceof DeviceSettingsSirenFragment));
        CompoundButton sound = shown().requireView().findViewById(R.id.switch_sound);
        assertTrue(sound.isChecked());
        sound.setChecked(false);
        Session.until(() -> dashboard.findViewById(R.id.toolbar_validate) != null);
        Drive.click(dashboard.findViewById(R.id.toolbar_validate));
        assertTrue(Session.until(() -> {
            try {
                Session.await(LorvivikProtect.getApi().getUser().userDataAndSiteData("site-1"));
                return !LorvivikProtect.getCurrentSite().getDevice("dev-siren").getSettings().getGlobal().isSoundEnabled();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        Session.await(LorvivikProtect.getApi().getUser().deviceChangeSettings("site-1", "dev-siren",
                new UpdaterDeviceSettings().setSoundEnabled(true)));
    }

    private static boolean serverDevice(String id, java.util.function.Predicate<LorvivikProtectDevice> test) {
        try {
            Session.await(LorvivikProtect.getApi().getUser().userDataAndSiteData("site-1"));
            return test.test(LorvivikProtect.getCurrentSite().getDevice(id));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** I2: the camera's settings open its detection screen, where motion detection is turned off on the server. */
    @Test
    public void cameraDetectionOff() throws Exception {
        dashboard.changeFragment(AbstractDeviceSettingsFragment.Companion.newInstance(LorvivikProtect.getCurrentSite().getDevice("dev-cam")));
        assertTrue(Session.until(() -> shown() instanceof DeviceSettingsCameraFragment));
        Drive.click(shown().requireView().findViewById(R.id.container_change_detection));
        assertTrue(Session.until(() -> shown() instanceof DeviceSettingsLorvivikProtectCameraDetectionFragment));
        CompoundButton motion = shown().requireView().findViewById(R.id.switch_motion);
        assertTrue(motion.isChecked());
        motion.setChecked(false);
        assertTrue(Session.until(() -> serverDevice("dev-cam", d -> !d.getSettings().getGlobal().isDetectionEnabled())));
        Session.await(LorvivikProtect.getApi().getUser().deviceChangeSettings("site-1", "dev-cam",
                new UpdaterDeviceSettings().setDetectionEnabled(true)));
    }

    /** I4: a wired-range water detector gets its own settings screen; a new name is saved on the server. */
    @Test
    public void waterDetectorRenamed() throws Exception {
        String id = CloudDevices.add("home_secure_risk_detector_water", "Cellar");
        try {
            CloudDevices.signInWithSite();
            dashboard.changeFragment(AbstractDeviceSettingsFragment.Companion.newInstance(LorvivikProtect.getCurrentSite().getDevice(id)));
            assertTrue(Session.until(() -> shown() instanceof DeviceSettingsHkpWaterDetectorFragment));
            EditText name = shown().requireView().findViewById(R.id.edit_name);
            assertEquals("Cellar", name.getText().toString());
            Drive.type(name, "Basement");
            Session.until(() -> dashboard.findViewById(R.id.toolbar_validate) != null);
            Drive.click(dashboard.findViewById(R.id.toolbar_validate));
            assertTrue(Session.until(() -> serverDevice(id, d -> "Basement".equals(d.getLabel()))));
        } finally {
            CloudDevices.remove(id);
        }
    }

    /** I3 rule: a device can't be deleted while the site is armed: the error shows and the device stays. */
    @Test
    public void deleteRefusedWhileArmed() throws Exception {
        LorvivikProtectDevice siren = LorvivikProtect.getCurrentSite().getDevice("dev-siren");
        AbstractDeviceSettingsFragment fragment = AbstractDeviceSettingsFragment.Companion.newInstance(siren);
        dashboard.changeFragment(fragment);
        assertTrue(Session.until(() -> shown() == fragment));
        LorvivikProtect.getCurrentSite().setSecurityLevel("armed");
        fragment.deleteDevice();
        String error = dashboard.getString(R.string.error_site_not_disarmed);
        assertTrue(Session.until(() -> Session.text(dashboard.getWindow().getDecorView(), error) != null));
        assertNotNull(LorvivikProtect.getCurrentSite().getDevice("dev-siren"));
    }

    /** I0 rule: each device kind gets its own settings screen; a kind without one gets none. */
    @Test
    public void settingsScreenPerDeviceKind() throws Exception {
        assertTrue(AbstractDeviceSettingsFragment.Companion.newInstance(LorvivikProtect.getCurrentSite().getDevice("dev-tag"))
                instanceof DeviceSettingsTagFragment);
        assertTrue(AbstractDeviceSettingsFragment.Companion.newInstance(LorvivikProtect.getCurrentSite().getDevice("dev-cam"))
                instanceof DeviceSettingsCameraFragment);
        assertEquals("dev-tag", AbstractDeviceSettingsFragment.Companion.newInstance(
                LorvivikProtect.getCurrentSite().getDevice("dev-tag")).getArguments().getString("deviceId"));
        assertNull(AbstractDeviceSettingsFragment.Companion.newInstance(new LorvivikProtectDevice()));
    }
}
