package com.galtalor.android.buzz.activity.dashboard.myservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myservices.axa.AxaPhoneFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.axa.AxaSetupActivity;
import com.galtalor.android.buzz.common.helper.SpinnerHelper;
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

/** Services v1 on the older SDK: the AXA emergency screen that live code opens, and invoice dates. */
@RunWith(RobolectricTestRunner.class)
public class ServicesV1JobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    @Before
    public void signIn() throws Throwable {
        Session.signIn(); // the app signs both SDKs in
        OlderSdk.signIn();
        Galtalor.setCurrentSite("site-1");
    }

    /** The intent of the alarm's call button opens the AXA phone screen, which explains the server's intervention count. */
    @Test
    public void axaPhoneScreenShowsTheServersInterventionCount() throws Exception {
        send("PUT", "/v3/site/site-1/service", "{\"axa\":{\"name\":\"axa\",\"status\":\"running\",\"data\":{\"intervention_count\":3}}}");
        AxaSetupActivity activity = Robolectric.buildActivity(AxaSetupActivity.class,
                AxaSetupActivity.getAxaNumber(RuntimeEnvironment.getApplication())).setup().get();
        String expected = activity.getString(R.string.emergency_axa_calling_explain, "3");
        assertTrue(Session.until(() -> {
            Fragment phone = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            TextView explain = phone instanceof AxaPhoneFragment ? phone.getView().findViewById(R.id.txt_axa_explain) : null;
            return explain != null && expected.contentEquals(explain.getText());
        }));
    }

    /** An exported invoice date names the month as people count it: March is 3. */
    @Test
    public void exportedPaidOnDateCountsMonthsFromOne() {
        assertTrue(ServicesUtils.processDate("2024-03-15T12:00:00.000Z", true).startsWith("2024_3_15-"));
    }

    /**
     * The first contact's list (owners and admins only) when the site's only owner is the user left out (the other
     * contact) and no contact is chosen yet: the list is empty and nothing is selected.
     */
    @Test
    public void ownerListWithTheOnlyOwnerLeftOutIsEmpty() throws Throwable {
        OlderSdk.await(Galtalor.getApi().user.siteUsers("site-1"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Spinner spinner = new Spinner(activity);
        SpinnerHelper.fillServicesContactSpinner(Galtalor.getCurrentSite(), activity, spinner, R.layout.spinner_item_editmode, "", true, "user-1");
        assertEquals(0, spinner.getCount());
        assertNull(spinner.getSelectedItem());
    }

    /** Arranges the stand-in's data through its API, with the seeded account's token. */
    private static void send(String method, String path, String json) throws Exception {
        Drive.call(method, path, Drive.token(), json);
    }
}
