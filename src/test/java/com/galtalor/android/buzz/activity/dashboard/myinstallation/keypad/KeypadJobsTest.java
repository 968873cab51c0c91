/*
 * Tests the keypad code change screen, reached from the keypad's row in "my devices" or started
 * directly with no intent. open starts ChangeCodeKeypadActivity and waits for the
 * Page040_CodeKeypad page; type taps one key per digit on that page and then the OK text. So open
 * must run before type, since type reads the activity field open sets. One test checks that the
 * saved code reaches the server and that the result is success; the other checks that a weak code
 * raises a dialog with the safe-code text.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.installation.RadioEvents;
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page040_CodeKeypad;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dev.Cloud;
import dev.CloudDevices;
import dev.DashboardHost;
import dev.Drive;
import dev.Session;

/** Change of the keypad's code. */
@RunWith(RobolectricTestRunner.class)
public class KeypadJobsTest {

    /**
     * Indexed by digit value: digit - '0' turns '4' into 4, so KEYS[4] is R.id.btn4. Any character
     * other than 0 to 9 gives an index outside the array.
     */
    private static final int[] KEYS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
            R.id.btn7, R.id.btn8, R.id.btn9};

    /**
     * Set by open and read by type and the assertions, so it is valid only after open.
     */
    private ChangeCodeKeypadActivity activity;

    @BeforeClass
    public static void startCloud() throws Exception {
        Cloud.start(0);
    }

    @Before
    public void signIn() throws Exception {
        CloudDevices.signInWithSite();
    }

    private void open(android.content.Intent intent) throws Exception {
        activity = Drive.start(ChangeCodeKeypadActivity.class, intent);
        assertTrue(Session.until(() -> activity.getCurrentFragment() instanceof Page040_CodeKeypad));
    }

    private void type(String code) throws Exception {
        // The page's view is read once; every key and the OK label are found inside it.
        View page = activity.getCurrentFragment().requireView();
        for (char digit : code.toCharArray()) {
            // Each key id is a container, and the tap goes to its inner R.id.button. For "482913"
            // this taps btn4, btn8, btn2, btn9, btn1 and btn3.
            Drive.click(page.findViewById(KEYS[digit - '0']).findViewById(R.id.button));
            Session.until(() -> true);
        }
        // OK is found by its string text, not by id.
        Session.click(page, activity.getString(R.string.keypad_sha_setting_site_codeChange_ok));
        Session.until(() -> true);
    }

    /**
     * The keypad's settings (its row of "my devices") open the code change; the code typed there is saved on the
     * site, and the keypad's confirmation closes the screen with success.
     */
    @Test
    public void typedCodeIsSaved() throws Exception {
        DashboardActivity dashboard = DashboardHost.open();
        DeviceSettingsKeypadFragment settings = (DeviceSettingsKeypadFragment) DashboardHost.deviceRow(dashboard, "Keypad");
        Drive.click(settings.requireView().findViewById(R.id.container_keypad));
        // The intent the keypad container started is replayed here, so the activity gets the same
        // extras as from the settings screen.
        open(Drive.nextStarted(dashboard));
        // Typing waits until RadioEvents.awaitSocket returns.
        RadioEvents.awaitSocket();
        type("482913");
        assertTrue(Session.until(activity::isFinishing));
        assertEquals(ChangeCodeKeypadActivity.RESULT_CODE_SAVE_SUCCESS, shadowOf(activity).getResultCode());
        // The code is read back from the site's server data, not from the activity.
        assertEquals("482913", Drive.get("/v3/site/site-1").getString("keypad_code"));
    }

    /** Rule: an easily guessed code (123456) is refused with the safe-code warning. */
    @Test
    public void weakCodeIsRefused() throws Exception {
        // A null intent starts the code page with no device extras, which is enough to test the
        // refusal.
        open(null);
        type("123456");
        // The latest dialog is the one raised by the OK tap, since type already returned.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(Session.text(dialog.getWindow().getDecorView(),
                activity.getString(R.string.keypad_sha_installation_code_secure_popup_txt)));
    }
}
