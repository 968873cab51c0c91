/*
 * A Robolectric test that drives InstallSocActivity's v1 flow end to end against a BleHub
 * advertising a camera with one known Wi-Fi network. It walks the pages by waiting until
 * InstallFlows.page(activity) is the expected fragment class and then acting on that page's view.
 * The device id held in the activity's service state is matched against the devices the SDK lists
 * for site-1, before naming for the MAC and after naming for the label. dev.Cloud starts once for
 * the class, and InstallFlows.stopAll runs after each test.
 */
package com.galtalor.android.buzz.activity.installation.soc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import dev.BleHub;
import dev.InstallFlows;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.soc.pages.Page010_Start;
import com.galtalor.android.buzz.activity.installation.soc.pages.Page020_Setup;
import com.galtalor.android.buzz.activity.installation.soc.pages.Page030_Led;
import com.galtalor.android.buzz.activity.installation.soc.pages.Page060_WifiListBLE;
import com.galtalor.android.buzz.activity.installation.soc.pages.Page070_WifiPasswordBLE;
import com.galtalor.android.buzz.activity.installation.soc.pages.Page100_Name;
import com.galtalor.android.buzz.activity.installation.soc.pages.Page110_Preview;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import dev.Drive;

@RunWith(RobolectricTestRunner.class)
public class InstallSocJobsTest {

    /**
     * Runs whether the test passed or failed, so a flow left open does not carry into another
     * test.
     */
    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /**
     * Install a SOC device, v1 flow: set up, its LED blinks; the phone finds the camera over BLE, declares it at
     * the cloud by its MAC, reads the Wi-Fi networks it sees and gives it the chosen one with its password; the camera
     * joins it and comes online, the cloud confirms the install (it waited for that MAC) and the camera is named.
     */
    @Test
    public void installSocV1JoinsTheCameraToTheChosenWifi() throws Exception {
        InstallFlows.signIn();
        // The BleHub is built with the service's FILTER_SOC and a MAC, given one network named
        // Home with its password, and advertised before the activity starts so the scan can find
        // it.
        BleHub camera = new BleHub(InstallSocService.FILTER_SOC, "0C:1D:2E:3F:4A:5B").network("Home", "wifi-pass-1", 52).advertise();
        // createIntent receives two empty strings and false.
        InstallSocActivity activity = InstallFlows.startInstall(InstallSocActivity.class,
                InstallSocActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        assertTrue(InstallFlows.page(activity) instanceof Page010_Start);
        Fragment setup = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(setup instanceof Page020_Setup);
        Drive.click(setup.requireView().findViewById(R.id.btn_next));
        // The LED page follows asynchronous work, so the test waits for it instead of reading the
        // page at once.
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page030_Led);
        Fragment led = InstallFlows.page(activity);
        assertTrue(led instanceof Page030_Led);
        Drive.click(led.requireView().findViewById(R.id.btn_yes));

        // The scan collects for 10 s of real time, then the phone connects and reads the list.
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page060_WifiListBLE);
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page060_WifiListBLE);
        Fragment list = InstallFlows.page(activity);
        // String.valueOf(list) puts the page actually shown into the failure message.
        assertTrue(String.valueOf(list), list instanceof Page060_WifiListBLE);
        RecyclerView networks = list.requireView().findViewById(R.id.list_wifi_ble);
        // The network list fills after the page appears, so an adapter with at least one item must
        // exist before scrolling for Home.
        dev.Session.until(() -> networks.getAdapter() != null && networks.getAdapter().getItemCount() > 0);
        // scrollToText brings the row labelled Home into view, and the assert fails if
        // Session.click reports that nothing with that text was tapped.
        assertTrue(dev.Session.click(dev.Drive.scrollToText(networks, "Home"), "Home"));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page070_WifiPasswordBLE);
        Fragment password = InstallFlows.page(activity);
        assertTrue(String.valueOf(password), password instanceof Page070_WifiPasswordBLE);
        Drive.type(password.requireView().findViewById(R.id.edit_password), "wifi-pass-1");
        Drive.click(password.requireView().findViewById(R.id.btn_next));

        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page100_Name);
        Fragment naming = InstallFlows.page(activity);
        assertTrue(String.valueOf(naming), naming instanceof Page100_Name);
        // By the name page the camera must have joined the network, as BleHub reports through
        // isOnline.
        assertTrue(camera.isOnline());
        // The device id comes from the service state cast to InstallSocState, and it is the key
        // for finding the camera among site-1's devices.
        String deviceId = ((InstallSocState) activity.service.getState()).getDeviceId();
        LorvivikProtectDevice installed = null;
        // If no listed device has this id, installed stays null and the MAC comparison below
        // throws instead of failing an assert.
        for (LorvivikProtectDevice device : dev.Session.await(((ApiRequestsUserGaltalor) LorvivikProtect.getApi().getUser())
                .siteDevices("site-1")).getItems()) {
            if (device.getDeviceId().equals(deviceId)) installed = device;
        }
        // The record stored for this install must carry the MAC the BleHub advertised.
        assertEquals(camera.mac(), installed.getMac());
        // Named: the cloud's camera takes the label and the flow shows its preview.
        Drive.type(naming.requireView().findViewById(R.id.edit_name), "Garden");
        // The new-camera button submits the typed name.
        Drive.click(naming.requireView().findViewById(R.id.btn_new_camera));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page110_Preview);
        assertTrue(String.valueOf(InstallFlows.page(activity)), InstallFlows.page(activity) instanceof Page110_Preview);
        // The list is fetched again because the label only changes after naming; installed is
        // overwritten with the fresh record.
        for (LorvivikProtectDevice device : dev.Session.await(((ApiRequestsUserGaltalor) LorvivikProtect.getApi().getUser())
                .siteDevices("site-1")).getItems()) {
            if (device.getDeviceId().equals(deviceId)) installed = device;
        }
        assertEquals("Garden", installed.getLabel());
    }
}
