/*
 * Drives the services v2 purchase path under Robolectric. It seeds the site's plan in the cloud
 * and lets ServicesActivity load that plan into the SDK's current site. It then opens the upsell,
 * its cart sheet and the pay action. The test checks what the sheet shows, and compares the url
 * extra of the intent the upsell starts with the payment-method address stored in the cloud.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivity;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell.ServiceUpsellActivity;
import com.lorvivik.protect.sdk.LorvivikProtect;

import dev.Cloud;
import dev.Drive;
import dev.Session;
import dev.SiteSession;

/** Services v2: the cart and its checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    /**
     * Runs once before any test of the class, so the cloud is up by the time the test signs in.
     */
    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /**
     * The cart sheet (from the upsell's "continue") lists the chosen service; "pay" sends the cart to the
     * checkout, which opens the billing stand-in's page: unpaid.
     */
    @Test
    public void cartPayReachesTheCheckout() throws Exception {
        Session.signIn();
        // Seeds a plan whose only service, monitoring, is selected and still inactive.
        SiteSession.put("/v4/payment/site/site-1/service", new JSONObject(
                "{\"total_price\":1990,\"monitoring\":{\"selected\":true,\"status\":\"inactive\",\"total_price\":1990}}"));
        Robolectric.buildActivity(ServicesActivity.class).setup();
        // Waits until ServicesActivity has put the plan and its monitoring on the SDK's current
        // site, and only then builds the upsell.
        assertTrue(Session.until(() -> LorvivikProtect.getCurrentSite().getPlan() != null
                && LorvivikProtect.getCurrentSite().getPlan().getMonitoring() != null));
        ServiceUpsellActivity upsell = Robolectric.buildActivity(ServiceUpsellActivity.class).setup().get();
        Drive.click(upsell, R.id.btn_continue);
        // Both the fragment and its view must exist, because the next line reads getView() and
        // would get null while the sheet is still being created.
        assertTrue(Session.until(() -> upsell.getSupportFragmentManager().findFragmentByTag("CartDialogFragment") != null
                && upsell.getSupportFragmentManager().findFragmentByTag("CartDialogFragment").getView() != null));
        View sheet = upsell.getSupportFragmentManager().findFragmentByTag("CartDialogFragment").getView();
        assertTrue(Session.text(sheet, upsell.getString(R.string.v2_services_5_pro_monitoring_name)) != null);

        assertTrue(Session.click(sheet, "Pay"));
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity below then
        // takes it off the queue.
        assertTrue(Session.until(() -> shadowOf(upsell).peekNextStartedActivity() != null));
        Intent next = shadowOf(upsell).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SiteSession.get("/v4/payment/site/site-1/payment-method").getString("url"), next.getStringExtra("url"));
        assertTrue(next.getStringExtra("url").contains("unpaid"));
    }
}
