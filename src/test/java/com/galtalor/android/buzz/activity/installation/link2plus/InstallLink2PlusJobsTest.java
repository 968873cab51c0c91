package com.galtalor.android.buzz.activity.installation.link2plus;

import androidx.lifecycle.ViewModelProvider;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;

import dev.BleHub;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.ble.setup.DeviceState;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page001_DiscoverDevice;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page001_DiscoverDeviceViewModel;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page004_WallOrFurniture;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page005_WallMountingAdvices;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page006_FurnitureMountingAdvices;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page007_SetupCheckReady;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page007_SetupCheckReadyViewModel;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page008_SetupCheckLed;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page009_SetupCheckBattery;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page010_SetupCheckPower;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page011_ScanBLE;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page013_WifiListBle;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page014_WifiPasswordBle;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page080_Success;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page100_InstallFail;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page002_LocationPermission;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page002_LocationPermissionViewModel;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page003_BleActivation;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page003_BleActivationViewModel;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page120_NotProvisionned;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page120_NotProvisionnedViewModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import dev.Drive;

@RunWith(RobolectricTestRunner.class)
public class InstallLink2PlusJobsTest {

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /**
     * Install the link2plus hub: discovery (the site may take the hub), furniture mounting advice read to its last
     * page, the hub is ready, the phone finds it over BLE and connects, reads the Wi-Fi networks it sees, sends the
     * chosen one with its password; the hub joins it and comes online at the cloud, which confirms the install.
     */
    @Test
    public void installLink2PlusJoinsTheHubToTheChosenWifi() throws Exception {
        InstallFlows.signIn();
        BleHub hub = new BleHub(InstallLink2PlusService.FILTER_LINK_2_PLUS, "0C:1D:2E:3F:4A:5B")
                .network("Home", "wifi-pass-1", 48).network("Neighbour", "other", 80).advertise();
        InstallLink2PlusActivity activity = toTheBleScan(false, null);

        sendWifi(activity, "Home", "wifi-pass-1");
        assertEquals(hub.mac(), ((InstallLink2PlusState) activity.service.getState()).getMac());

        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page080_Success);
        assertTrue(InstallFlows.page(activity) instanceof Page080_Success);
        assertTrue(hub.isOnline());
        // The cloud holds the hub, by the MAC the phone read from it, under the id the install ends with.
        String deviceId = ((InstallLink2PlusState) activity.service.getState()).getDeviceId();
        boolean held = false;
        for (LorvivikProtectDevice device : dev.Session.await(((ApiRequestsUserGaltalor) LorvivikProtect.getApi().getUser())
                .siteDevices("site-1")).getItems()) {
            held |= device.getDeviceId().equals(deviceId) && hub.mac().equalsIgnoreCase(device.getMac());
        }
        assertTrue(held);
    }

    /**
     * No hub in reach, after wall mounting and a hub first not ready (LED off, its power checked): the BLE scan ends
     * after 10 s on the fail page with the "link not detected" status.
     */
    @Test
    public void installLink2PlusWithNoHubEndsOnLinkNotDetected() throws Exception {
        InstallFlows.signIn();
        InstallLink2PlusActivity activity = toTheBleScan(true, R.string.Link2Plus_A3_troubleshooting_ledOnCheck_no_btn);
        // The scan lasts 10 s.
        for (int i = 0; i < 2 && !(InstallFlows.page(activity) instanceof Page100_InstallFail); i++) {
            dev.Session.until(() -> InstallFlows.page(activity) instanceof Page100_InstallFail);
        }
        assertTrue(InstallFlows.page(activity) instanceof Page100_InstallFail);
        assertEquals(101, ((InstallLink2PlusState) activity.service.getState()).getDeviceStatus());
    }

    /**
     * A wrong Wi-Fi password, after a hub first not ready (LED on, its batteries reset): the hub says so, the flow
     * ends on the fail page with that status, the hub stays off the cloud.
     */
    @Test
    public void installLink2PlusWithAWrongPasswordEndsOnBadPassword() throws Exception {
        InstallFlows.signIn();
        BleHub hub = new BleHub(InstallLink2PlusService.FILTER_LINK_2_PLUS, "0C:1D:2E:3F:4A:5C").network("Home", "wifi-pass-1", 48).advertise();
        InstallLink2PlusActivity activity = toTheBleScan(false, R.string.Link2Plus_A3_troubleshooting_ledOnCheck_yes_btn);
        sendWifi(activity, "Home", "wifi-pass-2");

        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page100_InstallFail);
        assertTrue(InstallFlows.page(activity) instanceof Page100_InstallFail);
        assertEquals(DeviceState.CONNECTION_BAD_PWD.getId(), ((InstallLink2PlusState) activity.service.getState()).getDeviceStatus());
        assertFalse(hub.isOnline());
    }

    /**
     * Rule: the discovery page's close and the not-provisioned page's quit, tapped and then resumed from the exit
     * confirmation, are not asked again when the page's view is built anew (a rotation keeps its model): the new
     * view's subscription gets no past tap.
     */
    @Test
    public void aPastQuitIsNotAskedAgain() throws Exception {
        InstallFlows.signIn();
        InstallLink2PlusActivity activity = InstallFlows.startInstall(InstallLink2PlusActivity.class,
                InstallLink2PlusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        Fragment discover = RadioEvents.waitPage(activity, Page001_DiscoverDevice.class);
        Drive.click(discover.requireView().findViewById(R.id.leftToolbarButton));
        assertTrue(dev.Session.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();
        new ViewModelProvider(discover).get(Page001_DiscoverDeviceViewModel.class).getOnLeftToolbarClickEvent().test().assertNoValues();
        activity.service.switchStep(120);
        Fragment notProvisioned = RadioEvents.waitPage(activity, Page120_NotProvisionned.class);
        dev.Session.until(notProvisioned::isResumed);
        assertTrue(dev.Session.click(notProvisioned.requireView(), activity.getString(R.string.Link2Plus_F2_Error_provisioning_quit_btn)));
        assertTrue(dev.Session.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();
        new ViewModelProvider(notProvisioned).get(Page120_NotProvisionnedViewModel.class).getOnQuitClickEvent().test().assertNoValues();
    }

    /**
     * Rule: on the location permission page (location off), the close resumed from its exit confirmation and the OK
     * that asks to turn location on are not run again when the page's view is built anew: its model keeps no past tap.
     */
    @Test
    public void aPastPermissionTapIsNotRunAgain() throws Exception {
        InstallFlows.signIn();
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        InstallLink2PlusActivity activity = InstallFlows.startInstall(InstallLink2PlusActivity.class,
                InstallLink2PlusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        activity.service.switchStep(2);
        Fragment permission = RadioEvents.waitPage(activity, Page002_LocationPermission.class);
        dev.Session.until(permission::isResumed);
        Page002_LocationPermissionViewModel model = new ViewModelProvider(permission).get(Page002_LocationPermissionViewModel.class);
        Drive.click(permission.requireView().findViewById(R.id.leftToolbarButton));
        assertTrue(dev.Session.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();
        model.getOnLeftToolbarClickedEvent().test().assertNoValues();
        assertTrue(dev.Session.click(permission.requireView(), activity.getString(R.string.Link2Plus_02_Permissions_Geoloc_E1_btn)));
        model.getOnBtnOkClickedEvent().test().assertNoValues();
    }

    /**
     * Rule: on the BLE activation page (Bluetooth off) and on "is the hub ready", the close resumed from its exit
     * confirmation and the OK that asks to turn Bluetooth on, or the yes, are not run again when the page's view is
     * built anew: its model keeps no past tap.
     */
    @Test
    public void aPastBluetoothOrReadyTapIsNotRunAgain() throws Exception {
        InstallFlows.signIn();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        InstallLink2PlusActivity activity = InstallFlows.startInstall(InstallLink2PlusActivity.class,
                InstallLink2PlusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        activity.service.switchStep(3);
        Fragment bluetooth = RadioEvents.waitPage(activity, Page003_BleActivation.class);
        dev.Session.until(bluetooth::isResumed);
        Page003_BleActivationViewModel model = new ViewModelProvider(bluetooth).get(Page003_BleActivationViewModel.class);
        Drive.click(bluetooth.requireView().findViewById(R.id.leftToolbarButton));
        assertTrue(dev.Session.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();
        model.getOnLeftToolbarClickedEvent().test().assertNoValues();
        assertTrue(dev.Session.click(bluetooth.requireView(), activity.getString(R.string.Link2Plus_02_Permissions_BLE_E8_btn)));
        model.getOnBtnOkClickedEvent().test().assertNoValues();

        activity.service.switchStep(7);
        Fragment ready = RadioEvents.waitPage(activity, Page007_SetupCheckReady.class);
        dev.Session.until(ready::isResumed);
        Page007_SetupCheckReadyViewModel readyModel = new ViewModelProvider(ready).get(Page007_SetupCheckReadyViewModel.class);
        Drive.click(ready.requireView().findViewById(R.id.leftToolbarButton));
        assertTrue(dev.Session.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();
        readyModel.getOnLeftToolbarClickEvent().test().assertNoValues();
        assertTrue(dev.Session.click(ready.requireView(), activity.getString(R.string.Link2Plus_04_install_readyCheck_yes_btn)));
        readyModel.getOnBtnOkEvent().test().assertNoValues();
    }

    /** Waits for the networks the hub sees (after the 10 s scan), picks one and sends it with the password typed. */
    private static void sendWifi(InstallLink2PlusActivity activity, String ssid, String typed) throws Exception {
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page013_WifiListBle);
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page013_WifiListBle);
        Fragment list = InstallFlows.page(activity);
        assertTrue(list instanceof Page013_WifiListBle);
        // The networks the hub sees, the strongest first.
        RecyclerView networks = list.requireView().findViewById(R.id.jalsa_dex_recycler_view);
        dev.Session.until(() -> networks.getAdapter().getItemCount() > 2);
        assertTrue(dev.Session.click(dev.Drive.scrollToText(networks, ssid), ssid));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page014_WifiPasswordBle);
        Fragment password = InstallFlows.page(activity);
        assertTrue(password instanceof Page014_WifiPasswordBle);
        dev.Session.until(() -> editText(password.requireView()) != null);
        Drive.type(editText(password.requireView()), typed);
        assertTrue(dev.Session.click(password.requireView(), activity.getString(R.string.Link2Plus_06_Wifi_Selected_Connect_btn)));
    }

    /**
     * From the discovery page through the wall or furniture advice (read to its last page) and "the hub is ready" to the
     * scan; with ledAnswer the hub is first not ready: the LED question is answered so and the advice it leads to
     * (batteries for "on", power for "off"), read to its last page, comes back to "is the hub ready".
     */
    private static InstallLink2PlusActivity toTheBleScan(boolean wall, Integer ledAnswer) throws Exception {
        InstallLink2PlusActivity activity = InstallFlows.startInstall(InstallLink2PlusActivity.class,
                InstallLink2PlusActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        assertTrue(InstallFlows.page(activity) instanceof Page001_DiscoverDevice);
        Fragment mounting = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(mounting instanceof Page004_WallOrFurniture);

        // the choices are rows of the header's list: the user scrolls to the one taken
        String choice = activity.getString(wall ? R.string.Link2Plus_03_Conseils_pose_btn_mur : R.string.Link2Plus_03_Conseils_pose_btn_meuble);
        assertTrue(dev.Session.click(dev.Drive.scrollToText(RadioEvents.find(mounting.requireView(), RecyclerView.class), choice), choice));
        dev.Session.until(() -> InstallFlows.page(activity) != mounting);
        Fragment advice = InstallFlows.page(activity);
        assertTrue(wall ? advice instanceof Page005_WallMountingAdvices : advice instanceof Page006_FurnitureMountingAdvices);
        // The button that goes on shows on the advice's last page only.
        assertTrue(InstallFlows.buttons(advice.requireView()).isEmpty());
        TabLayout tabs = advice.requireView().findViewById(R.id.cpTabLayout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        dev.Session.until(() -> !InstallFlows.buttons(advice.requireView()).isEmpty());
        assertTrue(InstallFlows.clickAndWaitPage(activity, 0) instanceof Page007_SetupCheckReady);
        if (ledAnswer != null) {
            // "No", the hub is not ready
            Fragment led = InstallFlows.clickAndWaitPage(activity, 0);
            assertTrue(led instanceof Page008_SetupCheckLed);
            assertTrue(dev.Session.click(led.requireView(), activity.getString(ledAnswer)));
            dev.Session.until(() -> InstallFlows.page(activity) != led);
            Fragment check = InstallFlows.page(activity);
            assertTrue(ledAnswer == R.string.Link2Plus_A3_troubleshooting_ledOnCheck_yes_btn
                    ? check instanceof Page009_SetupCheckBattery : check instanceof Page010_SetupCheckPower);
            Drive.click(RadioEvents.lastAdvice(check));
            dev.Session.until(() -> InstallFlows.page(activity) != check);
            assertTrue(InstallFlows.page(activity) instanceof Page007_SetupCheckReady);
        }

        // "Yes", the hub is ready: the phone scans for it.
        assertTrue(InstallFlows.clickAndWaitPage(activity, 1) instanceof Page011_ScanBLE);
        assertFalse(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        return activity;
    }

    private static EditText editText(View root) {
        if (root instanceof EditText && root.isShown()) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
