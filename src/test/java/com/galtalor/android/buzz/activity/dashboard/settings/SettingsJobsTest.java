/*
 * Drives the dashboard's settings list the way a user does. openSettingsList signs in with the
 * site, opens the dashboard and selects the settings menu; tapRow scrolls to a row's title and
 * clicks its clickable ancestor. Each switch test waits until the cloud's stored site, site user
 * or gateway device JSON shows the change, then puts the value back in a finally block. That reset
 * matters because the cloud is started once for the whole class and later tests expect the
 * switches to start off. The last test builds SettingsFragmentViewModel directly and checks which
 * rows it yields for different Play services results and for no site.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.google.android.gms.common.ConnectionResult;
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia;
import com.lorvivik.protect.sdk.LorvivikProtect;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.CloudDevices;
import dev.DashboardHost;
import dev.Drive;
import dev.Session;
import dev.SiteSession;

/** The settings list of the dashboard and its privacy, kids and SOS screens, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Runs once for the class, so every test here shares the same cloud and its stored site.
     */
    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** The dashboard's settings list opens privacy; turning guest presence on is saved on the site, its place kept. */
    @Test
    public void settingsListOpensPrivacyAndGuestPresenceIsSaved() throws Exception {
        DashboardActivity activity = openSettingsList();
        tapRow(activity, R.string.appNamePrivacy);

        PrivacySettingsFragment privacy = (PrivacySettingsFragment) activity.getCurrentFragment();
        TitleWeldeVia guest = privacy.getView().findViewById(R.id.switch_presence_guest);
        // The switch must start off; the finally blocks in this class keep that true from one test
        // to the next.
        assertFalse(guest.titleWeldeViaBinding.tscSwitchRight.isChecked());
        Drive.click(guest.titleWeldeViaBinding.tscSwitchRight);
        try {
            // optBoolean gives false while the key is absent, so the wait ends only once the save
            // has reached the cloud.
            assertTrue(Session.until(() -> SiteSession.get("/v3/site/site-1").optBoolean("display_guest_presence")));
            // Saving the switch must leave the site's latitude at 45.76; the tiny tolerance makes
            // this an exact match in practice.
            assertEquals(45.76, SiteSession.get("/v3/site/site-1").getDouble("latitude"), 1e-9);
        } finally {
            // Runs whether or not the assertions pass, so a failed run does not leave guest
            // presence on for the next test.
            SiteSession.put("/v3/site/site-1", new JSONObject().put("display_guest_presence", false));
        }
    }

    /**
     * Privacy's "my presence" switch saves the signed-in user's presence display as its site user (the updated user
     * the cloud answers goes on to the geofence).
     */
    @Test
    public void privacyMyPresenceIsSaved() throws Exception {
        DashboardActivity activity = openSettingsList();
        tapRow(activity, R.string.appNamePrivacy);

        PrivacySettingsFragment privacy = (PrivacySettingsFragment) activity.getCurrentFragment();
        TitleWeldeVia presence = privacy.getView().findViewById(R.id.switch_presence);
        assertFalse(presence.titleWeldeViaBinding.tscSwitchRight.isChecked());
        Drive.click(presence.titleWeldeViaBinding.tscSwitchRight);
        try {
            // The user's choice is read from the site-user resource of user-1, not from the site
            // itself.
            assertTrue(Session.until(() -> SiteSession.get("/v3/site/site-1/user/user-1").optBoolean("display_my_presence")));
        } finally {
            SiteSession.put("/v3/site/site-1/user/user-1", new JSONObject().put("display_my_presence", false));
        }
    }

    /** Kids: the settings list opens the kids screen; turning the kids' presence on is saved on the site. */
    @Test
    public void settingsListOpensKidsAndKidPresenceIsSaved() throws Exception {
        DashboardActivity activity = openSettingsList();
        tapRow(activity, R.string.appNameKids);

        KidsSettingsFragment kids = (KidsSettingsFragment) activity.getCurrentFragment();
        assertFalse(kids.mSwitchNotif.isChecked());
        Drive.click(kids.mSwitchNotif);
        try {
            assertTrue(Session.until(() -> SiteSession.get("/v3/site/site-1").optBoolean("display_kid_presence")));
        } finally {
            SiteSession.put("/v3/site/site-1", new JSONObject().put("display_kid_presence", false));
        }
    }

    /** Kids: with the kids' presence shown, a kid's row shows its phone and key fob indicators. */
    @Test
    public void kidRowShowsItsIndicators() throws Exception {
        SiteSession.signInWithSite();
        // Creates a kid user, accepted and with an enabled kid profile, through the cloud's REST
        // call with the session token. The returned user_id is kept so the user can be deleted
        // afterwards.
        String kid = new JSONObject(Drive.call("POST", "/v3/site/site-1/user", Drive.token(), "{\"firstname\":\"Kim\","
                + "\"display_name\":\"Kim\",\"invitation_status\":\"accepted\",\"profiles\":[{\"type\":\"kid\",\"enabled\":true}]}"))
                .getString("user_id");
        // Turns kid presence on before the screen opens, which is the case in which the indicators
        // are expected.
        SiteSession.put("/v3/site/site-1", new JSONObject().put("display_kid_presence", true));
        try {
            DashboardActivity activity = openSettingsList();
            tapRow(activity, R.string.appNameKids);

            KidsSettingsFragment kids = (KidsSettingsFragment) activity.getCurrentFragment();
            // A one-element array lets the lambda below store the found view, since a lambda can
            // capture only effectively final locals.
            View[] name = new View[1];
            // Assigning inside the condition keeps the view that ended the wait, so the row is
            // taken from that same search.
            Drive.waitFor(() -> (name[0] = Drive.scrollToText(kids.mRecyclerView2, "Kim")) != null);
            // findContainingItemView climbs from the name text to the RecyclerView's direct child,
            // which is the whole row.
            View row = kids.mRecyclerView2.findContainingItemView(name[0]);
            assertEquals(View.VISIBLE, row.findViewById(R.id.pic_indicator_phone).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.pic_indicator_keyfob).getVisibility());
        } finally {
            SiteSession.put("/v3/site/site-1", new JSONObject().put("display_kid_presence", false));
            // Deletes the kid so later tests see the site's users as before.
            Drive.call("DELETE", "/v3/site/site-1/user/" + kid, Drive.token(), null);
        }
    }

    /** SOS: on a site of the HKP range, the settings list opens the SOS screen; a new SOS code is saved on the gateway. */
    @Test
    public void settingsListOpensSosAndItsCodeIsSavedOnTheGateway() throws Exception {
        // Adds a gateway device and keeps its id, both for the device path checked below and for
        // removal afterwards.
        String gateway = CloudDevices.add("home_secure_gateway", "Gateway");
        SiteSession.signInWithSite();
        // Setting hkp to true puts the site in the HKP range, whose settings list offers the SOS
        // row.
        SiteSession.put("/v3/site/site-1", new JSONObject().put("hkp", true));
        try {
            DashboardActivity activity = openSettingsList();
            tapRow(activity, R.string.hkp_sos_management);

            SosManagementFragment sos = (SosManagementFragment) activity.getCurrentFragment();
            EditText code = sos.getView().findViewById(R.id.sos_keycode);
            // Typing waits until the fragment holds its gateway, because the code is saved on that
            // device.
            assertTrue(Session.until(() -> sos.gateway != null));
            Drive.type(code, "2468");
            Drive.click(activity.findViewById(R.id.toolbar_validate));
            // The code must land in the device's settings.global object under
            // access_code_panic_noisy.
            assertTrue(Session.until(() -> "2468".equals(SiteSession.get("/v3/site/site-1/device/" + gateway)
                    .optJSONObject("settings").optJSONObject("global").optString("access_code_panic_noisy"))));
        } finally {
            SiteSession.put("/v3/site/site-1", new JSONObject().put("hkp", false));
            CloudDevices.remove(gateway);
        }
    }

    /** Signs in with the site, opens the dashboard and its settings list as the menu does. */
    private static DashboardActivity openSettingsList() throws Exception {
        SiteSession.signInWithSite();
        DashboardActivity activity = DashboardHost.open();
        activity.onMenuSelected(MenuItem.SETTINGS_ITEM);
        // Runs the fragment change queued by onMenuSelected, so getCurrentFragment returns the
        // settings list.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof SettingsFragment);
        return activity;
    }

    /** Taps the row of the settings list that shows the title, as a user does. */
    private static void tapRow(DashboardActivity activity, int title) throws Exception {
        View row = Drive.scrollToText(((SettingsFragment) activity.getCurrentFragment()).binding.settingsRecyclerView,
                activity.getString(title));
        while (!row.isClickable()) row = (View) row.getParent();
        Drive.click(row);
        // Lets the queued navigation finish before the caller reads the current fragment.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Rows: the seeded site (hub and camera) lists calendar, privacy and countdown, no SOS; geofencing needs Play services. */
    @Test
    public void rowsFollowTheSiteAndPlayServices() throws Exception {
        SiteSession.signInWithSite();
        SettingsFragmentViewModel withPlay = new SettingsFragmentViewModel();
        // With ConnectionResult.SUCCESS, the seeded site must list geofencing along with calendar,
        // privacy and countdown, but no HKP SOS row.
        withPlay.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData(), ConnectionResult.SUCCESS, false, false, null);
        List<SettingsItem> rows = items(withPlay);
        assertTrue(rows.contains(SettingsItem.CALENDAR_ITEM));
        assertTrue(rows.contains(SettingsItem.PRIVACY_ITEM));
        assertTrue(rows.contains(SettingsItem.COUNTDOWN_ITEM));
        assertTrue(rows.contains(SettingsItem.GEOFENCING_ITEM));
        assertFalse(rows.contains(SettingsItem.HKP_SOS_ITEM));

        SettingsFragmentViewModel noPlay = new SettingsFragmentViewModel();
        // With SERVICE_MISSING and the fourth argument true, neither geofencing nor Alexa may be
        // listed.
        noPlay.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData(), ConnectionResult.SERVICE_MISSING, true, false, null);
        rows = items(noPlay);
        assertFalse(rows.contains(SettingsItem.GEOFENCING_ITEM));
        assertFalse(rows.contains(SettingsItem.ALEXA_ITEM));

        SettingsFragmentViewModel noSite = new SettingsFragmentViewModel();
        // A null site must give an empty row list.
        noSite.init(null, LorvivikProtect.getData(), ConnectionResult.SUCCESS, false, false, null);
        assertEquals(0, noSite.getRows().getValue().size());
    }

    /**
     * Maps the rows to their SettingsItem values so that membership can be checked with contains.
     */
    private static List<SettingsItem> items(SettingsFragmentViewModel viewModel) {
        List<SettingsItem> items = new ArrayList<>();
        for (SettingsRowModel row : viewModel.getRows().getValue()) items.add(row.getSettingsItem());
        return items;
    }
}
