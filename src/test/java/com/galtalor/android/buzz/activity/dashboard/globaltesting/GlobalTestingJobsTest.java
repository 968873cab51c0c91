/*
 * Opens the installation-test screen from the dashboard after a session sign-in. It checks the
 * device list, the confirm-then-start path of the sync button, and the toolbar state during a
 * running diagnosis. The open helper waits for the fragment, for the Front door device to reach
 * the adapter, and for that row to be bound, then returns the fragment for the tests to drive. row
 * does the adapter scan that open polls on. Testing states 11 and 12 are compared as the current
 * site reports them.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.lorvivik.protect.sdk.LorvivikProtect;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dev.Cloud;
import dev.DashboardHost;
import dev.Drive;
import dev.Session;

/** Testing the installation. */
@RunWith(RobolectricTestRunner.class)
public class GlobalTestingJobsTest {

    /**
     * Runs once before all tests of the class, so both tests share what it starts.
     */
    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    private static GlobalTestingFragment open(DashboardActivity dashboard) throws Exception {
        dashboard.changeFragmentGlobalTesting();
        Drive.waitFor(() -> dashboard.getCurrentFragment() instanceof GlobalTestingFragment);
        GlobalTestingFragment testing = (GlobalTestingFragment) dashboard.getCurrentFragment();
        // Polls because the adapter fills after the fragment appears; row returns -1 until the
        // device is listed.
        Drive.waitFor(() -> row(testing, "Front door") >= 0);
        int shown = row(testing, "Front door");
        // A RecyclerView binds only rows near the visible area, so the row is scrolled into view
        // and its ViewHolder awaited before its text is read.
        testing.mRecyclerView.scrollToPosition(shown);
        Drive.waitFor(() -> testing.mRecyclerView.findViewHolderForAdapterPosition(shown) != null);
        assertNotNull(Session.text(testing.mRecyclerView.findViewHolderForAdapterPosition(shown).itemView, "Front door"));
        return testing;
    }

    /** The adapter position of the device with this label, or -1. */
    private static int row(GlobalTestingFragment testing, String label) {
        // Linear scan over adapter positions: entries that are not ItemDevice are skipped, and
        // with duplicate labels the first position wins.
        for (int i = 0; i < testing.adapter.getItemCount(); i++) {
            Item item = testing.adapter.getItems().get(i);
            if (item instanceof ItemDevice && label.equals(((ItemDevice) item).device.getLabel())) return i;
        }
        return -1;
    }

    /** The test lists the site's devices; on a disarmed site the sync asks first, then the server starts the diagnosis. */
    @Test
    public void theDiagnosisListsTheDevicesAndStartsAfterConfirmation() throws Exception {
        Session.signIn();
        DashboardActivity dashboard = DashboardHost.open();
        open(dashboard);

        Drive.click(dashboard.findViewById(R.id.toolbar_sync));
        Drive.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirms through the dialog's positive button; only after that is the current site
        // expected to reach testing state 11.
        Drive.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Drive.waitFor(() -> LorvivikProtect.getCurrentSite().getTestingState() == 11);
    }

    /** A diagnosis in progress (state 12) shows the stop button and hides the sync. */
    @Test
    public void aRunningDiagnosisOffersStop() throws Exception {
        Session.signIn();
        DashboardActivity dashboard = DashboardHost.open();
        GlobalTestingFragment testing = open(dashboard);
        // Sets the state directly on the current site and calls refresh, so the toolbar is
        // recomputed from local state with no server round trip.
        LorvivikProtect.getCurrentSite().setTestingState(12);
        testing.refresh();
        assertEquals(View.VISIBLE, testing.toolbarViews.mStop.getVisibility());
        assertEquals(View.GONE, testing.toolbarViews.mSync.getVisibility());
    }
}
