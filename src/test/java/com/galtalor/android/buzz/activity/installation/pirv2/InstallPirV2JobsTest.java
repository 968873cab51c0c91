package com.galtalor.android.buzz.activity.installation.pirv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static dev.InstallFlows.next;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import dev.Drive;
import dev.CloudDevices;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page001_DiscoverDevice;
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page020_Pair;
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page030_WallOrFurniture;
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page040_FurnitureAdvice;
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page050_Name;
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page060_AskForMotionTest;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Session;

@RunWith(RobolectricTestRunner.class)
public class InstallPirV2JobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    @After
    public void leave() {
        InstallFlows.stopAll();
    }

    /**
     * Flow v2 (LINK_2_PLUS_SUPPORT): pair a motion detector; once learnt it is read back from the site and mounting is
     * asked; the furniture advice read to its last page leads to the name, which is saved, and the motion test is offered.
     */
    @Test
    public void installPirV2PairsAndAsksForTheMounting() throws Exception {
        InstallFlows.signIn();
        InstallPirV2Activity activity = InstallFlows.startInstall(InstallPirV2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallPirV2Activity.class));
        RadioEvents.awaitSocket();
        assertTrue(Session.click(RadioEvents.waitPage(activity, Page001_DiscoverDevice.class).requireView(),
                activity.getString(R.string.pir_installation_discovery_btn)));

        View mounting = RadioEvents.waitPage(activity, Page030_WallOrFurniture.class).requireView();
        String id = activity.getLastState().getDeviceId();
        try {
            assertEquals(id, activity.getLastState().getInstalledDevice().getDeviceId());
            assertTrue(Session.until(() -> Session.click(mounting,
                    activity.getString(R.string.pir_installation_mounting_advice_btn_furniture))));
            // the advice's button shows once the user has swiped to its last page
            Drive.click(RadioEvents.lastAdvice(RadioEvents.waitPage(activity, Page040_FurnitureAdvice.class)));

            // the name field is the header list's second cell: the user scrolls to it, types, goes on
            Fragment namePage = RadioEvents.waitPage(activity, Page050_Name.class);
            RadioEvents.find(namePage.requireView(), RecyclerView.class).scrollToPosition(1);
            assertTrue(Session.until(() -> RadioEvents.find(namePage.requireView(), EditText.class) != null));
            Drive.type(RadioEvents.find(namePage.requireView(), EditText.class), "Hall motion v2");
            assertTrue(Session.until(() -> InstallFlows.buttons(namePage.requireView()).get(0).isEnabled()));
            next(namePage);
            RadioEvents.waitPage(activity, Page060_AskForMotionTest.class);
            assertEquals("Hall motion v2", CloudDevices.get(id).getString("label"));
        } finally {
            CloudDevices.remove(id);
        }
    }

    /** Rule: back on the mounting choice right after pairing returns to pairing: no test has failed yet. */
    @Test
    public void backAfterPairingReturnsToPairing() throws Exception {
        InstallFlows.signIn();
        InstallPirV2Activity activity = InstallFlows.startInstall(InstallPirV2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallPirV2Activity.class));
        RadioEvents.awaitSocket();
        assertTrue(Session.click(RadioEvents.waitPage(activity, Page001_DiscoverDevice.class).requireView(),
                activity.getString(R.string.pir_installation_discovery_btn)));
        RadioEvents.waitPage(activity, Page030_WallOrFurniture.class);
        String id = activity.getLastState().getDeviceId();
        try {
            activity.onBackPressed();
            RadioEvents.waitPage(activity, Page020_Pair.class);
        } finally {
            CloudDevices.remove(id);
        }
    }
}
