/*
 * Robolectric tests for InstallSocV2Activity. One test runs a full install over BLE, one walks the
 * LED troubleshooting loops, and the rest check that a tap made on a page is not replayed to a new
 * subscriber of that page's view-model events. A page is reached in one of two ways: by clicking
 * through and waiting on InstallFlows.page or RadioEvents.waitPage for the expected fragment
 * class, or by jumping straight to a numbered step with activity.service.switchStep. Most buttons
 * are found by their string resource through dev.Session.click. The two private helpers search a
 * view tree depth-first for the first RecyclerView and the first shown EditText.
 */
package com.galtalor.android.buzz.activity.installation.socv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dev.BleHub;

import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page010_SetupLed;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page011_AskLedWink;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page012_ResetSoc;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page013_Troubleshooting;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page020_ScanBle;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page030_WifiListBle;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page031_WifiPasswordBle;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page050_NameAndRoom;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page060_AdjustmentsInfo;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;

import com.galtalor.android.buzz.activity.installation.socv2.pages.Page001_DiscoverDevice;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page002_DeviceMountedWarning;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page003_LocationPermission;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page003_LocationPermissionViewModel;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page032_WifiOtherBle;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page102_NotProvisioned;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page102_NotProvisionedViewModel;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page110_AlternateWayWifi;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page110_AlternateWayWifiViewModel;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page120_ResetWifi;
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page120_ResetWifiViewModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import dev.Drive;

@RunWith(RobolectricTestRunner.class)
public class InstallSocV2JobsTest {

    /**
     * Ends any install flow after each test, so a flow one test leaves open does not carry into
     * the next.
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
     * Install a SOC device, v2 flow (SOC_UI_V2): the camera is mounted and its LED set, the phone finds it over BLE
     * and connects, reads the Wi-Fi networks it sees, sends the chosen one with its password; the camera joins it and
     * comes online at the cloud, which confirms the install, and it is named.
     */
    @Test
    public void installSocV2JoinsTheCameraToTheChosenWifi() throws Exception {
        InstallFlows.signIn();
        // The MAC differs from the v1 test's; the BleHub advertises under
        // InstallSocV2Service.FILTER_SOC with the single network Home.
        BleHub camera = new BleHub(InstallSocV2Service.FILTER_SOC, "0C:1D:2E:3F:4A:6C").network("Home", "wifi-pass-1", 52).advertise();
        InstallSocV2Activity activity = InstallFlows.startInstall(InstallSocV2Activity.class,
                InstallSocV2Activity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        assertTrue(InstallFlows.page(activity) instanceof Page001_DiscoverDevice);
        Fragment warning = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(warning instanceof Page002_DeviceMountedWarning);
        // Mounted: the site may take the camera and the phone has what the BLE path needs.
        assertTrue(dev.Session.click(warning.requireView(), activity.getString(R.string.SOC_02_install_soc_start_warning_ok_btn)));
        // The LED page follows asynchronous work, so the test waits for it.
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page010_SetupLed);
        Fragment led = InstallFlows.page(activity);
        assertTrue(led instanceof Page010_SetupLed);
        // The LED shows as the guide says: yes.
        assertTrue(dev.Session.click(led.requireView(), activity.getString(R.string.SOC_02_install_setup_led_yes_btn)));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page020_ScanBle);
        assertTrue(InstallFlows.page(activity) instanceof Page020_ScanBle);

