package com.galtalor.android.buzz.activity.dashboard;

import static dev.Drive.call;
import static dev.Drive.click;
import static dev.Drive.get;
import static dev.Drive.token;
import static dev.Drive.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.camera.LorvivikProtectCameraActivity;
import com.galtalor.android.buzz.activity.dashboard.home.CameraOwnerFragment;
import com.galtalor.android.buzz.activity.dashboard.home.DashboardOfflineActivity;
import com.galtalor.android.buzz.activity.dashboard.home.NoDeviceFragment;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailActivity;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType;
import com.galtalor.android.buzz.common.marketing.AppRateManager;
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuFragment;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItemExtension;
import com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragment;
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragment;
import com.galtalor.android.buzz.activity.dashboard.sites.AbstractSitesFragment;
import com.galtalor.android.buzz.activity.dashboard.users.UsersListFragment;
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity;
import com.galtalor.android.buzz.activity.installation.site.CreateSiteActivity;
import com.galtalor.android.buzz.startup.LorvivikInvitationCommunityActivity;
import com.lorvivik.protect.sdk.LorvivikProtect;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import dev.Cloud;
import dev.Drive;
import dev.Session;

/** The dashboard jobs, run from DashboardActivity after signing the seeded account in. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        Cloud.start(0);
    }

    @Before
    public void signIn() throws Exception {
        Drive.startSession();
    }

    private static DashboardActivity dashboard() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /**
     * The owner's home shows the site's level; arming, then disarming, through the pie changes the stand-in's
     * level. The app hears of each change on the websocket; the second tap waits until the pie is back from the
     * first change's progress animation (a tap during it is lost: the pie's next animation replaces the tap's).
     */
    @Test
    public void armAndDisarmFromTheHomeChangeTheSiteLevel() throws Exception {
        DashboardActivity dashboard = dashboard();
        waitFor(() -> dashboard.getCurrentFragment() instanceof SecurityOwnerFragment);
        SecurityOwnerFragment home = (SecurityOwnerFragment) dashboard.getCurrentFragment();
        assertEquals(dashboard.getString(R.string.TB_001_txt_seclevel_disarmed), home.getMTextProtect().getText().toString());

        waitFor(() -> home.getProtectPie().getListener() != null);
        try {
            click(home.getProtectPie().getBinding().containerProtectFull);
            waitFor(() -> "armed".equals(get("/v3/site/site-1").getString("security_level")));
            waitFor(() -> home.getProgressPie().getVisibility() == android.view.View.GONE);

            click(home.getProtectPie().getBinding().containerProtectOff);
            waitFor(() -> "disarmed".equals(get("/v3/site/site-1").getString("security_level")));
        } finally {
            call("PUT", "/v3/site/site-1/security", token(), "{\"status\":\"disarmed\"}");
        }
    }

    /** The panic quarter starts the alarm on the stand-in's site. */
    @Test
    public void panicStartsTheSiteAlarm() throws Exception {
        DashboardActivity dashboard = dashboard();
        waitFor(() -> dashboard.getCurrentFragment() instanceof SecurityOwnerFragment);
        SecurityOwnerFragment home = (SecurityOwnerFragment) dashboard.getCurrentFragment();
        try {
            click(home.getProtectPie().getBinding().containerProtectPanic);
            waitFor(() -> !get("/v3/site/site-1").getJSONObject("alarm").optString("start_at").isEmpty());
        } finally {
            call("PUT", "/v3/site/site-1/alarm/stop", token(), "{}");
        }
    }

    /** A site whose Link2Plus hub is offline shows the offline dashboard, with the level it was left in. */
    @Test
    public void offlineHubShowsTheOfflineDashboard() throws Exception {
        String site = new JSONObject(call("POST", "/v3/site", token(), "{\"label\":\"Barn\"}")).getString("site_id");
        try {
            call("POST", "/v3/site/" + site + "/device", token(), "{\"label\":\"Link\",\"master\":true,"
                    + "\"device_definition\":{\"device_definition_id\":\"LinkPremium\",\"type\":\"box\"},"
                    + "\"status\":{\"last_online_at\":\"2024-01-01T08:00:00+00:00\",\"last_offline_at\":\"2024-01-02T08:00:00+00:00\"}}");
            Session.signIn();
            Session.await(com.galtalor.android.buzz.startup.RxInitSession.Companion.init(LorvivikProtect.getData().getUser(), site, "test"));
            DashboardActivity dashboard = dashboard();
            waitFor(() -> dashboard.getCurrentFragment() instanceof SecurityOwnerFragment);
            SecurityOwnerFragment home = (SecurityOwnerFragment) dashboard.getCurrentFragment();
            waitFor(() -> home.binding.containerOffline.getVisibility() == android.view.View.VISIBLE);
            assertEquals(android.view.View.GONE, home.binding.containerFob.getVisibility());
            assertTrue(home.binding.textOffline.getText().toString().contains(dashboard.getString(R.string.dashboard_linkAdvanced_offline_disarmed_txt)));
        } finally {
            call("DELETE", "/v3/site/" + site, token(), null);
        }
    }

    /** The menu tab lists the menu, and its users row opens the site's users. */
    @Test
    public void menuRowOpensItsScreen() throws Exception {
        DashboardActivity dashboard = dashboard();
        click(dashboard, R.id.tab_menu);
        waitFor(() -> dashboard.getCurrentFragment() instanceof MenuFragment);
        String users = dashboard.getString(new MenuItemExtension().getDescription(MenuItem.USERS_ITEM, LorvivikProtect.getCurrentSite()));
        RecyclerView menu = dashboard.findViewById(R.id.menu_recycler_view);
        waitFor(() -> Drive.scrollToText(menu, users) != null);
        Drive.settle();
        assertTrue(Session.click(menu, users));
        waitFor(() -> dashboard.getCurrentFragment() instanceof UsersListFragment);
    }

    /** The menu's profile row shows the user's first name, and a tap on it opens my account. */
    @Test
    public void menuProfileRowOpensMyAccount() throws Exception {
        DashboardActivity dashboard = dashboard();
        click(dashboard, R.id.tab_menu);
        waitFor(() -> dashboard.getCurrentFragment() instanceof MenuFragment);
        RecyclerView menu = dashboard.findViewById(R.id.menu_recycler_view);
        waitFor(() -> Drive.scrollToText(menu, "Alex") != null);
        Drive.settle();
        assertTrue(Session.click(menu, "Alex"));
        waitFor(() -> dashboard.getCurrentFragment() instanceof MyAccountFragment);
    }

    /**
     * The home toolbar's site chooser lists the user's sites; choosing another makes it current, and the dashboard
     * shows that site's home (no devices yet).
     */
    @Test
    public void choosingAnotherSiteMakesItCurrent() throws Exception {
        String site = new JSONObject(call("POST", "/v3/site", token(), "{\"label\":\"Cottage\"}")).getString("site_id");
        try {
            Drive.startSession();
            DashboardActivity dashboard = dashboard();
            waitFor(() -> dashboard.getCurrentFragment() instanceof SecurityOwnerFragment);
            click(dashboard, R.id.toolbar_site_chooser);
            waitFor(() -> dashboard.getCurrentFragment() instanceof AbstractSitesFragment);
            RecyclerView sites = dashboard.findViewById(R.id.list_sites);
            waitFor(() -> Drive.scrollToText(sites, "Cottage") != null);
            Drive.settle();
            assertTrue(Session.click(sites, "Cottage"));
            waitFor(() -> site.equals(LorvivikProtect.getCurrentSite().getSiteId()));
            waitFor(() -> dashboard.getCurrentFragment() instanceof NoDeviceFragment);
            // the list has closed with its overlay: the new home takes taps
            waitFor(() -> dashboard.findViewById(R.id.grey_overlay).getVisibility() == android.view.View.GONE);
            click(dashboard, R.id.btn_addequip);
            assertEquals(ProductInstallationChoiceActivity.class.getName(), Drive.nextStarted(dashboard).getComponent().getClassName());
        } finally {
            call("DELETE", "/v3/site/" + site, token(), null);
        }
    }

    /** The home toolbar's site chooser: the sites list, waited for. */
    private static RecyclerView openSites(DashboardActivity dashboard) throws Exception {
        waitFor(() -> dashboard.getCurrentFragment() instanceof SecurityOwnerFragment);
        click(dashboard, R.id.toolbar_site_chooser);
        waitFor(() -> dashboard.getCurrentFragment() instanceof AbstractSitesFragment);
        return dashboard.findViewById(R.id.list_sites);
    }

    /** A pending community invitation in the sites list opens its invitation; "accept" reaches the stand-in. */
    @Test
    public void acceptingAnInvitationFromTheSitesList() throws Exception {
        String site = new JSONObject(call("POST", "/v3/site", token(), "{\"label\":\"Chalet\"}")).getString("site_id");
        try {
            call("PUT", "/v3/site/" + site, token(), "{\"invitation\":\"pending\",\"invited_by_display_name\":\"Sam\","
                    + "\"profiles\":[{\"type\":\"neighbor\",\"enabled\":true}]}");
            call("PUT", "/v3/site/" + site + "/user/user-1", token(), "{\"invitation_status\":\"pending\"}");
            Drive.startSession();
            DashboardActivity dashboard = dashboard();
            RecyclerView sites = openSites(dashboard);
            waitFor(() -> Drive.scrollToText(sites, "Chalet") != null);
            Drive.settle();
            assertTrue(Session.click(sites, "Chalet"));
            android.content.Intent next = Drive.nextStarted(dashboard);
            assertEquals(LorvivikInvitationCommunityActivity.class.getName(), next.getComponent().getClassName());
            LorvivikInvitationCommunityActivity invitation = Drive.start(LorvivikInvitationCommunityActivity.class, next);
            click(invitation, R.id.invitation_accept_button);
            waitFor(invitation::isFinishing);
            assertEquals("accepted", get("/v3/site/" + site + "/user/user-1").getString("invitation_status"));
        } finally {
            call("DELETE", "/v3/site/" + site, token(), null);
        }
    }

    /** The sites list's "+" opens the site creation. */
    @Test
    public void addButtonOfTheSitesListOpensSiteCreation() throws Exception {
        DashboardActivity dashboard = dashboard();
        openSites(dashboard);
        click(dashboard, R.id.fab_add);
        assertEquals(CreateSiteActivity.class.getName(), Drive.nextStarted(dashboard).getComponent().getClassName());
    }

    /** The history tab lists the site's events from the stand-in. */
    @Test
    public void historyTabListsTheSiteEvents() throws Exception {
        call("POST", "/v3/site/site-1/history", token(),
                "{\"occurred_at\":\"2026-01-02T10:00:00+00:00\",\"message_key\":\"history.event.armed\",\"message_type\":\"security\"}");
        DashboardActivity dashboard = dashboard();
        click(dashboard, R.id.tab_history);
        waitFor(() -> dashboard.getCurrentFragment() instanceof SiteHistoryFragment);
        String label = LorvivikProtect.getData().getStringDictionary("history.event.armed", new java.util.HashMap<>());
        RecyclerView events = dashboard.findViewById(R.id.listEvents);
        waitFor(() -> Drive.scrollToText(events, label) != null);
    }

    /**
     * The camera tab shows the owner's cameras of the site: the camera's tile opens its player, and the privacy
     * button turns the site's privacy on at the stand-in.
     */
    @Test
    public void cameraTabOpensThePlayerAndPrivacyReachesTheSite() throws Exception {
        DashboardActivity dashboard = dashboard();
        waitFor(() -> dashboard.getCurrentFragment() instanceof SecurityOwnerFragment);
        click(dashboard, R.id.tab_camera);
        waitFor(() -> dashboard.getCurrentFragment() instanceof CameraOwnerFragment);
        CameraOwnerFragment cameras = (CameraOwnerFragment) dashboard.getCurrentFragment();
        waitFor(() -> Drive.scrollToText(cameras.getMRecyclerView(), "Living room camera") != null);
        // The tab's start refreshes the site data, and each answer rebuilds the list: the tap waits for the last one.
        Drive.settle();
        assertTrue(Session.click(cameras.getMRecyclerView(), "Living room camera"));
        android.content.Intent player = Drive.nextStarted(dashboard);
        assertEquals(LorvivikProtectCameraActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("dev-cam", player.getStringExtra("camera_id"));

        try {
            waitFor(() -> cameras.privacyButton.hasOnClickListeners());
            click(cameras.privacyButton);
            waitFor(() -> get("/v3/site/site-1").getBoolean("privacy_active"));
        } finally {
            call("PUT", "/v3/site/site-1/privacy", token(), "{\"state\":\"inactive\"}");
        }
    }

    /**
     * On an owner's site whose on-site intervention service is incomplete, the dashboard of a returning user asks
     * to configure it; the dialog leads to that service.
     */
    @Test
    public void incompleteInterventionServiceLeadsToItsConfiguration() throws Exception {
        call("PUT", "/v4/payment/site/site-1/service", token(),
                "{\"on_site_intervention_and_monitoring\":{\"status\":\"incomplete\",\"selected\":true}}");
        try {
            AppRateManager.resetRateRecord(false);
            DashboardActivity dashboard = dashboard();
            waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            android.content.Intent next = Drive.nextStarted(dashboard);
            assertEquals(ServiceDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(ServiceType.on_site_intervention_and_monitoring, next.getSerializableExtra("serviceType"));
        } finally {
            call("PUT", "/v4/payment/site/site-1/service", token(),
                    "{\"on_site_intervention_and_monitoring\":{\"status\":\"active\",\"selected\":true}}");
        }
    }

    /** The offline dashboard tells when the hub was last online, at the time the server gave (to the minute). */
    @Test
    public void offlineHubShowsWhenItWasLastOnline() throws Exception {
        String site = new JSONObject(call("POST", "/v3/site", token(), "{\"label\":\"Barn\"}")).getString("site_id");
        try {
            call("POST", "/v3/site/" + site + "/device", token(), "{\"label\":\"Link\",\"master\":true,"
                    + "\"device_definition\":{\"device_definition_id\":\"LinkPremium\",\"type\":\"box\"},"
                    + "\"status\":{\"last_online_at\":\"2024-01-01T08:00:00.999999Z\",\"last_offline_at\":\"2024-01-02T08:00:00.000000Z\"}}");
            Session.signIn();
            Session.await(com.galtalor.android.buzz.startup.RxInitSession.Companion.init(LorvivikProtect.getData().getUser(), site, "test"));
            DashboardActivity dashboard = dashboard();
            waitFor(() -> dashboard.getCurrentFragment() instanceof SecurityOwnerFragment);
            SecurityOwnerFragment home = (SecurityOwnerFragment) dashboard.getCurrentFragment();
            waitFor(() -> home.binding.containerOffline.getVisibility() == android.view.View.VISIBLE);
            java.util.Date lastOnline = new java.util.Date(1704096000999L);
            assertEquals(android.text.format.DateFormat.getTimeFormat(dashboard).format(lastOnline) + " "
                    + android.text.format.DateFormat.getDateFormat(dashboard).format(lastOnline),
                    home.binding.lastUpdateDate.getText().toString());
        } finally {
            call("DELETE", "/v3/site/" + site, token(), null);
        }
    }

    /**
     * Rule: the offline notice's help, tapped once, is not opened again when the notice is built anew (a rotation
     * keeps its model): the new screen's subscription gets no past tap.
     */
    @Test
    public void aRebuiltOfflineNoticeOpensNoHelpAgain() throws Exception {
        ActivityController<DashboardOfflineActivity> controller = Robolectric.buildActivity(DashboardOfflineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardOfflineActivity.class).putExtra("date", "08:00 02/01/2024"));
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        controller.setup();
        click(controller.get().findViewById(R.id.leftToolbarButton));
        assertTrue(Session.until(() -> shadowOf(controller.get()).peekNextStartedActivity() != null));
        assertEquals(Intent.ACTION_VIEW, shadowOf(controller.get()).getNextStartedActivity().getAction());
        controller.recreate();
        assertFalse(Session.until(() -> shadowOf(controller.get()).peekNextStartedActivity() != null));
    }

    /**
     * Rule: a screen closed while the dashboard signs out stops only its own requests: the sign-out's answer still
     * reaches the dashboard, whose session-clearing callback runs.
     */
    @Test
    public void aClosedScreenLeavesTheDashboardsSignOutRunning() throws Exception {
        DashboardActivity dashboard = dashboard();
        ActivityController<DashboardOfflineActivity> notice = Robolectric.buildActivity(DashboardOfflineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardOfflineActivity.class).putExtra("date", "08:00 02/01/2024"));
        notice.get().setTheme(R.style.AppTheme_NoActionBar);
        notice.setup();
        java.util.concurrent.atomic.AtomicBoolean cleared = new java.util.concurrent.atomic.AtomicBoolean();
        dashboard.clearSession(() -> cleared.set(true));
        notice.pause().stop().destroy();
        assertTrue(Session.until(cleared::get));
    }
}
