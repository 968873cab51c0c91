package com.galtalor.android.buzz.activity.installation.soc;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import dev.InstallFlows;

import com.galtalor.android.buzz.activity.installation.soc.pages.Page010_Start;
import com.galtalor.android.buzz.activity.installation.soc.pages.Page020_Setup;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallSocJobsTest {

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** N6: install a SOC device, v1 flow. */
    @Test
    public void installSocV1StartsAndMovesOn() throws Exception {
        InstallFlows.signIn();
        InstallSocActivity activity = InstallFlows.startInstall(InstallSocActivity.class, InstallSocActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        Fragment first = InstallFlows.page(activity);
        Fragment next = InstallFlows.clickAndWaitPage(activity, 0);
        assertTrue(first instanceof Page010_Start);
        assertTrue(next instanceof Page020_Setup);
    }

    @Test
    public void probe() throws Exception {
        InstallFlows.signIn();
        dev.BleHub camera = new dev.BleHub(InstallSocService.FILTER_SOC, "0C:1D:2E:3F:4A:5B").network("Home", "wifi-pass-1", 52).advertise();
        InstallSocActivity activity = InstallFlows.startInstall(InstallSocActivity.class, InstallSocActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "", "", false));
        Fragment setup = InstallFlows.clickAndWaitPage(activity, 0);
        System.out.println("PAGE " + setup + " " + InstallFlows.buttons(setup.requireView()));
        setup.requireView().findViewById(com.galtalor.android.buzz.R.id.btn_next).performClick();
        dev.Session.until(() -> InstallFlows.page(activity) != setup);
        Fragment led = InstallFlows.page(activity);
        System.out.println("PAGE " + led + " " + InstallFlows.buttons(led.requireView()));
        led.requireView().findViewById(com.galtalor.android.buzz.R.id.btn_yes).performClick();
        for (int i = 0; i < 5; i++) {
            Fragment was = InstallFlows.page(activity);
            dev.Session.until(() -> InstallFlows.page(activity) != was);
            InstallSocState s = (InstallSocState) activity.service.getState();
            System.out.println("PAGE " + InstallFlows.page(activity) + " mac " + s.getMac() + " found " + s.isDeviceFound() + " wifi " + s.getWifiScanBLEList());
        }
    }
}
