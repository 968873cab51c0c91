/*
 * Runs the partner-assistance screens under Robolectric and checks two things: server data reaches
 * the screens, and the phone rows start a dial intent. Cloud.start runs once before any test. The
 * first test seeds one site's partner setup and launches the contact activity directly with that
 * site id. The second signs in through the login screen and writes the site's numbers and service
 * data over HTTP. It then drives the dashboard menu entries and the setup activity they start. The
 * screens fill in asynchronously, so both tests poll with Session.until, and they assert on
 * started intents without ever running the dialer.
 */
package com.galtalor.android.buzz.activity.dashboard.axa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.galtalor.android.buzz.activity.dashboard.myservices.axa.AxaPhoneFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.axa.AxaSetupActivity;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivity;
import com.galtalor.android.buzz.core.Config;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.startup.LoginActivity;
import com.galtalor.android.mss.sdk.Galtalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev;

import dev.Cloud;
import dev.DashboardHost;
import dev.Drive;
import dev.Session;
import dev.SiteSession;
import dev.Drive;

/** The AXA assistance screens. */
@RunWith(RobolectricTestRunner.class)
public class AxaJobsTest {

    /**
     * Runs once for the whole class before any test, so both tests share whatever Cloud.start(0)
     * sets up.
     */
    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /**
     * The alarm's AXA call opens the contact screen for the alarm's site, which shows the partner's client number
     * and intervention count from the server, and its phone number opens the dialer with the partner's number.
     */
    @Test
    public void contactScreenShowsThePartnerSetupAndDials() throws Exception {
        Session.signIn();
        // After the signed-in session, the setup path of site-1 is given JSON with an intervention
        // count of 4, which the explain text must echo below.
        SiteSession.put("/v4/payment/site/site-1/partner/axa/setup",
                new JSONObject("{\"configuration\":{\"intervention_count\":4}}"));
        // The site id travels in the ALARM_BUNDLE_ARG extra and matches the site-1 segment of the
        // seeded path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AxaContactActivity.class)
                .putExtra(AxaContactActivity.ALARM_BUNDLE_ARG, "site-1");
        AxaContactActivity activity = Robolectric.buildActivity(AxaContactActivity.class, intent).setup().get();

        // Builds the expected sentence from the app's own format string with the seeded count, so
        // the test does not hard-code the wording.
        String explain = activity.getString(R.string.emergency_axa_calling_explain, "4");
        TextView shown = activity.findViewById(R.id.txt_axa_explain);
        TextView client = activity.findViewById(R.id.axa_client_number);
        // Polls until both views are filled, since they update after setup returns. The client
        // number is not in the seeded JSON, so it comes from other signed-in data.
        assertTrue(Session.until(() -> explain.contentEquals(shown.getText()) && "AXA-000123".contentEquals(client.getText())));

        Drive.click(activity.findViewById(R.id.axa_phone_number));
        // Waits until a started intent is queued. Peek leaves it in place so
        // getNextStartedActivity can consume it on the next line.
        assertTrue(Session.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // getSchemeSpecificPart strips the tel: scheme, leaving only the number.
        assertEquals("+33100000000", dial.getData().getSchemeSpecificPart());
    }

    /**
     * Signed in from the login screen, the dashboard's AXA assistance entry shows the site's number as
     * displayed, and its phone icon dials the number (core.session's current site); the AXA services entry's contact
     * row opens the AXA phone screen, which explains the site's intervention count (the older SDK's current site).
     */
    @Test
    public void assistanceShowsTheNumberAndDialsIt() throws Exception {
        // Unlike the first test, this one skips Session.signIn: it points the client setup anew
        // and signs in through the login screen itself.
        Cloud.point();
        LorvivikProtect.setNewEnvironment(Config.CLIENT_ID, Config.CLIENT_SECRET_API, new LorvivikProtectEnvironmentDev(0, true));
        // Writes a raw and a displayed number that differ, so the checks below can tell which
        // field each part uses: the label shows the displayed form and the dial intent carries the
        // raw one.
        Drive.call("PUT", "/v3/site/site-1", Drive.token(),
                "{\"axa_it_phone_number\":\"+390200000000\",\"axa_it_phone_number_displayed\":\"02 0000 0000\"}");
        // Marks the service running with an intervention count of 3, which the phone screen's
        // explain text must show at the end.
        Drive.call("PUT", "/v3/site/site-1/service", Drive.token(),
                "{\"axa\":{\"name\":\"axa\",\"status\":\"running\",\"data\":{\"intervention_count\":3}}}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Drive.click(login, R.id.btn_sign_in);
        Drive.type(login.findViewById(R.id.edit_email_view), "demo@example.com");
        Drive.type(login.findViewById(R.id.edit_password_view), "Demo-1234");
        Drive.click(login, R.id.btn_validate_view);
        assertEquals(DashboardActivity.class.getName(), Drive.nextStarted(login).getComponent().getClassName());
        // Waits until the session's current site is site-1 and the SDK's current site is set,
        // since the two menu entries below read different ones.
        assertTrue(Session.until(() -> "site-1".equals(CurrentSession.getCurrentSite().site_id)
                && Galtalor.getCurrentSite() != null));

        DashboardActivity activity = DashboardHost.open();
        activity.onMenuSelected(MenuItem.AXA_ASSISTANCE_ITEM);
        // The view only exists once the selected entry's content is attached, hence polling before
        // reading it.
        assertTrue(Session.until(() -> activity.findViewById(R.id.axa_phone_displayed) != null));
        assertEquals("02 0000 0000", ((TextView) activity.findViewById(R.id.axa_phone_displayed)).getText().toString());

        // Drops any intents queued earlier, so the next started activity is the one the phone icon
        // fires.
        shadowOf(activity).clearNextStartedActivities();
        Drive.click(activity.findViewById(R.id.axa_phone_icon));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // getDataString keeps the tel: scheme, unlike getSchemeSpecificPart in the first test.
        assertEquals("tel:+390200000000", dial.getDataString());

        activity.onMenuSelected(MenuItem.AXA_SERVICES_ITEM);
        assertTrue(Session.until(() -> activity.findViewById(R.id.container_axa_contact) != null));
        Drive.click(activity.findViewById(R.id.container_axa_contact));
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(AxaSetupActivity.class.getName(), contact.getComponent().getClassName());
        // Robolectric records the started intent but does not launch it, so the setup activity is
        // built from it by hand with the extras the dashboard put in.
        AxaSetupActivity setup = Robolectric.buildActivity(AxaSetupActivity.class, contact).setup().get();
        String expected = setup.getString(R.string.emergency_axa_calling_explain, "3");
        // Passes only once the fragment in content_frame is the phone fragment, its view is
        // inflated and its text carries the count of 3.
        assertTrue(Session.until(() -> {
            Fragment phone = setup.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            TextView explain = phone instanceof AxaPhoneFragment ? phone.getView().findViewById(R.id.txt_axa_explain) : null;
            return explain != null && expected.contentEquals(explain.getText());
        }));
    }
}
