/*
 * Robolectric tests that drive CreateSiteActivity page by page through whichever fragment fills
 * R.id.content_frame: a name page, an address page and an emergency-number page. The helper page()
 * lets dev.Session run pending work and then reads the current fragment, so each step types or
 * clicks and then reads the frame again. The first test checks three things: the flow finishes, it
 * starts ProductInstallationChoiceActivity, and the new site shows both as the SDK's current site
 * and in the user data fetched from the API. The second test checks the phone number chosen for
 * three countries.
 */
package com.galtalor.android.buzz.activity.installation.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.Map;

import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.R;
import dev.InstallFlows;
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import dev.Drive;

@RunWith(RobolectricTestRunner.class)
public class CreateSiteJobsTest {

    /**
     * Runs once per class, so both tests share one dev.Cloud and whatever sites it holds after the
     * first test.
     */
    @BeforeClass
    public static void startCloud() throws Exception {
        dev.Cloud.start(0);
    }

    /**
     * Callers must call this again after every click, since the page a click leads to is only
     * found in the frame once the session has run.
     */
    private static Fragment page(CreateSiteActivity activity) throws Exception {
        // A condition that holds at once is used only to let dev.Session process pending work
        // before the lookup.
        dev.Session.until(() -> true);
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Create a site (name, address, emergency number); the stand-in holds it with its address and the product choice opens. */
    @Test
    public void createsTheSiteAndOpensTheProductChoice() throws Exception {
        InstallFlows.signIn();
        // The intent comes from CreateSiteActivity.getIntent with a null second argument; setup()
        // takes the activity through create, start and resume so its first page is attached.
        CreateSiteActivity activity = Robolectric.buildActivity(CreateSiteActivity.class, CreateSiteActivity.getIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), null)).setup().get();

        Fragment name = page(activity);
        Drive.type(name.requireView().findViewById(R.id.edit_name), "Cottage");
        Drive.click(name.requireView().findViewById(R.id.btn_next));

        Fragment address = page(activity);
        assertTrue(address instanceof CreateSiteAddressFragment);
        // Next with an empty address must keep the address page and set an error on edit_address.
        Drive.click(address.requireView().findViewById(R.id.btn_next));
        assertNotNull(((EditText) address.requireView().findViewById(R.id.edit_address)).getError());
        page(activity); // the next button takes one click per frame

        Drive.type(address.requireView().findViewById(R.id.edit_address), "2 Lake Road");
        Drive.type(address.requireView().findViewById(R.id.edit_town), "Annecy");
        Drive.type(address.requireView().findViewById(R.id.edit_zip), "74000");
        Drive.click(address.requireView().findViewById(R.id.btn_next));

        Fragment emergency = page(activity);
        assertTrue(emergency instanceof EmergencyNumberInfoFragment);
        Drive.click(emergency.requireView().findViewById(R.id.btn_done));

        // The next started activity is read only after the activity is finishing.
        dev.Session.until(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductInstallationChoiceActivity.class.getName(), next.getComponent().getClassName());
        LorvivikProtectSite current = LorvivikProtect.getCurrentSite();
        assertEquals("Cottage", current.getLabel());
        // onServer is ORed over every site in the user data, so one site matching id, label, city
        // and zip is enough; the street line is not compared.
        boolean onServer = false;
        LorvivikProtectUser user = dev.Session.await(((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).userData());
        for (LorvivikProtectSite site : user.getSites()) {
            onServer |= site.getSiteId().equals(current.getSiteId()) && "Cottage".equals(site.getLabel())
                    && "Annecy".equals(site.getCity()) && "74000".equals(site.getZipCode());
        }
        assertTrue(onServer);
    }

    /** Rule: the emergency number follows the chosen country (GB 999, European 112, others such as US 911). */
    @Test
    public void emergencyNumberFollowsTheCountry() throws Exception {
        InstallFlows.signIn();
        // Unlike the first test this starts without an intent, and Next on the name page is
        // clicked with no name typed.
        CreateSiteActivity activity = Robolectric.buildActivity(CreateSiteActivity.class).setup().get();
        Drive.click(page(activity).requireView().findViewById(R.id.btn_next));
        // Parallel arrays: entry i of codes pairs with entry i of numbers, e.g. FR with 112.
        String[] codes = {"GB", "FR", "US"};
        String[] numbers = {"999", "112", "911"};
        for (int i = 0; i < codes.length; i++) {
            Fragment address = page(activity);
            Drive.type(address.requireView().findViewById(R.id.edit_address), "1 High Street");
            Drive.type(address.requireView().findViewById(R.id.edit_town), "York");
            Drive.type(address.requireView().findViewById(R.id.edit_zip), "YO1");
            Spinner country = address.requireView().findViewById(R.id.spinner_country);
            // Spinner items are Map.Entry values keyed by country code; the position whose key
            // equals the wanted code is selected, and the selection is left as it is if no key
            // matches.
            for (int position = 0; position < country.getCount(); position++) {
                if (codes[i].equals(((Map.Entry<?, ?>) country.getItemAtPosition(position)).getKey())) country.setSelection(position);
            }
            Drive.click(address.requireView().findViewById(R.id.btn_next));
            assertTrue(page(activity) instanceof EmergencyNumberInfoFragment);
            // activity.phone holds the number chosen for the country, and the code is the failure
            // message.
            assertEquals(codes[i], numbers[i], activity.phone);
            // Back returns to the address page, so the next pass fills it again for the next
            // country.
            activity.onBackPressed();
        }
    }
}
