package com.galtalor.android.buzz.activity.installation.sirenv2;

import androidx.lifecycle.ViewModelProvider;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertEquals;
import static dev.InstallFlows.next;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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
import dev.Drive;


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

    /** Flow v2: install an indoor siren: furniture mounting advice, then pairing; the paired siren is closed and named. */
    @Test
    public void installSirenV2PairsTheSiren() throws Exception {
        InstallFlows.signIn();
        InstallSirenV2Activity activity = InstallFlows.startInstall(InstallSirenV2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallSirenV2Activity.class));
        RadioEvents.awaitSocket();
        next(RadioEvents.waitPage(activity, Page001_DiscoverDevice.class));
        View mounting = RadioEvents.waitPage(activity, Page002_WallOrFurniture.class).requireView();
        // the header lists its choices once laid out
        assertTrue(Session.until(() -> Session.click(mounting,
                activity.getString(R.string.indoorSiren_installation_mounting_advice_btn_furniture))));
        // the advice's button shows once the user has swiped to its last page
        Drive.click(RadioEvents.lastAdvice(RadioEvents.waitPage(activity, Page003_FurnitureAdvice.class)));

        next(RadioEvents.waitPage(activity, Page015_Close.class));
        String id = activity.getLastState().getDeviceId();
        try {
            assertEquals("mss_siren", CloudDevices.get(id).getJSONObject("device_definition").getString("device_definition_id"));
            // the name field is the header list's second cell: the user scrolls to it, types, goes on
            Fragment namePage = RadioEvents.waitPage(activity, Page020_Name.class);
            RadioEvents.find(namePage.requireView(), RecyclerView.class).scrollToPosition(1);
            assertTrue(Session.until(() -> RadioEvents.find(namePage.requireView(), EditText.class) != null));
            Drive.type(RadioEvents.find(namePage.requireView(), EditText.class), "Hall siren");
            assertTrue(Session.until(() -> InstallFlows.buttons(namePage.requireView()).get(0).isEnabled()));
            next(namePage);
            RadioEvents.waitPage(activity, Page050_Success.class);
            assertEquals("Hall siren", CloudDevices.get(id).getString("label"));
        } finally {
            CloudDevices.remove(id);
        }
    }

    /**
     * Rule: the discovery page's close, tapped and then resumed from its exit confirmation, is not asked again when
     * the page's view is built anew (a rotation keeps its model): the new view's subscription gets no past tap.
     */
    @Test
    public void aPastQuitIsNotAskedAgain() throws Exception {
        InstallFlows.signIn();
        InstallSirenV2Activity activity = InstallFlows.startInstall(InstallSirenV2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstallSirenV2Activity.class));
        Page001_DiscoverDevice discover = RadioEvents.waitPage(activity, Page001_DiscoverDevice.class);
        Drive.click(discover.requireView().findViewById(R.id.leftToolbarButton));
        assertTrue(Session.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();
        discover.getViewModel().getOnLeftToolbarClickEvent().test().assertNoValues();
    }
}
