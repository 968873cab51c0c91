/*
 * Drives the phone-number editor, ChangePhoneActivity, under Robolectric: each test signs in, gets
 * an editor started from an intent carrying a number, a country or the account's own data, types
 * into the national field, taps the toolbar's validate button and reads the "phoneres" extra of
 * its result. The first test starts from the dashboard's My account page, feeds the editor's
 * result back to the dashboard and polls the server's user data until the new number appears. The
 * changeTo and serverUser helpers keep no state between calls.
 */
package com.galtalor.android.buzz.activity.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem;
import com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragment;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import dev.Cloud;
import dev.DashboardHost;
import dev.Drive;
import dev.Session;

/** Changing the account's phone number. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        // Runs once before any test of the class; sign-in and the user data that serverUser reads
        // depend on it.
        Cloud.start(0);
    }

    /** My account's phone opens the editor with the number; the validated new one is saved on the server. */
    @Test
    public void theNewPhoneNumberIsSavedOnTheAccount() throws Exception {
        Session.signIn();
        DashboardActivity dashboard = DashboardHost.open();
        dashboard.onMenuSelected(MenuItem.MY_PROFILE_ITEM);
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof MyAccountFragment);
        Drive.click(((MyAccountFragment) dashboard.getCurrentFragment()).binding.editPhone);
        // The dashboard's shadow records the editor's launch instead of running it, so a null here
        // means the phone tap started nothing.
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(ChangePhoneActivity.class.getName(), started.intent.getComponent().getClassName());

        // With the prefilled code "+33", the national "612345678" comes back as "+33612345678":
        // the code followed by the typed digits.
        Intent result = changeTo(started.intent, "612345678");
        assertEquals("+33612345678", result.getStringExtra("phoneres"));
        // Hands the editor's result to the dashboard as if the editor had finished; the result
        // code is the one changeTo asserts the editor set.
        shadowOf(dashboard).receiveResult(started.intent, EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER, result);
        // The save reaches the server only after the dashboard handles the result, so this polls
        // instead of checking once.
        Drive.waitFor(() -> "+33612345678".equals(serverUser().getPhone()));

        ((MyAccountFragment) dashboard.getCurrentFragment()).getViewModel().updateUser("+33600000000");
        // Puts the account back on +33600000000, the number changeTo expects prefilled, so the
        // test leaves the account as it found it.
        Drive.waitFor(() -> "+33600000000".equals(serverUser().getPhone()));
    }

    /** Types the national number in the editor opened with this intent and validates it in the toolbar; returns its result. */
    private static Intent changeTo(Intent intent, String national) throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the lookups below.
        ChangePhoneActivity editor = Robolectric.buildActivity(ChangePhoneActivity.class, intent).setup().get();
        Drive.waitFor(() -> editor.findViewById(R.id.phone_national) != null);
        EditText phone = editor.findViewById(R.id.phone_national);
        // The account's "+33600000000" is split into the country code "+33" and the national
        // "600000000".
        assertEquals("600000000", phone.getText().toString());
        assertEquals("+33", ((TextView) editor.findViewById(R.id.phone_country_code)).getText().toString());
        Drive.type(phone, national);
        Drive.click(editor.findViewById(R.id.toolbar_validate));
        // Validation sets SELECT_EMERGENCY_NUMBER as the result code, the same code the first test
        // passes to receiveResult.
        assertEquals(EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER, shadowOf(editor).getResultCode());
        return shadowOf(editor).getResultIntent();
    }

    /** A number that cannot be read shows an error on the field and closes nothing. */
    @Test
    public void anUnreadableNumberShowsAnError() throws Exception {
        Session.signIn();
        // The intent carries only the country "FR" and no number, so the field holds only what is
        // typed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class).putExtra("country", "FR");
        ChangePhoneActivity editor = Robolectric.buildActivity(ChangePhoneActivity.class, intent).setup().get();
        Drive.waitFor(() -> editor.findViewById(R.id.phone_national) != null);
        EditText phone = editor.findViewById(R.id.phone_national);
        Drive.type(phone, "not a number");
        Drive.click(editor.findViewById(R.id.toolbar_validate));
        // The field is not empty, yet the error shown is the mandatory-field message: an
        // unreadable number is reported with it.
        assertEquals(editor.getString(R.string.err_this_field_mandatory), String.valueOf(phone.getError()));
        // The failed validation leaves the editor open.
        assertFalse(editor.isFinishing());
    }

    /** A country picked in the list stays on the phone screen, and the number is saved with its code. */
    @Test
    public void aCountryPickedInTheListStays() throws Exception {
        Session.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class).putExtra("number", "+33600000000");
        ChangePhoneActivity editor = Drive.start(ChangePhoneActivity.class, intent);
        Drive.waitFor(() -> editor.findViewById(R.id.acc_edit_country) != null);
        Drive.click(editor, R.id.acc_edit_country);
        Drive.waitFor(() -> editor.getCurrentFragment() instanceof CountryListFragment);
        // The name comes from the JVM's default locale, so it matches the list's text in whatever
        // language the test runs.
        String belgium = new java.util.Locale("", "BE").getDisplayCountry();
        androidx.recyclerview.widget.RecyclerView countries = editor.findViewById(R.id.list_countries);
        // A RecyclerView binds only rows in view, so Belgium's row must be scrolled in before its
        // text can be found and clicked.
        Drive.waitFor(() -> Drive.scrollToText(countries, belgium) != null);
        org.junit.Assert.assertTrue(Session.click(countries, belgium));

        Drive.waitFor(() -> editor.getCurrentFragment() instanceof ChangePhoneFragment && editor.findViewById(R.id.phone_national) != null);
        // Picking Belgium returns to the phone fragment with the code switched from "+33" to
        // "+32".
        assertEquals("+32", ((TextView) editor.findViewById(R.id.phone_country_code)).getText().toString());
        Drive.type(editor.findViewById(R.id.phone_national), "470123456");
        Drive.click(editor, R.id.toolbar_validate);
        // "+32" followed by the typed "470123456".
        assertEquals("+32470123456", shadowOf(editor).getResultIntent().getStringExtra("phoneres"));
    }

    private static LorvivikProtectUser serverUser() throws Exception {
        // The cast reaches userData() on the API's user requests; Session.await waits for the
        // request's result, so each call reads the server afresh.
        return Session.await(((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).userData());
    }

    /** A fixed line whose national form starts with 0, as in Italy, is shown and sent back with its 0. */
    @Test
    public void anItalianFixedLineKeepsItsLeadingZero() throws Exception {
        Session.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class).putExtra("number", "+390612345678");
        ChangePhoneActivity editor = Drive.start(ChangePhoneActivity.class, intent);
        Drive.waitFor(() -> editor.findViewById(R.id.phone_national) != null);
        // "+390612345678" is shown as the code "+39" and the national "0612345678", the leading 0
        // kept.
        assertEquals("0612345678", ((EditText) editor.findViewById(R.id.phone_national)).getText().toString());
        Drive.click(editor, R.id.toolbar_validate);
        // Validating without an edit sends back the number it was given, 0 included.
        assertEquals("+390612345678", shadowOf(editor).getResultIntent().getStringExtra("phoneres"));
    }

    /** The screen is built again (a rotation) while the country list shows; the country picked there still reaches the phone screen. */
    @Test
    public void aCountryPickedAfterARotationStays() throws Exception {
        Session.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class).putExtra("number", "+33600000000");
        // The controller is kept so that recreate() can rebuild this same activity later.
        org.robolectric.android.controller.ActivityController<ChangePhoneActivity> controller = Robolectric.buildActivity(ChangePhoneActivity.class, intent).setup();
        Drive.waitFor(() -> controller.get().findViewById(R.id.acc_edit_country) != null);
        Drive.click(controller.get(), R.id.acc_edit_country);
        Drive.waitFor(() -> controller.get().getCurrentFragment() instanceof CountryListFragment);
        // recreate() destroys the activity and builds it again as on a rotation; controller.get()
        // then returns the new instance, which is why editor is read only after it.
        controller.recreate();
        ChangePhoneActivity editor = controller.get();
        // The new instance must show the country list again before Belgium can be picked there.
        Drive.waitFor(() -> editor.getCurrentFragment() instanceof CountryListFragment && editor.findViewById(R.id.list_countries) != null);
        String belgium = new java.util.Locale("", "BE").getDisplayCountry();
        androidx.recyclerview.widget.RecyclerView countries = editor.findViewById(R.id.list_countries);
        Drive.waitFor(() -> Drive.scrollToText(countries, belgium) != null);
        org.junit.Assert.assertTrue(Session.click(countries, belgium));

        Drive.waitFor(() -> editor.getCurrentFragment() instanceof ChangePhoneFragment && editor.findViewById(R.id.phone_national) != null);
        assertEquals("+32", ((TextView) editor.findViewById(R.id.phone_country_code)).getText().toString());
        Drive.type(editor.findViewById(R.id.phone_national), "470123456");
        Drive.click(editor, R.id.toolbar_validate);
        assertEquals("+32470123456", shadowOf(editor).getResultIntent().getStringExtra("phoneres"));
    }
}
