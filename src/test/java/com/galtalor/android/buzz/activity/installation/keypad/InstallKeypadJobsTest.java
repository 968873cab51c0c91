package com.galtalor.android.buzz.activity.installation.keypad;

import androidx.lifecycle.ViewModelProvider;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertEquals;
import static dev.InstallFlows.next;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import dev.CloudDevices;
import dev.Drive;
import dev.InstallFlows;
import dev.Session;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.galtalor.android.buzz.activity.installation.keypad.pages.Page001_DiscoverDevice;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page004_WallOrFurniture;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page005_DontFixTheKeypad;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page006_StayClose;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page015_FixedOrGlued;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page016_GluedMountingAdvices;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page030_Name;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page040_CodeKeypad;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page046_HowToUse;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page046_HowToUseViewModel;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page047_CodeInformation;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page047_CodeInformationViewModel;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page050_Success;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page110_NotProvisionned;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page110_NotProvisionnedViewModel;

@RunWith(RobolectricTestRunner.class)
public class InstallKeypadJobsTest {

    @After
    public void leaveFlow() {
        InstallFlows.stopAll();
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    private static final int[] KEYS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
            R.id.btn7, R.id.btn8, R.id.btn9};

    /**
     * Install the site's first keypad on a wall, stuck: through the advice pages to the pairing; the paired keypad
     * joins the site, the code typed is saved at the cloud (its confirmation leads on), then the advice, the name
     * (saved as the keypad's label) and the success page, whose button ends the install.
     */
    @Test
    public void installKeypadPairsTheKeypad() throws Exception {
        CloudDevices.remove("dev-keypad");
        InstallFlows.signIn();
        InstallKeypadActivity activity = InstallFlows.startInstall(InstallKeypadActivity.class, InstallKeypadActivity.createIntent(RuntimeEnvironment.getApplication(), null));
        RadioEvents.awaitSocket();
        next(RadioEvents.waitPage(activity, Page001_DiscoverDevice.class));
        View mounting = RadioEvents.waitPage(activity, Page004_WallOrFurniture.class).requireView();
        // the header lists its choices once laid out
        assertTrue(Session.until(() -> Session.click(mounting,
                activity.getString(R.string.keypad_sha_installation_mounting_advice_btn_wall))));
        next(RadioEvents.waitPage(activity, Page005_DontFixTheKeypad.class));
        next(RadioEvents.waitPage(activity, Page006_StayClose.class));

        // The battery page asks the stand-in to install; the keypad it learns leads on to the fixing choice.
        Fragment fixing = RadioEvents.waitPage(activity, Page015_FixedOrGlued.class);
        assertTrue(Session.until(() -> Session.click(fixing.requireView(), activity.getString(R.string.keypad_sha_installation_mounting_advice_wall_btn_stick))));

        // the advice's button shows once the user has swiped to its last page
        Drive.click(RadioEvents.lastAdvice(RadioEvents.waitPage(activity, Page016_GluedMountingAdvices.class)));
        String id = activity.getLastState().getDeviceId();
        try {
            assertEquals("sp_keypad", CloudDevices.get(id).getJSONObject("device_definition").getString("device_definition_id"));
            View code = RadioEvents.waitPage(activity, Page040_CodeKeypad.class).requireView();
            for (char digit : "482913".toCharArray()) {
                Drive.click(code.findViewById(KEYS[digit - '0']).findViewById(R.id.button));
                Session.until(() -> true);
            }
            assertTrue(Session.click(code, activity.getString(R.string.keypad_sha_installation_code_ok)));
            next(RadioEvents.waitPage(activity, Page046_HowToUse.class));
            assertEquals("482913", Drive.get("/v3/site/site-1").getString("keypad_code"));
            next(RadioEvents.waitPage(activity, Page047_CodeInformation.class));

            Fragment namePage = RadioEvents.waitPage(activity, Page030_Name.class);
            RadioEvents.find(namePage.requireView(), RecyclerView.class).scrollToPosition(1);
            assertTrue(Session.until(() -> RadioEvents.find(namePage.requireView(), EditText.class) != null));
            Drive.type(RadioEvents.find(namePage.requireView(), EditText.class), "Hall keypad");
            assertTrue(Session.until(() -> InstallFlows.buttons(namePage.requireView()).get(0).isEnabled()));
            next(namePage);
            next(RadioEvents.waitPage(activity, Page050_Success.class));
            assertTrue(Session.until(activity::isFinishing));
            assertEquals("Hall keypad", CloudDevices.get(id).getString("label"));
        } finally {
            CloudDevices.remove(id);
        }
    }

    /** Rule: back from the stay-close advice leads to the page the wall choice went through (don't fix it yet). */
    @Test
    public void backFromStayCloseReturnsToTheWallAdvice() throws Exception {
        InstallFlows.signIn();
        InstallKeypadActivity activity = InstallFlows.startInstall(InstallKeypadActivity.class, InstallKeypadActivity.createIntent(RuntimeEnvironment.getApplication(), null));
        next(RadioEvents.waitPage(activity, Page001_DiscoverDevice.class));
        View mounting = RadioEvents.waitPage(activity, Page004_WallOrFurniture.class).requireView();
        assertTrue(Session.until(() -> Session.click(mounting,
                activity.getString(R.string.keypad_sha_installation_mounting_advice_btn_wall))));
        next(RadioEvents.waitPage(activity, Page005_DontFixTheKeypad.class));
        Drive.click(RadioEvents.waitPage(activity, Page006_StayClose.class).requireView().findViewById(R.id.leftToolbarButton));
        RadioEvents.waitPage(activity, Page005_DontFixTheKeypad.class);
    }

    /**
     * Rule: the close of the how-to-use, code information and not-provisioned pages, tapped and then resumed from the exit
     * confirmation, is not asked again when the page's view is built anew (a rotation keeps its model): the new
     * view's subscription gets no past tap.
     */
    @Test
    public void aPastQuitIsNotAskedAgain() throws Exception {
        InstallFlows.signIn();
        InstallKeypadActivity activity = InstallFlows.startInstall(InstallKeypadActivity.class, InstallKeypadActivity.createIntent(RuntimeEnvironment.getApplication(), null));
        activity.service.switchStep(46);
        Fragment howTo = RadioEvents.waitPage(activity, Page046_HowToUse.class);
        closeAndResume(howTo);
        new ViewModelProvider(howTo).get(Page046_HowToUseViewModel.class).getOnLeftToolbarClickEvent().test().assertNoValues();
        activity.service.switchStep(47);
        Fragment codeInformation = RadioEvents.waitPage(activity, Page047_CodeInformation.class);
        closeAndResume(codeInformation);
        new ViewModelProvider(codeInformation).get(Page047_CodeInformationViewModel.class).getOnQuitClickEvent().test().assertNoValues();
        activity.service.switchStep(110);
        Fragment notProvisioned = RadioEvents.waitPage(activity, Page110_NotProvisionned.class);
        closeAndResume(notProvisioned);
        new ViewModelProvider(notProvisioned).get(Page110_NotProvisionnedViewModel.class).getOnQuitClickEvent().test().assertNoValues();
    }

    /** Taps the page's close: the exit confirmation shows, and the user resumes. */
    private static void closeAndResume(Fragment page) throws Exception {
        Drive.click(page.requireView().findViewById(R.id.leftToolbarButton));
        assertTrue(Session.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();
    }
}
