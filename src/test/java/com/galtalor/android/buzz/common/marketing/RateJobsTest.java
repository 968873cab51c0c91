/*
 * Tests the rate prompt's rules by writing the launch count and install date straight into
 * AppRateManager's preferences, then calling AppRateManager.monitor on a fresh activity and
 * looking for a RatePopup among its fragments. Each helper run first resets the record so flags
 * from an earlier run do not carry over. It then idles the main looper so that any pending
 * fragment transaction has run before the check. The dashboard test reaches the same prompt
 * through real DashboardActivity starts.
 */
package com.galtalor.android.buzz.common.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.DashboardShowTutorial;

import dev.Drive;

/** Rating the app. */
@RunWith(RobolectricTestRunner.class)
public class RateJobsTest {

    /** Any activity start binds the SDK's websocket service: Robolectric needs its binder (dev.Cloud). */
    @Before
    public void bindServices() throws Exception {
        dev.Cloud.start(0);
        dev.Cloud.point();
    }

    /**
     * Eleven days in milliseconds: 11 × 24 × 60 × 60 × 1000 = 950,400,000, one day past the
     * ten-day wait.
     */
    private static final long ELEVEN_DAYS = 11L * 24 * 60 * 60 * 1000;

    private static FragmentActivity monitorAfter(int launches, long installedAgo) {
        // Flags are cleared first; seeding 9 launches puts the monitored start at the tenth.
        AppRateManager.resetRateRecord(false);
        AppRateManager.getRateEditor().putInt("android_rate_launch_times", launches)
                .putLong("android_rate_install_date", System.currentTimeMillis() - installedAgo).commit();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppRateManager.monitor(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the first RatePopup among the activity's fragments, or null when none was added; a
     * null result is how the tests tell that no prompt showed.
     */
    private static RatePopup popup(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RatePopup) return (RatePopup) fragment;
        }
        return null;
    }

    /** After ten launches over ten days the rate prompt shows; "yes" opens the store page and stops the prompts. */
    @Test
    public void ratePromptOpensStoreAndStops() {
        FragmentActivity activity = monitorAfter(9, ELEVEN_DAYS);
        RatePopup popup = popup(activity);
        assertNotNull(popup);

        Drive.click(popup.getView().findViewById(R.id.btn_yes));
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store link is built from the app's own package name with the market scheme.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // Accepting clears the ask flag, which is what stops further prompts.
        assertFalse(AppRateManager.getRateFlag("android_rate_ask_rate_flag"));
    }

    /** The dashboard counts its launches: the first marks a new user for the tab tour; the tenth, ten days on, shows the prompt. */
    @Test
    public void dashboardStartsTheRatePrompt() throws Exception {
        Drive.startSession();
        DashboardActivity first = Drive.start(DashboardActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DashboardShowTutorial.INSTANCE.isNewUser());
        assertNull(popup(first));

        // The counters are set as for a ninth launch eleven days after install, so the next
        // dashboard start is the tenth.
        AppRateManager.getRateEditor().putInt("android_rate_launch_times", 9)
                .putLong("android_rate_install_date", System.currentTimeMillis() - ELEVEN_DAYS).commit();
        DashboardActivity tenth = Drive.start(DashboardActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(popup(tenth));
    }

    /** The prompt waits for both ten launches and ten days; "later" asks again with a "never" choice. */
    @Test
    public void promptWaitsAndLaterOffersNever() {
        // Three launches with enough days, and twenty launches with no days, both stay silent, so
        // both limits must be met.
        assertNull(popup(monitorAfter(3, ELEVEN_DAYS)));
        assertNull(popup(monitorAfter(20, 0)));

        FragmentActivity activity = monitorAfter(9, ELEVEN_DAYS);
        Drive.click(popup(activity).getView().findViewById(R.id.btn_later));
        assertTrue(AppRateManager.getRateFlag("android_rate_remind_me_flag"));

        // The counters are written back to nine launches and eleven days so the next monitor meets
        // both limits again.
        AppRateManager.getRateEditor().putInt("android_rate_launch_times", 9)
                .putLong("android_rate_install_date", System.currentTimeMillis() - ELEVEN_DAYS).commit();
        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppRateManager.monitor(again.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        // With the remind flag set, the popup's later button reads as the never-ask text.
        assertEquals(again.getString(R.string.appRating_like_neverAsk), popup(again).mBtnLater.getText().toString());
    }
}
