package com.galtalor.android.buzz.activity.installation.sirenv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import dev.CloudDevices;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.*;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Session;


@RunWith(RobolectricTestRunner.class)
public class InstallSirenV2JobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    @After
    public void leave() {
        InstallFlows.stopAll();
    }

    /** Clicks the page's first button (its primary one). */
    private static void next(Fragment page) {
        InstallFlows.buttons(page.requireView()).get(0).performClick();
    }

    /** N14 (v2): install an indoor siren: mounting advice, then pairing; the paired siren is read back and closed. */
    @Test
    public void installSirenV2PairsTheSiren() throws Exception {
        InstallFlows.signIn();
        InstallSirenV2Activity activity = InstallFlows.startInstall(InstallSirenV2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallSirenV2Activity.class));
        RadioEvents.awaitSocket();
        next(RadioEvents.waitPage(activity, Page001_DiscoverDevice.class));
        assertTrue(Session.click(RadioEvents.waitPage(activity, Page002_WallOrFurniture.class).requireView(),
                activity.getString(R.string.indoorSiren_installation_mounting_advice_btn_wall)));
        next(RadioEvents.waitPage(activity, Page004_WallAdvice.class));

        RadioEvents.waitPage(activity, Page015_Close.class);
        assertEquals("mss_siren", CloudDevices.get(activity.getLastState().getDeviceId())
                .getJSONObject("device_definition").getString("device_definition_id"));
    }

}
