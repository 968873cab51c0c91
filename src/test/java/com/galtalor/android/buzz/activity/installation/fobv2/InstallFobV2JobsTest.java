package com.galtalor.android.buzz.activity.installation.fobv2;

import androidx.lifecycle.ViewModelProvider;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertEquals;
import static dev.InstallFlows.next;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import dev.CloudDevices;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.fobv2.pages.*;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Session;
import dev.Drive;


@RunWith(RobolectricTestRunner.class)
public class InstallFobV2JobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /** Signed in, the install started, the fob paired through its first pages, up to its user list. */
    private static InstallFobV2Activity pairToTheUserList() throws Exception {
        InstallFlows.signIn();
        InstallFobV2Activity activity = InstallFlows.startInstall(InstallFobV2Activity.class,
                InstallFobV2Activity.createIntent(RuntimeEnvironment.getApplication()));
        RadioEvents.awaitSocket();
        next(RadioEvents.waitPage(activity, Page001_DiscoverDevice.class));
        Drive.click(RadioEvents.lastAdvice(RadioEvents.waitPage(activity, Page020_Advice.class)));
        return activity;
    }

    @After
    public void leave() {
        InstallFlows.stopAll();
    }

    /**
     * Flow v2: install a remote: pairing it, the learnt fob is read back from the site and given a user; with "no user"
     * it is named, the name is saved and the success page follows, its "done" in sight.
     */
    @Test
    public void installFobV2PairsAndAsksForItsUser() throws Exception {
        InstallFobV2Activity activity = pairToTheUserList();
        View users = RadioEvents.waitPage(activity, Page040_SelectUser.class).requireView();
        String id = activity.getLastState().getDeviceId();
        try {
            assertEquals("mss_remote", CloudDevices.get(id).getJSONObject("device_definition").getString("device_definition_id"));
            assertTrue(Session.until(() -> Session.click(users, activity.getString(R.string.addUser_keyfobInstall_noUser))));

            // the name field is a cell of the header's list: the user scrolls to it, types, goes on
            Fragment namePage = RadioEvents.waitPage(activity, Page045_Name.class);
            RadioEvents.find(namePage.requireView(), RecyclerView.class).scrollToPosition(1);
            assertTrue(Session.until(() -> RadioEvents.find(namePage.requireView(), EditText.class) != null));
            Drive.type(RadioEvents.find(namePage.requireView(), EditText.class), "Hall remote");
            assertTrue(Session.until(() -> InstallFlows.buttons(namePage.requireView()).get(0).isEnabled()));
            next(namePage);
            next(RadioEvents.waitPage(activity, Page050_Success.class));
            assertEquals("Hall remote", CloudDevices.get(id).getString("label"));
        } finally {
            CloudDevices.remove(id);
        }
    }

    /**
     * Flow v2: the remote given to a user chosen in the list: the site's fob takes that user and a name after them,
     * and the success page shows its "done", which ends the flow.
     */
    @Test
    public void installFobV2GivesItToTheChosenUser() throws Exception {
        InstallFobV2Activity activity = pairToTheUserList();
        View users = RadioEvents.waitPage(activity, Page040_SelectUser.class).requireView();
        String id = activity.getLastState().getDeviceId();
        try {
            assertTrue(Session.until(() -> Session.click(users, "Sam Martin")));
            next(RadioEvents.waitPage(activity, Page050_Success.class));
            assertTrue(Session.until(activity::isFinishing));
            JSONObject fob = CloudDevices.get(id);
            assertEquals("user-2", fob.getJSONObject("settings").getJSONObject("global").getString("user_id"));
            assertEquals(String.format(activity.getString(R.string.auto_name_keyfob), "Sam Martin"), fob.getString("label"));
        } finally {
            CloudDevices.remove(id);
        }
    }

    /**
     * Rule: the fail page's close, tapped and then resumed from its exit confirmation, is not asked again when the
     * page's view is built anew (a rotation keeps its model): the new view's subscription gets no past tap.
     */
    @Test
    public void aPastQuitIsNotAskedAgain() throws Exception {
        InstallFlows.signIn();
        InstallFobV2Activity activity = InstallFlows.startInstall(InstallFobV2Activity.class,
                InstallFobV2Activity.createIntent(RuntimeEnvironment.getApplication()));
        activity.service.switchStep(InstallFobV2Service.STEP_INSTALL_FAIL);
        Page100_InstallFail fail = RadioEvents.waitPage(activity, Page100_InstallFail.class);
        Drive.click(fail.requireView().findViewById(R.id.leftToolbarButton));
        assertTrue(Session.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();
        new ViewModelProvider(fail).get(Page100_InstallFailViewModel.class).getOnQuitClickEvent().test().assertNoValues();
    }
}
