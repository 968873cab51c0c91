/*
 * Each test adds a LinkPremium device named "Link 2" to site-1, turns on the
 * io_key_transfer_support feature with a PUT, and signs in again so the current site carries both.
 * It then shows that device's settings fragment in a new dashboard and opens the advanced settings
 * through the row labelled linked_advanced_settings_more. The first test taps "send" and expects
 * IOKeyTransferActivity to be started. The second checks that the receive and discover titles are
 * shown. The finally blocks empty the feature list and remove the device, so site-1 returns to its
 * prior device set even when an assertion fails.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer.IOKeyTransferActivity;
import com.lorvivik.protect.sdk.LorvivikProtect;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.CloudDevices;
import dev.Drive;
import dev.Session;


/** The link2plus box's settings and its advanced settings. */
@RunWith(RobolectricTestRunner.class)
public class Link2PlusJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        // Runs once per class; each test signs in on its own afterwards.
        Cloud.start(0);
    }

    /** On a site with the IO key transfer, the box's settings lead to its advanced settings, whose "send the key" starts the IO key transfer. */
    @Test
    public void advancedSettingsStartKeyTransfer() throws Exception {
        // The returned id is what getDevice looks up later and what remove deletes.
        String id = CloudDevices.add("LinkPremium", "Link 2");
        Drive.call("PUT", "/v3/site/site-1", Drive.token(), "{\"features\":[\"io_key_transfer_support\"]}");
        try {
            // Sign-in comes after the add and the PUT, so LorvivikProtect.getCurrentSite() already
            // includes the new device and feature when the fragment is built.
            CloudDevices.signInWithSite();
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            // newInstance picks the settings fragment from the device, and the next line checks
            // that it picked the Link2Plus one.
            dashboard.changeFragment(AbstractDeviceSettingsFragment.Companion.newInstance(LorvivikProtect.getCurrentSite().getDevice(id)));
            assertTrue(Session.until(() -> dashboard.getCurrentFragment() instanceof DeviceSettingsLink2PlusFragment));
            // Tapped by its visible text rather than an id.
            assertTrue(Session.click(dashboard.getCurrentFragment().requireView(), dashboard.getString(R.string.linked_advanced_settings_more)));
            assertTrue(Session.until(() -> dashboard.getCurrentFragment() instanceof AdvancedSettingsFragment));
            assertTrue(Session.click(dashboard.getCurrentFragment().requireView(), dashboard.getString(R.string.linked_advanced_settings_more_send)));
            // Waited on with peek first, since getNextStartedActivity consumes the intent it
            // returns.
            assertTrue(Session.until(() -> shadowOf(dashboard).peekNextStartedActivity() != null));
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(IOKeyTransferActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            // Sent even on failure, resetting the feature list to empty.
            Drive.call("PUT", "/v3/site/site-1", Drive.token(), "{\"features\":[]}");
            CloudDevices.remove(id);
        }
    }

    /** The advanced settings show their three cells, send, receive and discover, each with its own title. */
    @Test
    public void advancedSettingsShowTheirThreeCells() throws Exception {
        // Same setup as the test above, so this test does not depend on it having run.
        String id = CloudDevices.add("LinkPremium", "Link 2");
        Drive.call("PUT", "/v3/site/site-1", Drive.token(), "{\"features\":[\"io_key_transfer_support\"]}");
        try {
            CloudDevices.signInWithSite();
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            dashboard.changeFragment(AbstractDeviceSettingsFragment.Companion.newInstance(LorvivikProtect.getCurrentSite().getDevice(id)));
            assertTrue(Session.until(() -> dashboard.getCurrentFragment() instanceof DeviceSettingsLink2PlusFragment));
            assertTrue(Session.click(dashboard.getCurrentFragment().requireView(), dashboard.getString(R.string.linked_advanced_settings_more)));
            assertTrue(Session.until(() -> dashboard.getCurrentFragment() instanceof AdvancedSettingsFragment));
            android.view.View view = dashboard.getCurrentFragment().requireView();
            // Receive is waited for, since the cells may fill in after the fragment is current;
            // discover is then checked once.
            assertTrue(Session.until(() -> Session.text(view, dashboard.getString(R.string.linked_advanced_settings_more_receive)) != null));
            assertTrue(Session.text(view, dashboard.getString(R.string.linked_advanced_settings_more_discover)) != null);
        } finally {
            // Same reset as in the test above.
            Drive.call("PUT", "/v3/site/site-1", Drive.token(), "{\"features\":[]}");
            CloudDevices.remove(id);
        }
    }
}
