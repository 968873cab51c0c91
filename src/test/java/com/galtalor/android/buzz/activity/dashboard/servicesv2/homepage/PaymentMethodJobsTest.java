/*
 * Checks the payment row of the services screen. With a monitoring service marked active in the
 * cloud, the last row of the services list holds the payment cell. Tapping it must start
 * ChangePaymentMethodActivity with the cloud's payment-method url. The captured intent is then
 * used to build that activity, which must show a WebViewFragment carrying the same url, so the
 * address is followed from the cloud through to the fragment's arguments.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivity;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.WebViewFragment;

import dev.Cloud;
import dev.Session;
import dev.SiteSession;
import dev.Drive;

/** Services v2: the payment method. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** With a paid service active, the services' payment row opens the payment-method page whose address the cloud gives. */
    @Test
    public void paymentRowOpensTheCloudsPaymentPage() throws Exception {
        Session.signIn();
        // An active paid service is the state in which the test expects a payment row.
        SiteSession.put("/v4/payment/site/site-1/service", new JSONObject("{\"monitoring\":{\"status\":\"active\"}}"));
        ServicesActivity activity = Robolectric.buildActivity(ServicesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list must hold more than three items before its last one is taken as the payment
        // row.
        assertTrue(Session.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3));
        int last = list.getAdapter().getItemCount() - 1;
        // A RecyclerView binds only rows near the visible area; scrolling first lets
        // findViewHolderForAdapterPosition return a holder instead of null.
        list.scrollToPosition(last);
        assertTrue(Session.until(() -> list.findViewHolderForAdapterPosition(last) != null));

        Drive.click(list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.payment_cell));
        assertTrue(Session.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePaymentMethodActivity.class.getName(), next.getComponent().getClassName());
        String url = SiteSession.get("/v4/payment/site/site-1/payment-method").getString("url");
        assertEquals(url, next.getStringExtra(ServicesActivity.URL));

        // Building from the captured intent gives the activity the same url extra.
        ChangePaymentMethodActivity page = Robolectric.buildActivity(ChangePaymentMethodActivity.class, next).setup().get();
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(shown instanceof WebViewFragment);
        assertEquals(url, shown.getArguments().getString(WebViewFragment.ARG_URL));
    }
}
