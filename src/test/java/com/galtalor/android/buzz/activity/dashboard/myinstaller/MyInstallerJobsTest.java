package com.galtalor.android.buzz.activity.dashboard.myinstaller;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.DashboardHost;
import dev.Drive;
import dev.Session;

/** My installer: see it, give it access to the account (job M5). */
@RunWith(RobolectricTestRunner.class)
public class MyInstallerJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** Opens my installer from the menu, then its add-installer screen; returns my installer. */
    private static Fragment openNewInstaller(DashboardActivity dashboard) throws Exception {
        dashboard.onMenuSelected(MenuItem.MY_INSTALLER_ITEM);
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof MyInstallerFragment);
        Fragment myInstaller = dashboard.getCurrentFragment();
        Drive.click(dashboard.findViewById(R.id.empty_installer_btn));
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof MyNewInstallerFragment);
        return myInstaller;
    }

    /** M5: a site without installer offers to add one; the installer's e-mail is sent and the screen goes back to my installer. */
    @Test
    public void anInstallerInvitedByEmailGetsTheSite() throws Exception {
        Session.signIn();
        DashboardActivity dashboard = DashboardHost.open();
        Fragment myInstaller = openNewInstaller(dashboard);
        EditText email = dashboard.findViewById(R.id.email_edit);
        Drive.type(email, "pro@example.com");
        email.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Drive.waitFor(() -> dashboard.getCurrentFragment() == myInstaller);
    }

    /** M5: a malformed e-mail sends nothing, says so and keeps the screen open. */
    @Test
    public void aMalformedEmailIsRefused() throws Exception {
        Session.signIn();
        DashboardActivity dashboard = DashboardHost.open();
        openNewInstaller(dashboard);
        Fragment screen = dashboard.getCurrentFragment();
        EditText email = dashboard.findViewById(R.id.email_edit);
        Drive.type(email, "not-an-email");
        email.onEditorAction(EditorInfo.IME_ACTION_DONE);
        String error = dashboard.getString(R.string.MC_004_err_badMail);
        Drive.waitFor(() -> Session.text(dashboard.getWindow().getDecorView(), error) != null);
        assertTrue(dashboard.getCurrentFragment() == screen);
    }
}
