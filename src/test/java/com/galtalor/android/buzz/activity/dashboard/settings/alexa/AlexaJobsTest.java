/*
 * Opens the Alexa passcode screen through the settings list and types digits on its keypad.
 * openPasscode follows the intent the dashboard starts into AlexaActivity and taps the passcode
 * entry; type() clicks one keypad button per digit. The tests check the two-entry rule. A matching
 * second entry returns to the assistant's settings and records the code; a differing one shows the
 * mismatch error and clears the first entry.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.alexa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.Session;
import dev.SiteSession;
import dev.Drive;

/** The voice assistant's passcode (Alexa), opened from the settings list, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AlexaJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    private AlexaCodeFragment openPasscode() throws Exception {
        DashboardActivity dashboard = SiteSession.openSetting(SettingsItem.ALEXA_ITEM);
        // The settings row starts AlexaActivity; its intent is captured and reused to build that
        // activity.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AlexaActivity.class.getName(), next.getComponent().getClassName());
        AlexaActivity alexa = Robolectric.buildActivity(AlexaActivity.class, next).setup().get();
        Drive.click(alexa.findViewById(R.id.alexa_container_passcode));
        // Runs the queued fragment change so that getCurrentFragment returns the passcode
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlexaCodeFragment) alexa.getCurrentFragment();
    }

    private static void type(AlexaCodeFragment code, String digits) {
        for (char digit : digits.toCharArray()) {
            // digit - '0' indexes the id table, so '4' gives 4 and selects btn_n4. Only the
            // characters '0' to '9' fit; any other character throws
            // ArrayIndexOutOfBoundsException.
            int id = new int[]{R.id.btn_n0, R.id.btn_n1, R.id.btn_n2, R.id.btn_n3, R.id.btn_n4,
                    R.id.btn_n5, R.id.btn_n6, R.id.btn_n7, R.id.btn_n8, R.id.btn_n9}[digit - '0'];
            Drive.click(code.getView().findViewById(id));
        }
    }

    /** A passcode typed twice is sent for the site; once the server takes it, the screen goes back to the assistant's settings. */
    @Test
    public void passcodeTypedTwiceIsSent() throws Exception {
        AlexaCodeFragment code = openPasscode();
        AlexaActivity alexa = (AlexaActivity) code.getActivity();
        type(code, "1234");
        // After the four digits, the screen asks for the code again instead of sending it.
        assertEquals(code.mError.getContext().getString(R.string.alexa_passcode_new_again), code.mError.getText().toString());
        type(code, "1234");
        assertTrue(Session.until(() -> alexa.getCurrentFragment() instanceof AlexaSettingsFragment));
        // registeredCode is a static field and must hold the code once the second entry has
        // matched.
        assertEquals("1234", AlexaCodeFragment.registeredCode);
    }

    /** Rule: a confirmation that differs shows the mismatch error and starts over; nothing is sent. */
    @Test
    public void differentConfirmationIsRefused() throws Exception {
        AlexaCodeFragment code = openPasscode();
        type(code, "1234");
        type(code, "4321");
        assertEquals(code.mError.getContext().getString(R.string.PadLockDiffCodes), code.mError.getText().toString());
        // The first entry is cleared, so the next digits start a new passcode.
        assertEquals("", code.firstCode);
        assertFalse(((AlexaActivity) code.getActivity()).didUserChangeCode());
    }
}
