/*
 * Drives the PIN pad activity under Robolectric by launching it with or without the challenge flag
 * and clicking its digit buttons. It then reads the error text view, whether the activity is
 * finishing, and the code state kept by LockAppManager. The cloud is started once for the class.
 * Each test signs in and sets the stored code before launching the pad, because the pad reads that
 * code through static LockAppManager calls.
 */
package com.galtalor.android.buzz.common.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galtalor.android.buzz.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.Cloud;
import dev.Drive;
import dev.Session;

/** The PIN pad's rules: a new code must be typed twice alike; a challenge counts the tries left. */
@RunWith(RobolectricTestRunner.class)
public class PadlockCodeActivityTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    private static PadlockCodeActivity pad(boolean challenge) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PadlockCodeActivity.class)
                .putExtra(PadlockCodeActivity.CHALLENGE_MODE_EXTRA, challenge);
        // setup() takes the activity through create, start and resume, so its buttons are ready to
        // click.
        return Robolectric.buildActivity(PadlockCodeActivity.class, intent).setup().get();
    }

    private static void type(PadlockCodeActivity pad, String code) {
        // ids is indexed by digit, so c - '0' maps each character to its button: '2' is 50 - 48 =
        // 2, giving btn_n2. Only digit characters are meaningful here.
        int[] ids = {R.id.btn_n0, R.id.btn_n1, R.id.btn_n2, R.id.btn_n3, R.id.btn_n4, R.id.btn_n5, R.id.btn_n6, R.id.btn_n7, R.id.btn_n8, R.id.btn_n9};
        for (char c : code.toCharArray()) Drive.click(pad.findViewById(ids[c - '0']));
    }

    /** A confirmation that differs from the first entry registers nothing and asks again. */
    @Test
    public void aDifferentConfirmationRegistersNoCode() throws Exception {
        Session.signIn();
        // The stored code is deleted first so the non-challenge pad opens asking for a new code.
        LockAppManager.deleteCode();
        PadlockCodeActivity pad = pad(false);
        type(pad, "1234");
        // After four digits the pad asks for the code again instead of saving it.
        assertEquals(pad.getString(R.string.PadLockEnterAgain), ((TextView) pad.findViewById(R.id.error_msg)).getText().toString());
        type(pad, "4321");
        assertEquals(pad.getString(R.string.PadLockDiffCodes), ((TextView) pad.findViewById(R.id.error_msg)).getText().toString());
        assertFalse(pad.isFinishing());
        assertFalse(LockAppManager.isCodeLockEnabled());
    }

    /** In a challenge a wrong PIN shows the tries left, and the right one lets the user in. */
    @Test
    public void aChallengeCountsTheTriesLeftAndOpensOnTheRightCode() throws Exception {
        Session.signIn();
        // Registering 2580 before launch gives the challenge a code to compare against; the
        // finally block deletes it so later tests start without one.
        LockAppManager.registerCode("2580");
        try {
            PadlockCodeActivity pad = pad(true);
            type(pad, "1111");
            // The counts run 2 then 1, the last using the singular string, so the pad allows three
            // tries and counts wrong entries down from there.
            assertEquals("2 " + pad.getString(R.string.PadLockRetriesLeft), ((TextView) pad.findViewById(R.id.error_msg)).getText().toString());
            type(pad, "1112");
            assertEquals("1 " + pad.getString(R.string.PadLockRetryLeft), ((TextView) pad.findViewById(R.id.error_msg)).getText().toString());
            assertFalse(pad.isFinishing());
            type(pad, "2580");
            // The right code still finishes the pad after two failures, so the counter does not
            // block a correct entry.
            assertTrue(pad.isFinishing());
        } finally {
            LockAppManager.deleteCode();
        }
    }
}
