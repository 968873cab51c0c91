package com.galtalor.android.buzz.activity.installation.keypad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import dev.CloudDevices;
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page045_CodeAlreadyDefined;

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

    /** Clicks the page's first button (its "next"). */
    private static void next(Fragment page) {
        InstallFlows.buttons(page.requireView()).get(0).performClick();
    }

    /**
     * N18: install a keypad on a wall, stuck: through the advice pages to the pairing; the paired keypad joins the site and,
     * the site having a keypad already, the flow tells its code is already set rather than asking one.
     */
    @Test
    public void installKeypadPairsTheKeypad() throws Exception {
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
        RadioEvents.lastAdvice(RadioEvents.waitPage(activity, Page016_GluedMountingAdvices.class)).performClick();
        RadioEvents.waitPage(activity, Page045_CodeAlreadyDefined.class);
        String id = activity.getLastState().getDeviceId();
        try {
            assertEquals("sp_keypad", CloudDevices.get(id).getJSONObject("device_definition").getString("device_definition_id"));
        } finally {
            CloudDevices.remove(id);
        }
    }

    /** N18 rule: back from the stay-close advice leads to the page the wall choice went through (don't fix it yet). */
    @Test
    public void backFromStayCloseReturnsToTheWallAdvice() throws Exception {
        InstallFlows.signIn();
        InstallKeypadActivity activity = InstallFlows.startInstall(InstallKeypadActivity.class, InstallKeypadActivity.createIntent(RuntimeEnvironment.getApplication(), null));
        next(RadioEvents.waitPage(activity, Page001_DiscoverDevice.class));
        View mounting = RadioEvents.waitPage(activity, Page004_WallOrFurniture.class).requireView();
        assertTrue(Session.until(() -> Session.click(mounting,
                activity.getString(R.string.keypad_sha_installation_mounting_advice_btn_wall))));
        next(RadioEvents.waitPage(activity, Page005_DontFixTheKeypad.class));
        RadioEvents.waitPage(activity, Page006_StayClose.class).requireView().findViewById(R.id.leftToolbarButton).performClick();
        RadioEvents.waitPage(activity, Page005_DontFixTheKeypad.class);
    }
}
