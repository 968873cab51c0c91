/*
 * Checks the site's users from the dashboard menu against the server. The first test checks that
 * the users list shows Alex Martin but not Sam Martin, while the community list shows Sam Martin.
 * It then turns user-2 off with the row switch and back on again, confirming each change on the
 * server. The second test creates a kid user through a direct POST, renames it from the users list
 * and the edit screen, and waits for the new first name on the server. It deletes that user in
 * finally.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.DashboardHost;
import dev.Drive;
import dev.Session;

/** The site's users. */
@RunWith(RobolectricTestRunner.class)
public class UsersJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** The menu's users and community lists show the seeded users; a member's switch turns them off on the server. */
    @Test
    public void usersAndCommunityListsShowTheSiteUsersAndTheSwitchSavesTheRight() throws Exception {
        Session.signIn();
        DashboardActivity dashboard = DashboardHost.open();

        dashboard.onMenuSelected(MenuItem.USERS_ITEM);
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof UsersListFragment
                && Session.text(dashboard.getCurrentFragment().getView(), "Alex Martin") != null);
        // Sam Martin is expected only in the community list, so the users list must not show him.
        assertNull(Session.text(dashboard.getCurrentFragment().getView(), "Sam Martin"));

        dashboard.onMenuSelected(MenuItem.COMMUNITY_ITEM);
        // The list reloads its users on resume; a tap before that load ends is undone by its older answer.
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof CommunityListFragment
                && Session.text(dashboard.getCurrentFragment().getView(), "Sam Martin") != null
                && ((CommunityListFragment) dashboard.getCurrentFragment()).binding.progress.getVisibility() != android.view.View.VISIBLE);
        // findViewById returns the first switch_activation in the tree, and the checks below read
        // user-2, so that user's row is expected to hold the first such switch.
        SwitchCompat enabled = dashboard.getCurrentFragment().getView().findViewById(R.id.switch_activation);
        assertTrue(enabled.isChecked());
        Drive.click(enabled);

        // The server is polled through siteUser until user-2 reports disabled.
        Drive.waitFor(() -> !siteUser("user-2").isEnabled());
        // The second tap waits until the switch takes input again after the first change.
        Drive.waitFor(enabled::isEnabled);
        // Turns user-2 back on, so the test ends with the user in the state it found.
        Drive.click(enabled);
        Drive.waitFor(() -> siteUser("user-2").isEnabled());
    }

    /** A kid of the site, opened from the users list, takes the new name typed and validated in the toolbar. */
    @Test
    public void aKidIsRenamed() throws Exception {
        // The user is created before the try, so if the POST fails there is no id and nothing for
        // the finally block to delete; user_id is kept from the reply for the rename check and the
        // DELETE.
        String kid = new org.json.JSONObject(Drive.call("POST", "/v3/site/site-1/user", Drive.token(), "{\"firstname\":\"Kim\","
                + "\"display_name\":\"Kim\",\"invitation_status\":\"accepted\",\"profiles\":[{\"type\":\"kid\",\"enabled\":true}]}"))
                .getString("user_id");
        try {
            // The session starts only once Kim exists on the server.
            Drive.startSession();
            DashboardActivity dashboard = DashboardHost.open();
            dashboard.onMenuSelected(MenuItem.USERS_ITEM);
            Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof UsersListFragment
                    && Drive.scrollToText(dashboard.findViewById(R.id.list_users), "Kim") != null);
            assertTrue(Session.click(dashboard.getCurrentFragment().getView(), "Kim"));
            Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof EditUserFragment);
            Drive.type(dashboard.findViewById(R.id.edit_name), "Kimmy");
            // Waits until the validate action is shown in the toolbar after typing, before it is
            // clicked.
            Drive.waitFor(() -> dashboard.findViewById(R.id.toolbar_validate) != null);
            Drive.click(dashboard, R.id.toolbar_validate);
            Drive.waitFor(() -> "Kimmy".equals(Drive.get("/v3/site/site-1/user/" + kid).optString("firstname")));
        } finally {
            // Runs whether the rename succeeds or throws; the DELETE is sent with a null body.
            Drive.call("DELETE", "/v3/site/site-1/user/" + kid, Drive.token(), null);
        }
    }

    /** The user as the server answers GET /v3/site/site-1/user. */
    private static LorvivikProtectSiteUser siteUser(String id) throws Exception {
        // Waits for the site's user list from the API and scans it in order, returning the first
        // user whose id matches.
        LorvivikProtectItems<LorvivikProtectSiteUser> users = Session.await(((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).siteUsers("site-1"));
        for (LorvivikProtectSiteUser user : users.getItems()) {
            if (id.equals(user.getUserId())) return user;
        }
        // A user missing from the reply throws an AssertionError carrying the id, instead of
        // returning null.
        throw new AssertionError(id);
    }
}
