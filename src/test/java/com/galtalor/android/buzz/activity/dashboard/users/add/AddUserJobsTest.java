/*
 * Robolectric tests drive the three-step add-user flow against a local cloud server and check the
 * result on that server's user list for site-1. The admin test builds AddUserActivity directly
 * after Session.signIn. The kid test starts it from the intent that the users list's floating
 * button fires in the dashboard. Both tests wait on the current fragment between steps, find the
 * new user through siteUser, and delete that user by its user_id afterwards.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.galtalor.android.buzz.activity.dashboard.users.UsersListFragment;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.DashboardHost;
import dev.Drive;
import dev.Session;

/** Adding a user to the site. */
@RunWith(RobolectricTestRunner.class)
public class AddUserJobsTest {

    /**
     * Runs once before the first test, so both tests share one server and its site-1 data; that is
     * why each test removes the user it added.
     */
    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** The admin type, a name and an e-mail invite a new user, whom the server then lists; the confirmation names the user. */
    @Test
    public void addingAnAdminInvitesTheUserOnTheSite() throws Exception {
        Session.signIn();
        AddUserActivity activity = Robolectric.buildActivity(AddUserActivity.class).setup().get();
        // Clicks before step 1 is the current fragment would reach views that are not yet shown,
        // so each step change is awaited first.
        Drive.waitFor(() -> activity.getCurrentFragment() instanceof AddUserStep1Fragment);

        Drive.click(activity.findViewById(R.id.container_owner));
        Drive.waitFor(() -> activity.getCurrentFragment() instanceof AddUserStep2Fragment);
        Drive.type(activity.findViewById(R.id.edit_name), "Lee Martin");
        Drive.type(activity.findViewById(R.id.edit_email), "lee@example.com");
        Drive.click(activity.findViewById(R.id.btn_add));

        // The lambda below can only capture an effectively final local, so the user found while
        // polling is kept in this holder for the assertions after it.
        AtomicReference<JSONObject> added = new AtomicReference<>();
        // The add request completes asynchronously, so the server's list is polled until a user
        // with this e-mail appears rather than read once.
        Drive.waitFor(() -> {
            added.set(siteUser("email", "lee@example.com"));
            return added.get() != null;
        });
        assertEquals("Lee Martin", added.get().getString("display_name"));
        // Only the first profile of the user is checked.
        assertEquals("admin", added.get().getJSONArray("profiles").getJSONObject(0).getString("type"));
        assertEquals("pending", added.get().getString("invitation_status"));
        // Both parts must hold: the e-mail confirmation step is current and some view under the
        // window's decor shows the name.
        Drive.waitFor(() -> activity.getCurrentFragment() instanceof AddUserStep3WithEmailFragment
                && Session.text(activity.getWindow().getDecorView(), "Lee Martin") != null);

        // Leaving the user on the shared server would let a later lookup by this e-mail return the
        // old record first.
        Session.await(((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).deleteUserSite("site-1", added.get().getString("user_id")));
    }

    /** A kid without an e-mail, added from the users list's add button, joins the site; the last step and the list name them. */
    @Test
    public void addingAKidWithoutAnEmailCreatesTheUser() throws Exception {
        Drive.startSession();
        DashboardActivity dashboard = DashboardHost.open();
        dashboard.onMenuSelected(MenuItem.USERS_ITEM);
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof UsersListFragment && dashboard.getLastFloatingActionButton() != null);
        Drive.click(dashboard.getLastFloatingActionButton());
        // Building the activity from the intent the button fired gives it the extras the dashboard
        // passes.
        AddUserActivity activity = Drive.start(AddUserActivity.class, Drive.nextStarted(dashboard));
        Drive.waitFor(() -> activity.getCurrentFragment() instanceof AddUserStep1Fragment);

        Drive.click(activity.findViewById(R.id.container_kid));
        Drive.waitFor(() -> activity.getCurrentFragment() instanceof AddUserStep2Fragment);
        Drive.type(activity.findViewById(R.id.edit_name), "Tom");
        Drive.click(activity.findViewById(R.id.btn_add));
        Drive.waitFor(() -> activity.getCurrentFragment() instanceof AddUserStep3NoEmailFragment
                && Session.text(activity.getWindow().getDecorView(), "Tom") != null);

        // Read once, after the last step showed the name; the lookup returns the first site user
        // whose display_name is Tom.
        JSONObject added = siteUser("display_name", "Tom");
        try {
            assertEquals("kid", added.getJSONArray("profiles").getJSONObject(0).getString("type"));
            // The list belongs to the dashboard opened above, so this waits until that list has a
            // row showing Tom.
            Drive.waitFor(() -> Drive.scrollToText(dashboard.findViewById(R.id.list_users), "Tom") != null);
        } finally {
            // Placed in finally so the user is deleted even when an assertion above fails.
            Session.await(((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).deleteUserSite("site-1", added.getString("user_id")));
        }
    }

    /** The site user whose field has this value as the stand-in lists them (GET /v3/site/site-1/user), or null. */
    private static JSONObject siteUser(String field, String value) throws Exception {
        JSONArray users = Drive.get("/v3/site/site-1/user").getJSONArray("items");
        for (int i = 0; i < users.length(); i++) {
            // optString does not throw on a user without the field, and the first matching user
            // wins.
            if (value.equals(users.getJSONObject(i).optString(field))) return users.getJSONObject(i);
        }
        // No match yields null, which keeps the polling condition in the admin test false.
        return null;
    }
}
