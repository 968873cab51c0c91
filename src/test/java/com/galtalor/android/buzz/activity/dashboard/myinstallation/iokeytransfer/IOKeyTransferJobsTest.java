/*
 * Drives IOKeyTransferActivity screen by screen, tapping each button by its label text. The happy
 * path must pass through the warning, action and receive fragments in that order and then finish
 * the activity. The other test answers "LED not seen" on the action screen and expects the error
 * fragment instead of the receive step.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer;

import static org.junit.Assert.assertTrue;

import com.galtalor.android.buzz.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.CloudDevices;
import dev.Session;

/** Transfer of the IO key to another box. */
@RunWith(RobolectricTestRunner.class)
public class IOKeyTransferJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        // Runs once per class, before the per-test sign-in.
        Cloud.start(0);
    }

    @Before
    public void signIn() throws Exception {
        // Signs in before each test, so each freshly built activity starts on the same site.
        CloudDevices.signInWithSite();
    }

    /**
     * Returns true only if the expected fragment class becomes current and a view with the
     * button's text is then clicked; && stops the click on the wrong screen. For example,
     * step(activity, IOKeyTransferWarningFragment.class,
     * R.string.linked_advanced_settings_more_alert_btn) taps the warning's button only once the
     * warning shows.
     */
    private static boolean step(IOKeyTransferActivity activity, Class<?> screen, int button) throws Exception {
        return Session.until(() -> screen.isInstance(activity.getCurrentFragment()))
                && Session.click(activity.getWindow().getDecorView(), activity.getString(button));
    }

    /** Warning, key sent (LED seen), received by the other box: the flow ends and the screen closes. */
    @Test
    public void transferKeyToTheEnd() throws Exception {
        IOKeyTransferActivity activity = Robolectric.buildActivity(IOKeyTransferActivity.class).setup().get();
        assertTrue(step(activity, IOKeyTransferWarningFragment.class, R.string.linked_advanced_settings_more_alert_btn));
        assertTrue(step(activity, IOKeyTransferActionFragment.class, R.string.linked_advanced_settings_more_send_led_ok));
        assertTrue(step(activity, IOKeyTransferReceiveFragment.class, R.string.linked_advanced_settings_more_send_box_complete_btn));
        // Finishing is awaited, because the receive step's button does not close the activity
        // within the click.
        assertTrue(Session.until(activity::isFinishing));
    }

    /** Branch: no LED seen leads to the error screen instead of the receive step. */
    @Test
    public void noLedShowsError() throws Exception {
        IOKeyTransferActivity activity = Robolectric.buildActivity(IOKeyTransferActivity.class).setup().get();
        assertTrue(step(activity, IOKeyTransferWarningFragment.class, R.string.linked_advanced_settings_more_alert_btn));
        // The "ko" label is the negative LED answer, unlike the "ok" label used in the full flow.
        assertTrue(step(activity, IOKeyTransferActionFragment.class, R.string.linked_advanced_settings_more_send_led_ko));
        assertTrue(Session.until(() -> activity.getCurrentFragment() instanceof IOKeyTransferErrorFragment));
    }
}
