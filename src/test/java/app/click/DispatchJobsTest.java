/*
 * Checks, under Robolectric, that the services screen's migrate button opens a dialog whose
 * terminate button finishes the screen and starts ServiceSubscriptionActivity carrying
 * State.ResiliationOk. The cloud helper is started once for the class, and the test signs in
 * before it builds the activity.
 */
package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivity;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State;

import dev.Cloud;
import dev.Session;
import dev.Drive;

/** The shared dispatchers: a dialog's button routed to its screen's action by the dispatcher's code. */
@RunWith(RobolectricTestRunner.class)
public class DispatchJobsTest {

    /**
     * Runs once before any test of the class, so every test shares one started cloud helper.
     */
    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** On the services screen, confirming the termination dialog runs the screen's cancellation at the cloud. */
    @Test
    public void dialogConfirmationRunsTheScreensCancellation() throws Exception {
        // Signing in comes first because setup() already takes the activity through create, start
        // and resume.
        Session.signIn();
        ServicesActivity activity = Robolectric.buildActivity(ServicesActivity.class).setup().get();
        Drive.click(activity.findViewById(R.id.btn_migrate));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);

        // The button is matched by its label, read from the activity's resources; assertTrue fails
        // the test when Session.click returns false.
        assertTrue(Session.click(dialog.getWindow().getDecorView(),
                activity.getString(R.string.v2_services_migration_termination_terminate_btn)));
        // The test polls for the screen to finish rather than checking at once, since the click's
        // work does not complete during the click itself.
        assertTrue(Session.until(activity::isFinishing));
        // getNextStartedActivity pops the intent that the finishing screen started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceSubscriptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(State.ResiliationOk, next.getSerializableExtra("State"));
    }
}
