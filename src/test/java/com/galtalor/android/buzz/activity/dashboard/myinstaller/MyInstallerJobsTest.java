/*
 * Drives the dashboard's My installer screens under Robolectric: inviting an installer by e-mail,
 * refusing a malformed address, saving the installer's access switch and removing the installer
 * after the account password is confirmed. Tests that need an installer create it first with
 * Drive.call on the site's user or installer endpoint and read back its user_id. The access test
 * deletes that user in finally. Steps that wait on asynchronous work poll with Drive.waitFor, and
 * openNewInstaller takes the two invitation tests to the add screen.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.DashboardHost;
import dev.Drive;
import dev.Session;

/** My installer: see it, give it access to the account. */
@RunWith(RobolectricTestRunner.class)
public class MyInstallerJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** Opens my installer from the menu, then its add-installer screen; returns my installer. */
    private static Fragment openNewInstaller(DashboardActivity dashboard) throws Exception {
        // Selecting the menu item swaps the dashboard's fragment; the wait covers the time until
        // the swap shows.
        dashboard.onMenuSelected(MenuItem.MY_INSTALLER_ITEM);
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof MyInstallerFragment);
        Fragment myInstaller = dashboard.getCurrentFragment();
        // empty_installer_btn is the add button on a site without an installer, the state these
        // two tests start from.
        Drive.click(dashboard.findViewById(R.id.empty_installer_btn));
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof MyNewInstallerFragment);
        // Returns the list screen, not the add screen, so the caller can check by identity that
        // the app went back to this exact instance.
        return myInstaller;
    }

    /** A site without installer offers to add one; the installer's e-mail is sent and the screen goes back to my installer. */
    @Test
    public void anInstallerInvitedByEmailGetsTheSite() throws Exception {
        Session.signIn();
        DashboardActivity dashboard = DashboardHost.open();
        Fragment myInstaller = openNewInstaller(dashboard);
        EditText email = dashboard.findViewById(R.id.email_edit);
        Drive.type(email, "pro@example.com");
        // The invitation is sent from the keyboard's done action, not from a button.
        email.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Identity check: the add screen is left and the earlier My installer instance is current
        // again.
        Drive.waitFor(() -> dashboard.getCurrentFragment() == myInstaller);
    }

    /** A malformed e-mail sends nothing, says so and keeps the screen open. */
    @Test
    public void aMalformedEmailIsRefused() throws Exception {
        Session.signIn();
        DashboardActivity dashboard = DashboardHost.open();
        openNewInstaller(dashboard);
        // Kept so the last assert can show by identity that the refusal left the add screen open.
        Fragment screen = dashboard.getCurrentFragment();
        EditText email = dashboard.findViewById(R.id.email_edit);
        Drive.type(email, "not-an-email");
        email.onEditorAction(EditorInfo.IME_ACTION_DONE);
        String error = dashboard.getString(R.string.MC_004_err_badMail);
        // The error text comes from the app's strings and is searched anywhere in the window,
        // whatever view shows it.
        Drive.waitFor(() -> Session.text(dashboard.getWindow().getDecorView(), error) != null);
        assertTrue(dashboard.getCurrentFragment() == screen);
    }

    /** My installer shows the site's installer and offers only its removal; the access switch, validated, is saved at the stand-in. */
    @Test
    public void theInstallersAccessIsSaved() throws Exception {
        // Creates an accepted installer user whose installer_write profile is disabled, so turning
        // the switch on must flip profiles[0].enabled from false to true.
        String installer = new JSONObject(Drive.call("POST", "/v3/site/site-1/user", Drive.token(),
                "{\"firstname\":\"Pat\",\"lastname\":\"Pro\",\"username\":\"pro@example.com\",\"phone\":\"0612345678\","
                        + "\"invitation_status\":\"accepted\",\"profiles\":[{\"type\":\"installer_write\",\"enabled\":false}]}")).getString("user_id");
        try {
            Session.signIn();
            DashboardActivity dashboard = DashboardHost.open();
            dashboard.onMenuSelected(MenuItem.MY_INSTALLER_ITEM);
            Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof MyInstallerFragment);
            View root = dashboard.getWindow().getDecorView();
            // All four contact fields must be on screen before the button visibilities are
            // checked.
            Drive.waitFor(() -> Session.text(root, "Pat") != null && Session.text(root, "Pro") != null
                    && Session.text(root, "0612345678") != null && Session.text(root, "pro@example.com") != null);
            // With an installer present, only the delete button shows and the add button is gone.
            assertEquals(View.VISIBLE, dashboard.findViewById(R.id.delete_installer_btn).getVisibility());
            assertEquals(View.GONE, dashboard.findViewById(R.id.empty_installer_btn).getVisibility());

            // The switch's id comes from the components library's R, not the app's.
            Drive.click(dashboard, com.lorvivik.protect.components.R.id.tscSwitchRight);
            // The test waits for the validate action to be in the toolbar before clicking it.
            Drive.waitFor(() -> dashboard.findViewById(R.id.toolbar_validate) != null);
            Drive.click(dashboard, R.id.toolbar_validate);
            // Polls the server's copy of the user until its first profile is enabled.
            Drive.waitFor(() -> Drive.get("/v3/site/site-1/user/" + installer).getJSONArray("profiles").getJSONObject(0).getBoolean("enabled"));
        } finally {
            // Deletes the created user even when a wait failed.
            Drive.call("DELETE", "/v3/site/site-1/user/" + installer, Drive.token(), null);
        }
    }

    /** My installer's delete button, confirmed with the account's password, removes the installer from the site. */
    @Test
    public void theInstallerIsRemovedWithThePassword() throws Exception {
        // Creates the installer through the installer endpoint with only an e-mail, then keeps its
        // user_id for the final check.
        String installer = new org.json.JSONObject(Drive.call("POST", "/v3/site/site-1/installer", Drive.token(),
                "{\"email\":\"fitter@example.com\"}")).getString("user_id");
        Drive.startSession();
        DashboardActivity dashboard = DashboardHost.open();
        dashboard.onMenuSelected(MenuItem.MY_INSTALLER_ITEM);
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof MyInstallerFragment);
        Drive.click(dashboard, R.id.delete_installer_btn);
        // The delete button starts the account control activity. Robolectric does not launch it,
        // so it is built from the queued intent.
        ControlAccountActivity control = Drive.start(ControlAccountActivity.class, Drive.nextStarted(dashboard));
        Drive.waitFor(() -> control.findViewById(R.id.controlAccountS1BtnValidate) != null);
        // The first step's validate button leads to the password step, which the next wait looks
        // for.
        Drive.click(control, R.id.controlAccountS1BtnValidate);
        Drive.waitFor(() -> control.findViewById(R.id.controlAccountS2PwdEdit) != null);
        // The typed password must be the signed-in account's for the removal to be confirmed.
        Drive.type(control.findViewById(R.id.controlAccountS2PwdEdit), "Demo-1234");
        Drive.click(control, R.id.control_account_s2_button);
        // Removal is confirmed when the server's GET for the user answers with
        // error.user.not_found.
        Drive.waitFor(() -> Drive.call("GET", "/v3/site/site-1/user/" + installer, Drive.token(), null).contains("error.user.not_found"));
    }
}
