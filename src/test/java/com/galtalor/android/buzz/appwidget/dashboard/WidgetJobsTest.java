/*
 * Tests the stateless dashboard widget for the home screen. Its face and site come from
 * DashboardAWCacheHelper's preferences under site_id, site_label and dashboard_type, which holds a
 * DashboardType ordinal. The tests either write those keys themselves or let the dashboard write
 * them. They then read the layout id from buildViews or the views of a placed widget. Clicks are
 * sent as broadcasts to DashboardStatelessAW carrying a DashboardAWActions value, and their effect
 * is read back as site-1's security level through the SDK's API.
 */
package com.galtalor.android.buzz.appwidget.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.SPSite;

import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;

import dev.Cloud;
import dev.Drive;
import dev.Session;

/** The home-screen widget. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    private static String level() throws Exception {
        // Blocks on the API call through Session.await and returns the level string, "armed" or
        // "disarmed" in these tests.
        SPSite site = Session.await(LorvivikProtect.getApi().site.getSiteInfo("site-1"));
        return site.getSecurityLevel();
    }

    private static void click(Application app, DashboardAWActions action) {
        // An explicit intent addressed to the widget's receiver; the enum is Serializable, so the
        // action travels as a serializable extra.
        app.sendBroadcast(new Intent(app, DashboardStatelessAW.class)
                .setAction(DashboardStatelessAW.SP_DASHBOARD_APPWIDGET_CLICK)
                .putExtra(DashboardStatelessAW.SP_DASHBOARD_APPWIDGET_ACTION, action));
    }

    /** A placed widget of a signed-in owner shows the site and arms it, then disarms it, through its click intents. */
    @Test
    public void widgetArmsAndDisarmsTheSite() throws Exception {
        Session.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // commit writes at once, so the widget created below already finds site-1 labelled "Home"
        // with the HOME type.
        DashboardAWCacheHelper.INSTANCE.getPreferences().edit().putString("site_id", "site-1")
                .putString("site_label", "Home").putInt("dashboard_type", DashboardType.HOME.ordinal()).commit();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widget = widgets.createWidget(DashboardStatelessAW.class, R.layout.appwidget_dashboard_stateless_grid);
        // A non-null match shows that the placed widget displays the cached label "Home".
        assertNotNull(Session.text(widgets.getViewFor(widget), "Home"));
        assertEquals("disarmed", level());

        click(app, DashboardAWActions.PROTECT_ON);
        // level() throws while a read fails; the catch turns that into false, so the polling
        // carries on instead of ending the test.
        assertTrue(Session.until(() -> {
            try {
                return "armed".equals(level());
            } catch (Exception e) {
                return false;
            }
        }));

        click(app, DashboardAWActions.PROTECT_OFF);
        assertTrue(Session.until(() -> {
            try {
                return "disarmed".equals(level());
            } catch (Exception e) {
                return false;
            }
        }));
    }

    /** The widget's face follows the cache: information when no site is cached, actions for a home site, cells for video. */
    @Test
    public void widgetFaceFollowsTheCache() {
        Application app = RuntimeEnvironment.getApplication();
        // Each edit adds to the last. With only the type set there is no site_id, which gives the
        // text face. Adding site_id with HOME gives the grid, and switching the type to VIDEO
        // gives the linear face.
        DashboardAWCacheHelper.INSTANCE.getPreferences().edit().clear()
                .putInt("dashboard_type", DashboardType.HOME.ordinal()).commit();
        assertEquals(R.layout.appwidget_dashboard_stateless_text, DashboardStatelessAW.Companion.buildViews(app).getLayoutId());
        DashboardAWCacheHelper.INSTANCE.getPreferences().edit().putString("site_id", "site-1").commit();
        assertEquals(R.layout.appwidget_dashboard_stateless_grid, DashboardStatelessAW.Companion.buildViews(app).getLayoutId());
        DashboardAWCacheHelper.INSTANCE.getPreferences().edit().putInt("dashboard_type", DashboardType.VIDEO.ordinal()).commit();
        assertEquals(R.layout.appwidget_dashboard_stateless_linear, DashboardStatelessAW.Companion.buildViews(app).getLayoutId());
    }

    /** A placed widget shows its disconnected face until the dashboard shows the owner's home; then the site with its actions. */
    @Test
    public void dashboardGivesTheWidgetItsHome() throws Exception {
        Drive.startSession();
        Application app = RuntimeEnvironment.getApplication();
        // Cleared, so the widget is placed with no cached site and starts on the text face.
        DashboardAWCacheHelper.INSTANCE.getPreferences().edit().clear().commit();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widget = widgets.createWidget(DashboardStatelessAW.class, R.layout.appwidget_dashboard_stateless_grid);
        assertEquals(R.layout.appwidget_dashboard_stateless_text, DashboardStatelessAW.Companion.buildViews(app).getLayoutId());

        Drive.start(DashboardActivity.class);
        // The default -1 is no ordinal, so the wait ends only once the dashboard has written the
        // HOME type.
        Drive.waitFor(() -> DashboardAWCacheHelper.INSTANCE.getPreferences().getInt("dashboard_type", -1) == DashboardType.HOME.ordinal());
        assertEquals(R.layout.appwidget_dashboard_stateless_grid, DashboardStatelessAW.Companion.buildViews(app).getLayoutId());
        // The placed widget, created before the dashboard ran, now shows "Home", so the
        // dashboard's write also reached it.
        assertNotNull(Session.text(widgets.getViewFor(widget), "Home"));
    }
}
