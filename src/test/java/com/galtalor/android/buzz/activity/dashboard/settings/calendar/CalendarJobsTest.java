/*
 * Checks the calendar setting screen against the server: it opens the screen, waits for the list
 * to load and finds the row for the 22:30 entry. It checks that the entry's switch is on and that
 * its days include Monday, then taps the switch. It then reads scenario scn-1 back from the server
 * until it reports enabled false. The finally block sets enabled to true again whether the
 * assertions pass or throw.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.Cloud;
import dev.Session;
import dev.SiteSession;
import dev.Drive;

/** Scheduling the alarm (calendar entries) against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {

    /**
     * Runs once before the tests of this class, so each test starts against the same server.
     */
    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** The calendar lists the seeded entries with their days; switching the 22:30 entry off is saved on the server. */
    @Test
    public void calendarListsEntriesAndSwitchDisablesOne() throws Exception {
        // Sets the 24-hour clock so the entry is shown as "22:30", the text the row is looked up
        // by; a 12-hour setting would show it another way and the lookup would find nothing.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "24");
        DashboardActivity activity = SiteSession.openSetting(SettingsItem.CALENDAR_ITEM);
        CalendarSettingsFragment calendar = (CalendarSettingsFragment) activity.getCurrentFragment();
        RecyclerView list = calendar.binding.listCalendarEntries;
        Drive.settle(); // the screen's own load rebuilds the list: a switch tapped before that is laid out has no position
        assertTrue(Session.until(() -> Session.text(list, "22:30") != null));
        // The text view sits inside the row, so the loop climbs ancestors until one of them holds
        // the switch_enabled view; that ancestor is taken as the whole row.
        android.view.View row = (android.view.View) Session.text(list, "22:30").getParent();
        while (row.findViewById(R.id.switch_enabled) == null) row = (android.view.View) row.getParent();
        SwitchCompat enabled = row.findViewById(R.id.switch_enabled);
        assertTrue(enabled.isChecked());
        // Gets the locale's short name for Monday, such as "Mon" in English, so the days check
        // works in any locale.
        String monday = new java.text.DateFormatSymbols().getShortWeekdays()[java.util.Calendar.MONDAY];
        assertTrue(((android.widget.TextView) row.findViewById(R.id.text_days)).getText().toString().contains(monday));
        Drive.click(enabled);
        try {
            // optBoolean falls back to true, so a reply without an enabled field counts as still
            // on; only an explicit false passes.
            assertTrue(Session.until(() -> !SiteSession.get("/v3/site/site-1/scenario/scn-1").optBoolean("enabled", true)));
        } finally {
            SiteSession.put("/v3/site/site-1/scenario/scn-1", new JSONObject().put("enabled", true));
        }
    }
}
