package com.galtalor.android.buzz.activity.dashboard.axa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.galtalor.android.buzz.activity.dashboard.myservices.axa.AxaSetupActivity;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivity;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;

import dev.Cloud;
import dev.DashboardHost;
import dev.Session;
import dev.SiteSession;
import dev.Drive;

/** The AXA assistance screens (job V6). */
@RunWith(RobolectricTestRunner.class)
public class AxaJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /**
     * V6: the alarm's AXA call opens the contact screen for the alarm's site, which shows the partner's client number
     * and intervention count from the server, and its phone number opens the dialer with the partner's number.
     */
    @Test
    public void contactScreenShowsThePartnerSetupAndDials() throws Exception {
        Session.signIn();
        SiteSession.put("/v4/payment/site/site-1/partner/axa/setup",
                new JSONObject("{\"configuration\":{\"intervention_count\":4}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AxaContactActivity.class)
                .putExtra(AxaContactActivity.ALARM_BUNDLE_ARG, "site-1");
        AxaContactActivity activity = Robolectric.buildActivity(AxaContactActivity.class, intent).setup().get();

        String explain = activity.getString(R.string.emergency_axa_calling_explain, "4");
        TextView shown = activity.findViewById(R.id.txt_axa_explain);
        TextView client = activity.findViewById(R.id.axa_client_number);
        assertTrue(Session.until(() -> explain.contentEquals(shown.getText()) && "AXA-000123".contentEquals(client.getText())));

        Drive.click(activity.findViewById(R.id.axa_phone_number));
        assertTrue(Session.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+33100000000", dial.getData().getSchemeSpecificPart());
    }

    /**
     * V6: the dashboard's AXA assistance entry shows the site's number as displayed, and its phone icon dials the
     * number; the AXA services entry's contact row opens the AXA phone screen. The old core session is filled here as
     * the start-up's SplashLoader does (it is not in the build).
     */
    @Test
    public void assistanceShowsTheNumberAndDialsIt() throws Exception {
        Session.signIn();
        SiteSession.put("/v3/site/site-1", new JSONObject().put("axa_it_phone_number", "+390200000000")
                .put("axa_it_phone_number_displayed", "02 0000 0000"));
        AtomicReference<Object> token = new AtomicReference<>();
        ApplicationBuzz.getApiClient().generateToken("demo@example.com", "Demo-1234", new ApiCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                token.set(result);
            }
        });
        assertTrue(Session.until(() -> token.get() != null));
        AtomicReference<User> user = new AtomicReference<>();
        ApplicationBuzz.getApiClient().getCurrentUser(new ApiCallback<User>() {
            @Override
            public void onSuccess(User result) {
                user.set(result);
            }
        });
        assertTrue(Session.until(() -> user.get() != null));
        CurrentSession.setSessionUser(user.get());
        CurrentSession.setCurrentSite(RuntimeEnvironment.getApplication(), "site-1");

        DashboardActivity activity = DashboardHost.open();
        activity.onMenuSelected(MenuItem.AXA_ASSISTANCE_ITEM);
        assertTrue(Session.until(() -> activity.findViewById(R.id.axa_phone_displayed) != null));
        assertEquals("02 0000 0000", ((TextView) activity.findViewById(R.id.axa_phone_displayed)).getText().toString());

        shadowOf(activity).clearNextStartedActivities();
        Drive.click(activity.findViewById(R.id.axa_phone_icon));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+390200000000", dial.getDataString());

        activity.onMenuSelected(MenuItem.AXA_SERVICES_ITEM);
        assertTrue(Session.until(() -> activity.findViewById(R.id.container_axa_contact) != null));
        Drive.click(activity.findViewById(R.id.container_axa_contact));
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(AxaSetupActivity.class.getName(), contact.getComponent().getClassName());
        assertTrue(contact.getBooleanExtra("number", false));
    }
}