        // The BLE scan and connection run in the background, and this wait ends once the Wi-Fi
        // list page shows.
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page030_WifiListBle);
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page030_WifiListBle);
        Fragment list = InstallFlows.page(activity);
        assertTrue(String.valueOf(list), list instanceof Page030_WifiListBle);
        // Before any network is chosen, the service state must already hold the MAC of the
        // advertised BleHub.
        assertEquals(camera.mac(), ((InstallSocV2State) activity.service.getState()).getMac());
        RecyclerView networks = list.requireView().findViewById(R.id.jalsa_dex_recycler_view);
        // At least two rows must be in the adapter before scrolling for Home.
        dev.Session.until(() -> networks.getAdapter().getItemCount() > 1);
        assertTrue(dev.Session.click(dev.Drive.scrollToText(networks, "Home"), "Home"));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page031_WifiPasswordBle);
        Fragment password = InstallFlows.page(activity);
        assertTrue(password instanceof Page031_WifiPasswordBle);
        // The password field is found by searching the page for a shown EditText, so the wait
        // lasts until one is visible.
        dev.Session.until(() -> editText(password.requireView()) != null);
        Drive.type(editText(password.requireView()), "wifi-pass-1");
        // The connect button is found by the text of the Link2Plus connect string.
        assertTrue(dev.Session.click(password.requireView(), activity.getString(R.string.Link2Plus_06_Wifi_Selected_Connect_btn)));

        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page050_NameAndRoom);
        Fragment naming = InstallFlows.page(activity);
        assertTrue(String.valueOf(naming), naming instanceof Page050_NameAndRoom);
        // By the name page the camera must report being online.
        assertTrue(camera.isOnline());

        // Named: the cloud's device (the camera, by the MAC the phone read from it) takes the name, the flow goes on.
        EditText name = null;
        // Tries up to four positions: each pass scrolls the page's first RecyclerView to row i,
        // lets the session run, and looks for a shown EditText, stopping at the first one found;
        // if none shows after four passes, name stays null.
        for (int i = 0; name == null && i < 4; i++) {
            // the page lists few rows: the field is shown once scrolled to
            RecyclerView cells = recyclerView(naming.requireView());
            cells.scrollToPosition(i);
            dev.Session.until(() -> true);
            name = editText(cells);
        }
        Drive.type(name, "Garden");
        assertTrue(dev.Session.click(naming.requireView(), activity.getString(R.string.keypad_sha_installation_name_next)));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page060_AdjustmentsInfo);
        assertTrue(InstallFlows.page(activity) instanceof Page060_AdjustmentsInfo);
        // The device id is read from the service state after naming and matched against site-1's
        // devices.
        String deviceId = ((InstallSocV2State) activity.service.getState()).getDeviceId();
        LorvivikProtectDevice named = null;
        // named stays null if no device of site-1 has that id.
        for (LorvivikProtectDevice device : dev.Session.await(((ApiRequestsUserGaltalor) LorvivikProtect.getApi().getUser())
                .siteDevices("site-1")).getItems()) {
            if (device.getDeviceId().equals(deviceId)) named = device;
        }
        // The same record must carry both the camera's MAC and the new label.
        assertEquals(camera.mac(), named.getMac());
        assertEquals("Garden", named.getLabel());
    }

    /**
     * Rule (v2 LED set-up): an LED that does not show leads to the wink question; a winking LED means the camera
     * must be reset by hand, after which the LED question comes again; an LED that does not wink either leads to the
     * troubleshooting advice, read to its last page, and back to the LED question.
     */
    @Test
    public void ledNotShowingButWinkingLeadsThroughTheResetBackToTheLed() throws Exception {
        InstallFlows.signIn();
        InstallSocV2Activity activity = InstallFlows.startInstall(InstallSocV2Activity.class,
                InstallSocV2Activity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        // No BleHub is advertised here; the test only walks the LED pages, which come before
        // Page020_ScanBle.
        Fragment warning = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(dev.Session.click(warning.requireView(), activity.getString(R.string.SOC_02_install_soc_start_warning_ok_btn)));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page010_SetupLed);
        assertTrue(dev.Session.click(InstallFlows.page(activity).requireView(), activity.getString(R.string.SOC_02_install_setup_led_no_btn)));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page011_AskLedWink);
        assertTrue(InstallFlows.page(activity) instanceof Page011_AskLedWink);
        assertTrue(dev.Session.click(InstallFlows.page(activity).requireView(), activity.getString(R.string.SOC_02_install_ask_led_wink_yes_btn)));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page012_ResetSoc);
        assertTrue(InstallFlows.page(activity) instanceof Page012_ResetSoc);
        assertTrue(dev.Session.click(InstallFlows.page(activity).requireView(), activity.getString(R.string.btn_next)));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page010_SetupLed);
        assertTrue(InstallFlows.page(activity) instanceof Page010_SetupLed);

        // Second pass: this time the wink answer is no.
        assertTrue(dev.Session.click(InstallFlows.page(activity).requireView(), activity.getString(R.string.SOC_02_install_setup_led_no_btn)));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page011_AskLedWink);
        assertTrue(dev.Session.click(InstallFlows.page(activity).requireView(), activity.getString(R.string.SOC_02_install_ask_led_wink_no_btn)));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page013_Troubleshooting);
        Fragment troubleshooting = InstallFlows.page(activity);
        assertTrue(troubleshooting instanceof Page013_Troubleshooting);
        // RadioEvents.lastAdvice gives the view to click on the troubleshooting page's last
        // advice.
        Drive.click(RadioEvents.lastAdvice(troubleshooting));
        dev.Session.until(() -> InstallFlows.page(activity) instanceof Page010_SetupLed);
        assertTrue(InstallFlows.page(activity) instanceof Page010_SetupLed);
    }

    /**
     * Rule: the close of the discovery, not-provisioned and alternate Wi-Fi pages, tapped and then resumed from the
     * exit confirmation, is not asked again when the page's view is built anew (a rotation keeps its model): the new
     * view's subscription gets no past tap.
     */
    @Test
    public void aPastQuitIsNotAskedAgain() throws Exception {
        InstallFlows.signIn();
        InstallSocV2Activity activity = InstallFlows.startInstall(InstallSocV2Activity.class,
                InstallSocV2Activity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        // waitPage returns the page typed as its class, so its view model is read directly.
        Page001_DiscoverDevice discover = RadioEvents.waitPage(activity, Page001_DiscoverDevice.class);
        closeAndResume(discover);
        // test() subscribes a test observer, as in RxJava; assertNoValues passes only if the
        // earlier close tap is not delivered to this new subscriber.
        discover.getViewModel().getOnLeftToolbarClickEvent().test().assertNoValues();
        // switchStep jumps straight to step 102, which must show Page102_NotProvisioned without
        // walking the flow to it.
        activity.service.switchStep(102);
        Fragment notProvisioned = RadioEvents.waitPage(activity, Page102_NotProvisioned.class);
        closeAndResume(notProvisioned);
        // The model is fetched through a ViewModelProvider scoped to the fragment.
        new ViewModelProvider(notProvisioned).get(Page102_NotProvisionedViewModel.class).getOnQuitClickEvent().test().assertNoValues();
        activity.service.switchStep(110);
        Fragment alternate = RadioEvents.waitPage(activity, Page110_AlternateWayWifi.class);
        closeAndResume(alternate);
        new ViewModelProvider(alternate).get(Page110_AlternateWayWifiViewModel.class).getOnLeftToolbarButtonClickEvent().test().assertNoValues();
    }

    /**
     * Rule: a past tap on the start, on the location page's OK (the permission not yet given), on the 5 GHz help link
     * of the two hand-typed Wi-Fi pages and on the Wi-Fi reset's button is not acted on again when the page's view is
     * built anew (a rotation keeps its model): the new view's subscription gets no past tap.
     */
    @Test
    public void aPastTapIsNotActedOnAgain() throws Exception {
        InstallFlows.signIn();
        // Denying both location permissions makes the flow show Page003_LocationPermission after
        // the warning, which the test waits for below.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        InstallSocV2Activity activity = InstallFlows.startInstall(InstallSocV2Activity.class,
                InstallSocV2Activity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        Page001_DiscoverDevice discover = RadioEvents.waitPage(activity, Page001_DiscoverDevice.class);
        // The discovery page's first button both leads to the warning page and fires its start
        // event, which must not reach a later subscriber.
        Fragment warning = InstallFlows.clickAndWaitPage(activity, 0);
        discover.getViewModel().getOnBtnStartEvent().test().assertNoValues();
        assertTrue(dev.Session.click(warning.requireView(), activity.getString(R.string.SOC_02_install_soc_start_warning_ok_btn)));
        Fragment location = RadioEvents.waitPage(activity, Page003_LocationPermission.class);
        // The tap waits until the page is resumed, so it lands on a live view.
        dev.Session.until(location::isResumed);
        assertTrue(dev.Session.click(location.requireView(), activity.getString(R.string.SOC_02_Permissions_Android_Geoloc_btn)));
        new ViewModelProvider(location).get(Page003_LocationPermissionViewModel.class).getOnBtnOkClickedEvent().test().assertNoValues();
        // Steps 32, 110 and 120 are reached by switchStep rather than through the flow, and each
        // is awaited as its page class before the tap.
        activity.service.switchStep(32);
        Page032_WifiOtherBle other = RadioEvents.waitPage(activity, Page032_WifiOtherBle.class);
        dev.Session.until(other::isResumed);
        // On both hand-typed Wi-Fi pages the 5 GHz help link is found by the
        // InstallMSC_wifi_warning text.
        assertTrue(dev.Session.click(other.requireView(), activity.getString(R.string.InstallMSC_wifi_warning)));
        other.getViewModel().getOnLinkClickEvent().test().assertNoValues();
        activity.service.switchStep(110);
        Fragment alternate = RadioEvents.waitPage(activity, Page110_AlternateWayWifi.class);
        dev.Session.until(alternate::isResumed);
        assertTrue(dev.Session.click(alternate.requireView(), activity.getString(R.string.InstallMSC_wifi_warning)));
        new ViewModelProvider(alternate).get(Page110_AlternateWayWifiViewModel.class).getOnLinkClickEvent().test().assertNoValues();
        activity.service.switchStep(120);
        Fragment reset = RadioEvents.waitPage(activity, Page120_ResetWifi.class);
        // The model is taken before the tap and checked after it.
        Page120_ResetWifiViewModel resetModel = new ViewModelProvider(reset).get(Page120_ResetWifiViewModel.class);
        dev.Session.until(reset::isResumed);
        assertTrue(dev.Session.click(reset.requireView(), activity.getString(R.string.SOC_02_Reset_wifi_warning_btn)));
        resetModel.getOnNextButtonClickEvent().test().assertNoValues();
    }

    /** Taps the page's close: the exit confirmation shows, and the user resumes. */
    private static void closeAndResume(Fragment page) throws Exception {
        // Waiting for resume first makes the toolbar close tap land on a live page.
        dev.Session.until(page::isResumed);
        Drive.click(page.requireView().findViewById(R.id.leftToolbarButton));
        // Session.until returns whether the condition came true, and the latest dialog must both
        // exist and be showing.
        assertTrue(dev.Session.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // Dismissing the dialog leaves the flow on the same page, as when the user chooses to
        // stay.
        ShadowDialog.getLatestDialog().dismiss();
    }

    /**
     * Depth-first search that returns the first RecyclerView found, the root included, visiting
     * children in index order; it returns null if the tree has none.
     */
    private static RecyclerView recyclerView(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = recyclerView(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Same search as recyclerView, but only an EditText for which isShown is true counts, so
     * hidden fields and fields under hidden parents are skipped; it returns null if no shown
     * EditText exists.
     */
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
