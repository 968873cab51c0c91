/*
 * Taps migrate on MigrationActivity and, once the activity finishes, checks the intent it started:
 * ServiceSubscriptionActivity with the MigrationOk state and the come-to-migration flag.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.State;

import dev.Cloud;
import dev.Session;
import dev.Drive;

/** Migrating old subscriptions. */
@RunWith(RobolectricTestRunner.class)
public class MigrationJobsTest {

    /**
     * Starts the cloud once for the class, before the test signs in.
     */
    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** "migrate" ends the old services at the cloud and opens the subscription screen with the migration's result. */
    @Test
    public void migrateEndsOldServicesAndOpensSubscription() throws Exception {
        Session.signIn();
        MigrationActivity activity = Robolectric.buildActivity(MigrationActivity.class).setup().get();
        Drive.click(activity.findViewById(R.id.btn_migrate));
        // The started intent is read only after the activity is finishing, so the test waits for
        // that state rather than for the click alone.
        assertTrue(Session.until(activity::isFinishing));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceSubscriptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(State.MigrationOk, next.getSerializableExtra("State"));
        // The default of false means a missing flag fails the assertion.
        assertTrue(next.getBooleanExtra(MigrationActivity.COME_TO_MIGRATION, false));
    }
}
