/*
 * Checks two invoice screens against the cloud, which is started once for the class. The first
 * test posts an invoice straight to the cloud's HTTP endpoint with OkHttp, then expects
 * OldInvoicesActivity to list it under the site's label. The second test expects InvoicesActivity
 * to list two invoices with their amounts. Both tests find text through shows(), a recursive
 * search of the view tree.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.LorvivikProtect;

import dev.Cloud;
import dev.Session;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Invoices: the invoices of the sites the user administers. */
@RunWith(RobolectricTestRunner.class)
public class InvoicesJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /**
     * Searches the view tree depth-first for any TextView whose text contains part; a match inside
     * a longer label counts. It stops at the first hit and returns false for a leaf that is not a
     * matching TextView.
     */
    private static boolean shows(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }

    /** An invoice the cloud holds for the site (amount in cents) is listed under the site's label. */
    @Test
    public void invoicesListTheSiteInvoice() throws Exception {
        Session.signIn();
        // Builds the address from the core base URL in a system property plus site-1's invoice
        // path, and lets the SDK add the signed-in session's access token.
        String url = LorvivikProtect.getUrlWithAccessToken(System.getProperty("lorvivik.core.base.url") + "/v3/site/site-1/invoice");
        String invoice = "{\"paid_on\":\"2026-11-01T10:00:00+00:00\",\"amount\":1234,\"currency\":\"EUR\",\"invoice_url\":\"/invoice.pdf\"}";
        // try-with-resources closes the response; the call runs synchronously on the test thread.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.get("application/json"), invoice)).build()).execute()) {
            assertEquals(200, response.code());
        }

        OldInvoicesActivity activity = Robolectric.buildActivity(OldInvoicesActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.list_invoice);
        // Waits for the site label and two adapter items together, because the list fills
        // asynchronously.
        assertTrue(Session.until(() -> shows(root, "Home") && list.getAdapter().getItemCount() == 2));
        // The posted amount of 1234 cents must appear as "12.34". Position 1 is scrolled into view
        // first so that its row is bound before the text is sought.
        list.scrollToPosition(1);
        assertTrue(Session.until(() -> shows(root, "12.34")));
    }

    /** The services v2 invoices list the site's invoices from the cloud, each with its date and amount. */
    @Test
    public void servicesInvoicesListTheSiteInvoices() throws Exception {
        Session.signIn();
        InvoicesActivity activity = Robolectric.buildActivity(InvoicesActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(Session.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertTrue(Session.until(() -> shows(root, "12.34")));
        // Position 1 may not be bound until it is scrolled to, so the second amount is sought only
        // after the scroll.
        list.scrollToPosition(1);
        assertTrue(Session.until(() -> shows(root, "9.90")));
    }
}
