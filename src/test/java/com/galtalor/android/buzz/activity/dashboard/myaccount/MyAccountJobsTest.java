/*
 * Drives the profile and app-lock screens from the dashboard after a session sign-in. It checks
 * results against the server or the lock manager, not just the UI. openMyAccount waits until the
 * form shows the first name Alex, so each test starts from a loaded form. serverUser fetches the
 * stored user through the user API to confirm whether a save happened. The name-saving test puts
 * the last name back to Martin at its end, because the empty-name test expects Martin on the
 * server and both share the class-level setup. shows walks a dialog's view tree looking for an
 * error text.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.galtalor.android.buzz.common.lock.LockAppManager;
import com.galtalor.android.buzz.common.lock.PadlockCodeActivity;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.UpdaterUser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dev.Cloud;
import dev.DashboardHost;
import dev.Drive;
import dev.Session;

/** My account: the profile and the app lock. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountJobsTest {

    /**
     * Runs once before all tests of the class, so every test shares what it starts.
     */
    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    private static MyAccountFragment openMyAccount(DashboardActivity dashboard) throws Exception {
        dashboard.onMenuSelected(MenuItem.MY_PROFILE_ITEM);
        // Waits for both the fragment and its filled-in first name, since the form is populated
        // after the fragment is attached.
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof MyAccountFragment
                && "Alex".equals(((TextView) dashboard.findViewById(R.id.acc_edit_first_name)).getText().toString()));
        return (MyAccountFragment) dashboard.getCurrentFragment();
    }

    /** An empty first name fails the form's check: the field shows its error and nothing is saved. */
    @Test
    public void anEmptyFirstNameIsNotSaved() throws Exception {
        Session.signIn();
        DashboardActivity dashboard = DashboardHost.open();
        openMyAccount(dashboard);
        EditText first = dashboard.findViewById(R.id.acc_edit_first_name);
        // Clearing the first name while changing the last name means a save that got past the
        // check would show up on the server.
        Drive.type(first, "");
        Drive.type(dashboard.findViewById(R.id.acc_edit_last_name), "Martins");
        Drive.waitFor(() -> dashboard.findViewById(R.id.toolbar_validate) != null);
        Drive.click(dashboard, R.id.toolbar_validate);
        assertNotNull(first.getError());
        // Gives any save that slipped through a second to land, then drains the main looper, so
        // the last-name check below would catch it.
        Thread.sleep(1000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Martin is the last name this test expects on the server, the same one the name-saving
        // test restores.
        assertEquals("Martin", serverUser().getLastname());
    }

    /** The account shows the signed-in user; a new last name, validated in the toolbar, is saved on the server. */
    @Test
    public void myAccountShowsTheProfileAndSavesANewName() throws Exception {
        Session.signIn();
        DashboardActivity dashboard = DashboardHost.open();
        openMyAccount(dashboard);
        assertEquals("demo@example.com", ((TextView) dashboard.findViewById(R.id.acc_email)).getText().toString());

        Drive.type(dashboard.findViewById(R.id.acc_edit_last_name), "Martins");
        Drive.waitFor(() -> dashboard.findViewById(R.id.toolbar_validate) != null);
        Drive.click(dashboard.findViewById(R.id.toolbar_validate));
        Drive.waitFor(() -> "Martins".equals(serverUser().getLastname()));
        // Restores Martin directly through the API, so other tests, including the empty-name one,
        // see the original last name.
        Session.await(((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).updateUser("user-1", new UpdaterUser().setLastname("Martin")));
    }

    /** A wrong current password changes nothing; the error names the field the cloud refused. */
    @Test
    public void aWrongCurrentPasswordShowsTheFieldError() throws Exception {
        Session.signIn();
        DashboardActivity dashboard = DashboardHost.open();
        openMyAccount(dashboard);
        Drive.click(dashboard, R.id.acc_edit_pwd);
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof ChangePasswordFragment);
        Drive.type(dashboard.findViewById(R.id.accEditPwdCurrent), "Wrong-1234");
        Drive.type(dashboard.findViewById(R.id.accEditPwdNew1), "Other-5678");
        Drive.type(dashboard.findViewById(R.id.accEditPwdNew2), "Other-5678");
        Drive.click(dashboard, R.id.btnValidate);
        // Passes once a showing dialog has a TextView containing old_password, the field name the
        // error is expected to carry.
        Drive.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "old_password"));
        // Getting a token with the original password shows the password was not changed.
        assertNotNull(Drive.token("demo@example.com", "Demo-1234"));
    }

    /**
     * Depth-first search: a TextView matches on a substring, a ViewGroup matches if any child
     * does, and other views never match.
     */
    private static boolean shows(android.view.View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }

    /**
     * Reads the user record from the server rather than the form, so checks see what was actually
     * stored.
     */
    private static LorvivikProtectUser serverUser() throws Exception {
        return Session.await(((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).userData());
    }

    /** The account's passcode entry opens the lock settings; a PIN typed twice locks the app, and the same entry unlocks it. */
    @Test
    public void aPinTypedTwiceLocksTheAppAndTheSettingTurnsItOff() throws Exception {
        Session.signIn();
        DashboardActivity dashboard = DashboardHost.open();
        openMyAccount(dashboard);
        Drive.click(dashboard.findViewById(R.id.acc_edit_passcode));
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof ManageLockFragment);

        Drive.click(dashboard.findViewById(R.id.passcode_mgmt));
        // The passcode row starts the padlock activity; Robolectric records the intent without
        // running it, so the activity is built from it next.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PadlockCodeActivity.class.getName(), next.getComponent().getClassName());
        PadlockCodeActivity padlock = Robolectric.buildActivity(PadlockCodeActivity.class, next).setup().get();
        // Enters 1, 9, 8, 4 twice, the first pass as the new code and the second as confirmation;
        // after the second pass the activity finishes and the lock manager holds "1984".
        for (int i = 0; i < 2; i++) {
            for (int id : new int[]{R.id.btn_n1, R.id.btn_n9, R.id.btn_n8, R.id.btn_n4}) Drive.click(padlock.findViewById(id));
        }
        assertTrue(padlock.isFinishing());
        assertTrue(LockAppManager.isCodeLockEnabled());
        assertEquals("1984", LockAppManager.currentCode);

        ((ManageLockFragment) dashboard.getCurrentFragment()).onResumeSafe();
        assertEquals(dashboard.getString(R.string.PadLockSettingsDisable), ((TextView) dashboard.findViewById(R.id.passcode_mgmt_txt)).getText().toString());
        // Once the lock is enabled, the same row turns it off, and the check expects it off right
        // after the click.
        Drive.click(dashboard.findViewById(R.id.passcode_mgmt));
        assertFalse(LockAppManager.isCodeLockEnabled());
    }
}
