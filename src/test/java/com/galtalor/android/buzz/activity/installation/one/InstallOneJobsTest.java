package com.galtalor.android.buzz.activity.installation.one;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.Arrays;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.InstallFlows;

import com.galtalor.android.buzz.activity.installation.one.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.one.pages.PageOne_Advice;
import com.galtalor.android.buzz.activity.installation.one.pages.Page030_Plug;
import com.galtalor.android.buzz.activity.installation.one.pages.Page040_WifiList;
import com.galtalor.android.buzz.activity.installation.one.pages.Page200_DiagLed;
import com.galtalor.android.buzz.activity.installation.one.pages.Page210_DiagPlug;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallOneJobsTest {

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** Install the all-in-one hub, the "one" flow: setup, advice, plugging in, then the Wi-Fi list of the networks to join. */
    @Test
    public void installOneStartsAndMovesOn() throws Exception {
        InstallFlows.signIn();
        // The phone sees the home network and the hub's own set-up access point.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Arrays.asList(network("HomeNet"), network("Galtalor Security AP 42")));
        InstallOneActivity activity = InstallFlows.startInstall(InstallOneActivity.class, InstallOneActivity.createIntent(RuntimeEnvironment.getApplication(), "", false));
        Fragment first = InstallFlows.page(activity);
        assertTrue(first instanceof Page010_Setup);
        assertTrue(InstallFlows.clickAndWaitPage(activity, 0) instanceof PageOne_Advice);
        assertTrue(InstallFlows.clickAndWaitPage(activity, 0) instanceof Page030_Plug);
        // "Yes", the hub's light shows: the Wi-Fi networks the phone sees, to pick the hub's.
        Fragment list = InstallFlows.clickAndWaitPage(activity, 1);
        assertTrue(list instanceof Page040_WifiList);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        dev.Session.until(() -> dev.Session.text(list.requireView(), "HomeNet") != null);
        // The hub's access point is not offered as the network to join.
        assertNotNull(dev.Session.text(list.requireView(), "HomeNet"));
        assertNull(dev.Session.text(list.requireView(), "Galtalor Security AP 42"));
    }

    /** Rule: a hub whose light stays off is diagnosed: plug check, then retry goes back to plugging it in. */
    @Test
    public void hubWithoutLightGoesThroughThePlugDiagnosis() throws Exception {
        InstallFlows.signIn();
        InstallOneActivity activity = InstallFlows.startInstall(InstallOneActivity.class,
                InstallOneActivity.createIntent(RuntimeEnvironment.getApplication(), "", false));
        InstallFlows.clickAndWaitPage(activity, 0);
        InstallFlows.clickAndWaitPage(activity, 0);
        // "No" (no light), then "No" again (the LED check): check the plug, then retry.
        assertTrue(InstallFlows.clickAndWaitPage(activity, 0) instanceof Page200_DiagLed);
        assertTrue(InstallFlows.clickAndWaitPage(activity, 0) instanceof Page210_DiagPlug);
        assertTrue(InstallFlows.clickAndWaitPage(activity, 0) instanceof Page030_Plug);
    }

    private static ScanResult network(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "02:00:00:00:00:" + (ssid.length() + 10);
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        result.level = -50;
        return result;
    }
}
