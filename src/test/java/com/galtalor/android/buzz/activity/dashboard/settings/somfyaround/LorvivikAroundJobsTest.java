/*
 * Checks the neighbourhood service setting on a site whose feature list is set to services_v2.
 * Both tests sign in, open the setting and tap the access switch, then wait for the site to report
 * mfa_enabled true. The second test also makes a newly added device the master hub, then removes
 * it after the screen has opened and before the tap. This way the app still holds a hub the server
 * no longer has, and the test checks that the screen returns to its idle state. Each finally block
 * clears the features and mfa_enabled, and the second also restores dev-aio as master.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.somfyaround;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem;
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.CloudDevices;
import dev.Session;
import dev.SiteSession;
import dev.Drive;

/** The neighbourhood-around setting against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LorvivikAroundJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** On a site with the second generation of services, switching the neighbourhood service on saves mfa_enabled. */
    @Test
    public void switchOnSavesMfaEnabled() throws Exception {
        Session.signIn();
        // Replaces the site's feature list with one holding only services_v2.
        SiteSession.put("/v3/site/site-1", new JSONObject().put("features", new JSONArray().put("services_v2")));
        try {
            DashboardActivity activity = SiteSession.openSetting(SettingsItem.LORVIVIK_AROUND_ITEM);
            LorvivikAroundSettingsFragment around = (LorvivikAroundSettingsFragment) activity.getCurrentFragment();
            TitleWeldeVia cell = around.getView().findViewById(R.id.access_allowed_welde_via);
            Drive.click(cell.titleWeldeViaBinding.tscSwitchRight);
            assertTrue(Session.until(() -> SiteSession.get("/v3/site/site-1").optBoolean("mfa_enabled")));
        } finally {
            SiteSession.put("/v3/site/site-1", new JSONObject().put("features", new JSONArray()).put("mfa_enabled", false));
        }
    }

    /**
     * Rule: a test whose request fails (the hub the app knows is gone from the server) ends at once: the screen shows
     * the test button again, not a test in progress.
     */
    @Test
    public void aTestThatCannotStartShowsTheButtonAgain() throws Exception {
        Session.signIn();
        SiteSession.put("/v3/site/site-1", new JSONObject().put("features", new JSONArray().put("services_v2")));
        // Demotes dev-aio before another device is marked master, so the site ends up with one
        // master hub, the new one.
        SiteSession.put("/v3/site/site-1/device/dev-aio", new JSONObject().put("master", false));
        String hub = CloudDevices.add("mss_aio_1", "Old link");
        SiteSession.put("/v3/site/site-1/device/" + hub, new JSONObject().put("master", true));
        try {
            DashboardActivity activity = SiteSession.openSetting(SettingsItem.LORVIVIK_AROUND_ITEM);
            LorvivikAroundSettingsFragment around = (LorvivikAroundSettingsFragment) activity.getCurrentFragment();
            // Removed only after the screen has loaded, so the app keeps its reference to this hub
            // while the server no longer has it.
            CloudDevices.remove(hub);
            TitleWeldeVia cell = around.getView().findViewById(R.id.access_allowed_welde_via);
            Drive.click(cell.titleWeldeViaBinding.tscSwitchRight);
            // The save of mfa_enabled still goes through; only the request that involves the
            // removed hub is expected to fail.
            assertTrue(Session.until(() -> SiteSession.get("/v3/site/site-1").optBoolean("mfa_enabled")));
            View button = around.getView().findViewById(R.id.btn_mfa);
            // Both conditions are checked together: the button must be visible and the view model
            // must no longer report a test under way.
            assertTrue(Session.until(() -> button.getVisibility() == View.VISIBLE && !around.getViewModel().isTestingUnderWay()));
        } finally {
            // Removes the hub again here as well, for the case where a step throws before the
            // removal in the try block.
            CloudDevices.remove(hub);
            SiteSession.put("/v3/site/site-1/device/dev-aio", new JSONObject().put("master", true));
            SiteSession.put("/v3/site/site-1", new JSONObject().put("features", new JSONArray()).put("mfa_enabled", false));
        }
    }
}
