package com.galtalor.android.buzz.activity.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.camera.LorvivikProtectCameraActivity;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuFragment;
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsFragment;
import com.galtalor.android.buzz.startup.MainActivity;
import com.lorvivik.protect.sdk.DeeplinkingHelper;

import dev.Cloud;
import dev.Drive;

/** Opening the app from a link. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    @Before
    public void point() throws Exception {
        Cloud.point();
    }

    private static Uri link(String query) {
        Application app = RuntimeEnvironment.getApplication();
        return Uri.parse(app.getString(R.string.app_scheme_open) + "://" + app.getString(R.string.app_host_open) + "?" + query);
    }

    /** A browsable link reaches UrlSchemeActivity, which opens the main screen with the link's screen and site. */
    @Test
    public void linkOpensMainActivityWithScreenAndSite() {
        Intent view = new Intent(Intent.ACTION_VIEW, link("screen=devices&siteId=site-1&origin=mail"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
        assertEquals(UrlSchemeActivity.class.getName(), found.get(0).activityInfo.name);

        Activity activity = Robolectric.buildActivity(UrlSchemeActivity.class, view).setup().get();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("devices", next.getStringExtra("SCHEME_DASHBOARD_SCREEN"));
        assertEquals("site-1", next.getStringExtra("SCHEME_SITE_ID"));
        assertEquals("mail", next.getStringExtra("SCHEME_ORIGIN"));
    }

    /** A link without a screen opens the main screen with no extras; an intent without a link opens nothing. */
    @Test
    public void linkWithoutScreenOrData() {
        Activity plain = Robolectric.buildActivity(UrlSchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, link("siteId=site-1"))).setup().get();
        Intent next = shadowOf(plain).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("SCHEME_SITE_ID"));

        Activity empty = Robolectric.buildActivity(UrlSchemeActivity.class, new Intent(Intent.ACTION_VIEW)).setup().get();
        assertEquals(null, shadowOf(empty).getNextStartedActivity());
        assertTrue(empty.isFinishing());
    }

    /** The dashboard as the main screen opens it for a link (AbstractMainActivity hands the link's screen on). */
    private static DashboardActivity dashboardFor(String query) throws Exception {
        Activity scheme = Robolectric.buildActivity(UrlSchemeActivity.class, new Intent(Intent.ACTION_VIEW, link(query))).setup().get();
        Intent main = shadowOf(scheme).getNextStartedActivity();
        return Drive.start(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                .putExtra("SCHEME_DASHBOARD_SCREEN", main.getStringExtra("SCHEME_DASHBOARD_SCREEN")));
    }

    /** The dashboard opens the screen that the link names: the settings, or the menu tab. */
    @Test
    public void linkScreenOpensInTheDashboard() throws Exception {
        Drive.startSession();
        DashboardActivity settings = dashboardFor("screen=settings&siteId=site-1");
        Drive.waitFor(() -> settings.getCurrentFragment() instanceof SettingsFragment);

        DashboardActivity menu = dashboardFor("screen=menu");
        Drive.waitFor(() -> menu.getCurrentFragment() instanceof MenuFragment);
    }

    /** The player link and the motion push (typed application/<deviceId>) reach the main screen. */
    @Test
    public void cameraIntentResolvesToTheMainScreen() {
        DeeplinkingHelper.INSTANCE.init("com.galtalor.android.mss");
        Intent camera = DeeplinkingHelper.INSTANCE.createIntentGoToCamera("site-1", "dev-cam");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(camera, 0);
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);
    }

    /**
     * The camera intent (DeeplinkingHelper) followed as the app joins it: the main screen, signed in, hands its action
     * and ids on to the dashboard, and the dashboard opens that camera's player; answers the player's intent.
     */
    private static Intent playerFor(Intent camera) throws Exception {
        Drive.startSession();
        Activity main = Drive.start(MainActivity.class, camera);
        Intent next = Drive.nextStarted(main);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        DashboardActivity dashboard = Drive.start(DashboardActivity.class, next);
        Intent player = Drive.nextStarted(dashboard);
        assertEquals(LorvivikProtectCameraActivity.class.getName(), player.getComponent().getClassName());
        LorvivikProtectCameraActivity shown = Drive.start(LorvivikProtectCameraActivity.class, player);
        assertFalse(shown.isFinishing());
        assertEquals("dev-cam", shown.getManager().getPlayerConfiguration().getCameraDevice().getDeviceId());
        // The player's timeline load is answered here: late, its answer reads the camera from the SDK's cache while the
        // next test's sign-in has emptied it, and throws there.
        Drive.settle();
        return player;
    }

    /** A player link, through UrlSchemeActivity, the main screen and the dashboard, ends on its camera's player. */
    @Test
    public void playerLinkEndsOnItsCameraPlayer() throws Exception {
        Activity scheme = Robolectric.buildActivity(UrlSchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, link("screen=player&siteId=site-1&cameraId=dev-cam"))).setup().get();
        Intent player = playerFor(shadowOf(scheme).getNextStartedActivity());
        assertEquals("site-1", player.getStringExtra(LorvivikProtectCameraActivity.EXTRA_SITE_ID));
    }

    /** A motion notification's intent (DeeplinkingHelper.createIntentGoCamera) reaches the player with its event ids. */
    @Test
    public void motionNotificationReachesThePlayerWithItsEventIds() throws Exception {
        DeeplinkingHelper.INSTANCE.init("com.galtalor.android.mss");
        Intent player = playerFor(DeeplinkingHelper.INSTANCE.createIntentGoCamera("site-1", "dev-cam", "event-7", "global-7"));
        assertEquals("event-7", player.getStringExtra(DeeplinkingHelper.INSTANCE.getKEY_APP_EVENT_ID()));
        assertEquals("global-7", player.getStringExtra(DeeplinkingHelper.INSTANCE.getKEY_APP_GLOBAL_EVENT_ID()));
    }
}
