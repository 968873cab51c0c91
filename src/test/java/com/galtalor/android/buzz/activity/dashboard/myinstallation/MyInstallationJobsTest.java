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
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.devicesettings.waterdetector.DeviceSettingsHkpWaterDetectorFragment;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.pir.DeviceSettingsPirFragment;
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity;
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
import dev.DashboardHost;
import dev.Drive;
import dev.Session;
import dev.SiteSession;

/** My installation: the site form, the device list and the settings screens of the devices. */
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

    /**
     * The menu's "my information" opens the site form filled from the server; its phone row opens the emergency
     * number screen, where 112 chosen and validated goes back to the form.
     */
    @Test
    public void viewMySite() throws Exception {
        DashboardHost.menuRow(dashboard, MenuItem.MY_INFORMATION_ITEM);
        assertTrue(Session.until(() -> shown() instanceof MySiteFragment));
        View view = shown().requireView();
        assertEquals("Home", ((EditText) view.findViewById(R.id.edit_name)).getText().toString());
        assertEquals("Lyon", ((EditText) view.findViewById(R.id.edit_town)).getText().toString());
        Drive.click(view.findViewById(R.id.phone_container));
        Intent next = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(EmergencyChangePhoneActivity.class.getName(), next.getComponent().getClassName());
        EmergencyChangePhoneActivity phone = Drive.start(EmergencyChangePhoneActivity.class, next);
        assertTrue(Session.click(phone.getWindow().getDecorView(), "112"));
        Session.until(() -> true);
        Drive.click(phone, R.id.toolbar_validate);
        assertTrue("validate hands the chosen number back", phone.isFinishing());
        assertEquals("112", shadowOf(phone).getResultIntent().getStringExtra("phoneres"));
    }

    /** A US site whose region is a state code ("CA") opens the site form with that state selected, not the fallback. */
    @Test
    public void stateCodeSelectsItsState() throws Exception {
        SiteSession.put("/v3/site/site-1", new org.json.JSONObject("{\"country\":\"US\",\"region\":\"CA\"}"));
        try {
            CloudDevices.signInWithSite();
            DashboardHost.menuRow(dashboard, MenuItem.MY_INFORMATION_ITEM);
            assertTrue(Session.until(() -> shown() instanceof MySiteFragment));
            Spinner state = shown().requireView().findViewById(R.id.spinner_state);
            Drive.waitFor(() -> state.getAdapter() != null);
            assertEquals("California", String.valueOf(state.getSelectedItem()));
        } finally {
            SiteSession.put("/v3/site/site-1", new org.json.JSONObject("{\"country\":\"FR\",\"region\":\"#FORCE_NULL\"}"));
        }
    }

    /** The siren's settings, from its row of "my devices", turn its sound off; the server keeps the new setting. */
    @Test
    public void sirenSoundOffIsSaved() throws Exception {
        assertTrue(DashboardHost.deviceRow(dashboard, "Siren") instanceof DeviceSettingsSirenFragment);
        CompoundButton sound = shown().requireView().findViewById(R.id.switch_sound);
        assertTrue(sound.isChecked());
        Drive.click(sound);
        validate();
        assertTrue(Session.until(() -> serverDevice("dev-siren", d -> !d.getSettings().getGlobal().isSoundEnabled())));
        Session.await(LorvivikProtect.getApi().getUser().deviceChangeSettings("site-1", "dev-siren",
                new UpdaterDeviceSettings().setSoundEnabled(true)));
    }

    /** Taps the toolbar's validate button once the screen shows it. */
    private void validate() throws Exception {
        Drive.waitFor(() -> dashboard.findViewById(R.id.toolbar_validate) != null);
        Drive.click(dashboard, R.id.toolbar_validate);
    }

    private static boolean serverDevice(String id, java.util.function.Predicate<LorvivikProtectDevice> test) {
        try {
            Session.await(LorvivikProtect.getApi().getUser().userDataAndSiteData("site-1"));
            return test.test(LorvivikProtect.getCurrentSite().getDevice(id));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The camera's settings, from its row, open its detection screen, where motion detection is turned off on the server. */
    @Test
    public void cameraDetectionOff() throws Exception {
        assertTrue(DashboardHost.deviceRow(dashboard, "Living room camera") instanceof DeviceSettingsCameraFragment);
        Drive.click(shown().requireView().findViewById(R.id.container_change_detection));
        assertTrue(Session.until(() -> shown() instanceof DeviceSettingsLorvivikProtectCameraDetectionFragment));
        CompoundButton motion = shown().requireView().findViewById(R.id.switch_motion);
        assertTrue(motion.isChecked());
        Drive.click(motion);
        assertTrue(Session.until(() -> serverDevice("dev-cam", d -> !d.getSettings().getGlobal().isDetectionEnabled())));
        Session.await(LorvivikProtect.getApi().getUser().deviceChangeSettings("site-1", "dev-cam",
                new UpdaterDeviceSettings().setDetectionEnabled(true)));
    }

    /** A wired-range water detector gets its own settings screen; a new name is saved on the server. */
    @Test
    public void waterDetectorRenamed() throws Exception {
        String id = CloudDevices.add("home_secure_risk_detector_water", "Cellar");
        try {
            CloudDevices.signInWithSite();
            assertTrue(DashboardHost.deviceRow(dashboard, "Cellar") instanceof DeviceSettingsHkpWaterDetectorFragment);
            EditText name = shown().requireView().findViewById(R.id.edit_name);
            assertEquals("Cellar", name.getText().toString());
            Drive.type(name, "Basement");
            validate();
            assertTrue(Session.until(() -> serverDevice(id, d -> "Basement".equals(d.getLabel()))));
        } finally {
            CloudDevices.remove(id);
        }
    }

    /** The gateway's settings with only a new name offer validate, and the server keeps the name. */
    @Test
    public void gatewayRenamed() throws Exception {
        String id = CloudDevices.add("home_secure_gateway", "Hub");
        try {
            SiteSession.put("/v3/site/site-1/device/" + id,
                    new org.json.JSONObject("{\"settings\":{\"global\":{\"bip_volume\":\"low\",\"siren_volume\":\"low\"}}}"));
            CloudDevices.signInWithSite();
            assertTrue(DashboardHost.deviceRow(dashboard, "Hub") instanceof DeviceSettingsHkpGatewayFragment);
            android.widget.TextView name = shown().requireView().findViewById(R.id.label);
            assertEquals("Hub", name.getText().toString());
            name.setText("Main hub");
            validate();
            assertTrue(Session.until(() -> serverDevice(id, d -> "Main hub".equals(d.getLabel()))));
        } finally {
            CloudDevices.remove(id);
        }
    }

    /** The PIR's settings, from its row, get a new name and its light on; the server keeps both. */
    @Test
    public void pirRenamedWithLight() throws Exception {
        assertTrue(DashboardHost.deviceRow(dashboard, "Hall motion") instanceof DeviceSettingsPirFragment);
        View view = shown().requireView();
        Drive.type(view.findViewById(R.id.edit_name), "Hallway motion");
        Drive.click(view.findViewById(R.id.switch_light));
        validate();
        try {
            assertTrue(Session.until(() -> serverDevice("dev-pir", d -> "Hallway motion".equals(d.getLabel())
                    && d.getSettings().getGlobal().isLightEnabled())));
        } finally {
            Session.await(LorvivikProtect.getApi().getUser().deviceChangeSettings("site-1", "dev-pir",
                    new UpdaterDeviceSettings().setLabel("Hall motion").setLightEnabled(false)));
        }
    }

    /** The key fob's settings, from its row, leave it to no user; the server keeps it unassigned. */
    @Test
    public void keyFobUnassigned() throws Exception {
        assertTrue(DashboardHost.deviceRow(dashboard, "Key fob") instanceof DeviceSettingsKeyFobFragment);
        Spinner usedBy = shown().requireView().findViewById(R.id.spinner_used_by);
        Drive.waitFor(() -> usedBy.getAdapter() != null && "user-1".equals(String.valueOf(usedBy.getSelectedItem())));
        // As the spinner's list does on a tap: the selection lands at the next layout, with its row's view.
        usedBy.setSelection(0, false);
        Drive.waitFor(() -> usedBy.getSelectedItemPosition() == 0 && usedBy.getSelectedView() != null);
        validate();
        try {
            assertTrue(Session.until(() -> serverDevice("dev-fob", d -> d.getSettings().getGlobal().getUserId() == null)));
        } finally {
            SiteSession.put("/v3/site/site-1/device/dev-fob",
                    new org.json.JSONObject("{\"settings\":{\"global\":{\"user_id\":\"user-1\"}}}"));
        }
    }

    /** The list of "my devices" shows the site's devices, and its add button opens the choice of a product to install. */
    @Test
    public void addButtonOpensProductChoice() throws Exception {
        DashboardHost.menuRow(dashboard, MenuItem.MY_DEVICES_ITEM);
        Drive.waitFor(() -> shown() instanceof MyInstallationFragment);
        RecyclerView list = shown().requireView().findViewById(R.id.list_installation);
        Drive.waitFor(() -> Drive.scrollToText(list, "Key fob") != null);
        Drive.click(dashboard, R.id.fab_add);
        assertEquals(ProductInstallationChoiceActivity.class.getName(), Drive.nextStarted(dashboard).getComponent().getClassName());
    }

    /** Rule: a device can't be deleted while the site is armed: the error shows and the device stays. */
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

    /** Rule: each device kind gets its own settings screen; a kind without one gets none. */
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
