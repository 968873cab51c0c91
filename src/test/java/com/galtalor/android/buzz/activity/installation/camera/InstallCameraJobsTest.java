package com.galtalor.android.buzz.activity.installation.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page020_Plug;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page035_WifiList;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page120_Name;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsGaltalorCameraDetectionFragment;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page040_WifiInfo;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.InstallFlows;

import com.galtalor.android.buzz.activity.installation.camera.pages.Page001_Setup;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page010_Sticker;
import com.galtalor.android.buzz.activity.installation.camera.pages.PagePermissionRefused;
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;
import dev.Drive;

@RunWith(RobolectricTestRunner.class)
public class InstallCameraJobsTest {

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** Rule: when the user refuses the location permission the BLE set-up needs, the flow shows why it is needed. */
    @Test
    public void refusedLocationPermissionShowsTheRefusedPage() throws Exception {
        InstallFlows.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        InstallCameraActivity activity = InstallFlows.startInstall(InstallCameraActivity.class,
                InstallCameraActivity.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        Drive.click(InstallFlows.buttons(InstallFlows.page(activity).requireView()).get(0));
        dev.Session.until(() -> shadowOf(activity).getLastRequestedPermission() != null);
        // The system's permission dialog answers "deny".
        activity.onRequestPermissionsResult(AbstractInstallActivity.REQUEST_PERMISSION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // Refused: a dialog explains and offers the settings; the user cancels it.
        dev.Session.until(() -> ShadowDialog.getLatestDialog() != null);
        Drive.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof PagePermissionRefused);
        assertTrue(InstallFlows.page(activity) instanceof PagePermissionRefused);
    }

    /** Rule: when the user leaves the set-up while the phone looks for the camera, the phone stops scanning. */
    @Test
    public void leavingDuringTheSearchStopsTheScan() throws Exception {
        InstallFlows.signIn();
        InstallCameraActivity activity = InstallFlows.startInstall(InstallCameraActivity.class, InstallCameraActivity.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        InstallFlows.clickAndWaitPage(activity, 0);
        Fragment plug = InstallFlows.clickAndWaitPage(activity, 0);
        Drive.click(plug.requireView().findViewById(R.id.illustrationDescriptionBtnPrimary));
        dev.Session.until(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        assertFalse(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        // The user leaves within the scan's 10 s.
        InstallFlows.stopAll();
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    /**
     * Install a camera: set up, sticker, plugged in; the phone finds the camera over BLE, reads the Wi-Fi networks
     * it sees and gives it the chosen one with its password; the camera joins it and comes online at the cloud.
     */
    @Test
    public void installCameraJoinsTheChosenWifi() throws Exception {
        InstallFlows.signIn();
        dev.BleHub camera = new dev.BleHub(InstallCameraService.FILTER_CAMERA, "0C:1D:2E:3F:4A:7D").network("Home", "wifi-pass-1", 52).advertise();
        InstallCameraActivity activity = InstallFlows.startInstall(InstallCameraActivity.class, InstallCameraActivity.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        assertTrue(InstallFlows.page(activity) instanceof Page001_Setup);
        Fragment sticker = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(sticker instanceof Page010_Sticker);
        Fragment plug = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(plug instanceof Page020_Plug);
        // Plugged in: the phone looks for the camera over BLE and reads the networks it sees.
        Drive.click(plug.requireView().findViewById(R.id.illustrationDescriptionBtnPrimary));
        // The scan collects for 10 s of real time, then the phone connects and reads the list.
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page035_WifiList);
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page035_WifiList);
        Fragment list = InstallFlows.page(activity);
        assertTrue(String.valueOf(list), list instanceof Page035_WifiList);
        RecyclerView networks = list.requireView().findViewById(R.id.list_wifi_ble);
        dev.Session.until(() -> networks.getAdapter() != null && networks.getAdapter().getItemCount() > 0);
        assertTrue(dev.Session.click(dev.Drive.scrollToText(networks, "Home"), "Home"));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page040_WifiInfo);
        Fragment info = InstallFlows.page(activity);
        assertTrue(String.valueOf(info), info instanceof Page040_WifiInfo);
        Drive.type(info.requireView().findViewById(R.id.edit_ssid), "Home");
        Drive.type(info.requireView().findViewById(R.id.edit_password), "wifi-pass-1");
        Drive.click(info.requireView().findViewById(R.id.btn_next));
        // The camera joins "Home" and comes online at the cloud, which confirms the install it kept waiting for the
        // camera's MAC: the camera is in the site's devices, MAC kept, and is named.
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page120_Name);
        Fragment naming = InstallFlows.page(activity);
        assertTrue(String.valueOf(naming), naming instanceof Page120_Name);
        assertTrue(camera.isOnline());
        String deviceId = ((InstallCameraState) activity.service.getState()).getDeviceId();
        LorvivikProtectDevice installed = null;
        for (LorvivikProtectDevice device : dev.Session.await(((ApiRequestsUserGaltalor) LorvivikProtect.getApi().getUser())
                .siteDevices("site-1")).getItems()) {
            if (device.getDeviceId().equals(deviceId)) installed = device;
        }
        assertEquals(camera.mac(), installed.getMac());
        // Named: the cloud's camera takes the label; the live page hands on at once to the camera's detection settings.
        Drive.type(naming.requireView().findViewById(R.id.edit_name), "Hall camera");
        Drive.click(naming.requireView().findViewById(R.id.btn_new_camera));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof DeviceSettingsGaltalorCameraDetectionFragment);
        assertTrue(String.valueOf(InstallFlows.page(activity)), InstallFlows.page(activity) instanceof DeviceSettingsGaltalorCameraDetectionFragment);
        for (LorvivikProtectDevice device : dev.Session.await(((ApiRequestsUserGaltalor) LorvivikProtect.getApi().getUser())
                .siteDevices("site-1")).getItems()) {
            if (device.getDeviceId().equals(deviceId)) installed = device;
        }
        assertEquals("Hall camera", installed.getLabel());
    }
}
