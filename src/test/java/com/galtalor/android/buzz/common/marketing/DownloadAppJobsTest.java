/*
 * Exercises the other-brand prompt end to end. It creates a site of another brand through the
 * cloud's REST API, opens the dashboard, moves to the site chooser, picks that site and accepts
 * the dialog that appears. It then checks that the store page for the configured app id is opened
 * and that the current site is still the first one. The created site is deleted in finally so that
 * other tests see only the seeded sites.
 */
package com.galtalor.android.buzz.common.marketing;

import static dev.Drive.call;
import static dev.Drive.click;
import static dev.Drive.token;
import static dev.Drive.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment;
import com.galtalor.android.buzz.activity.dashboard.sites.AbstractSitesFragment;
import com.galtalor.android.buzz.common.ApplicationConfig;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dev.Cloud;
import dev.Drive;
import dev.Session;

/** The prompt to download another app. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAppJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        Cloud.start(0);
    }

    /** Choosing a site of the other brand while its app is missing prompts for it; "download" opens its store page. */
    @Test
    public void otherBrandSitePromptsToDownloadItsApp() throws Exception {
        // The POST answer is parsed for the new site_id, which the finally block needs to delete
        // the site.
        String site = new JSONObject(call("POST", "/v3/site", token(), "{\"label\":\"Villa\",\"brand\":\"ilo\"}")).getString("site_id");
        try {
            Drive.startSession();
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            // Fragment switches and list loading finish asynchronously, so each step waits on a
            // condition instead of asserting at once.
            waitFor(() -> dashboard.getCurrentFragment() instanceof SecurityOwnerFragment);
            click(dashboard, R.id.toolbar_site_chooser);
            waitFor(() -> dashboard.getCurrentFragment() instanceof AbstractSitesFragment);
            RecyclerView sites = dashboard.findViewById(R.id.list_sites);
            // The wait passes once scrollToText gives a non-null result for the label, so the
            // click below can find the row.
            waitFor(() -> Drive.scrollToText(sites, "Villa") != null);
            assertTrue(Session.click(sites, "Villa"));
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            // The positive button is the download choice; the intent it starts is read back from
            // the dashboard rather than launched.
            Drive.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            Intent store = Drive.nextStarted(dashboard);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // The store link's id query parameter must equal the configured app id.
            assertEquals(ApplicationConfig.INSTANCE.getIloAppId(), store.getData().getQueryParameter("id"));
            // Choosing the other brand's site must not switch the current site: it stays site-1.
            assertEquals("site-1", com.lorvivik.protect.sdk.LorvivikProtect.getCurrentSite().getSiteId());
        } finally {
            call("DELETE", "/v3/site/" + site, token(), null);
        }
    }
}
