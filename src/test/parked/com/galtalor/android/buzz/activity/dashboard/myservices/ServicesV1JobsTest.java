package com.galtalor.android.buzz.activity.dashboard.myservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myservices.axa.AxaSetupActivity;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.OldInvoicesActivity;
import com.galtalor.android.mss.sdk.Galtalor;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.Cloud;
import dev.Drive;
import dev.OlderSdk;
import dev.Session;
import stubs.server.CloudStandIn;

/** Services v1 (job V5) on the older SDK: the AXA emergency screen and the invoices list that live code opens. */
@RunWith(RobolectricTestRunner.class)
public class ServicesV1JobsTest {

    private static CloudStandIn server;

    @BeforeClass
    public static void cloud() throws Exception {
        server = Cloud.start(0);
    }

    @Before
    public void signIn() throws Throwable {
        OlderSdk.signIn();
        Galtalor.setCurrentSite("site-1");
    }

    /** V5: the intent of the alarm's call button opens the AXA phone screen, which explains the server's intervention count. */
    @Test
    public void axaPhoneScreenShowsTheServersInterventionCount() throws Exception {
        send("PUT", "/v3/site/site-1/service", "{\"axa\":{\"name\":\"axa\",\"status\":\"running\",\"data\":{\"intervention_count\":3}}}");
        AxaSetupActivity activity = Robolectric.buildActivity(AxaSetupActivity.class,
                AxaSetupActivity.getAxaNumber(RuntimeEnvironment.getApplication())).setup().get();
        String expected = activity.getString(R.string.emergency_axa_calling_explain, "3");
        assertTrue(Session.until(() -> {
            TextView explain = activity.findViewById(com.galtalor.android.mss.R.id.txt_axa_explain);
            return explain != null && expected.contentEquals(explain.getText());
        }));
    }

    /**
     * V5: the old invoices screen lists the invoices of the user's admin sites under the site's label, four
     * at most with a "more" row; "more" shows all of them.
     */
    @Test
    public void invoicesListShowsFourPerSiteAndMoreShowsAll() throws Exception {
        for (int i = 1; i <= 5; i++) {
            send("POST", "/v3/site/site-1/invoice", "{\"paid_on\":\"2024-0" + i + "-01T00:00:00+00:00\",\"amount\":9.99,"
                    + "\"currency\":\"EUR\",\"invoice_url\":\"" + server.baseUrl() + "/invoice/" + i + ".pdf\"}");
        }
        OldInvoicesActivity activity = Robolectric.buildActivity(OldInvoicesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_invoice);
        assertTrue(Session.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6
                && list.findViewHolderForAdapterPosition(5) != null));
        assertEquals("Home", ((TextView) list.getChildAt(0).findViewById(butterknife.R.id.text)).getText().toString());
        assertEquals(2, list.getAdapter().getItemViewType(1)); // an invoice row
        assertEquals(3, list.getAdapter().getItemViewType(5)); // "more"

        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertTrue(list.getAdapter().getItemCount() >= 6);
        assertEquals(2, list.getAdapter().getItemViewType(5));
    }

    /** Arranges the stand-in's data through its API, with the seeded account's token. */
    private static void send(String method, String path, String json) throws Exception {
        Drive.call(method, path, Drive.token(), json);
    }
}
