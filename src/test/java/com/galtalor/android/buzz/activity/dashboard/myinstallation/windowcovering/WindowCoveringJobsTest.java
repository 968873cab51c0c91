/*
 * Checks a window covering's settings screen under Robolectric against the server: renaming the
 * covering, opening its device test and moving it to another room through the room selection
 * screen. Each test adds a covering, signs in, loads the site's devices into the SDK and opens the
 * settings fragment through AbstractDeviceSettingsFragment's factory, then polls until the
 * server's copy reflects the change. The list helper finds the room list by walking the view tree
 * depth first, and serverName reads the name back from the server.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsIoRtsTestActivity;
import com.lorvivik.protect.sdk.LorvivikProtect;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.CloudDevices;
import dev.Drive;
import dev.SiteSession;
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity;
import dev.Session;
import dev.Drive;

/** A window covering's settings. */
@RunWith(RobolectricTestRunner.class)
public class WindowCoveringJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        Cloud.start(0);
    }

    /**
     * Reads device_info.name from the server. A failed lookup is rethrown as an AssertionError, so
     * the lambda polled by Session.until can throw it.
     */
    private static String serverName(String id) {
        try {
            return CloudDevices.get(id).getJSONObject("device_info").optString("name");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The covering's settings, opened as the device list opens them, rename it on the server; its test row opens the device test. */
    @Test
    public void settingsRenameAndOpenTest() throws Exception {
        String id = CloudDevices.add("IoWindowCovering", "Living room blind");
        try {
            CloudDevices.signInWithSite();
            // Awaits the SDK's device fetch, so getSiteDataModelDevice below finds the newly added
            // covering.
            Session.await(LorvivikProtect.getApi().site.getDataModelDevices("site-1"));
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            dashboard.changeFragment(AbstractDeviceSettingsFragment.Companion.newInstance(
                    LorvivikProtect.getData().getSiteDataModelDevice("site-1", id)));
            assertTrue(Session.until(() -> dashboard.getCurrentFragment() instanceof DeviceSettingsWindowCoveringFragment));
            DeviceSettingsWindowCoveringFragment settings = (DeviceSettingsWindowCoveringFragment) dashboard.getCurrentFragment();
            // The field starts with the name the covering was added under, which makes the rename
            // below a real change on the server.
            assertEquals("Living room blind", settings.editName.getText().toString());
            Drive.type(settings.editName, "Kitchen blind");
            // The keyboard's done action triggers the rename; the next poll waits for the server's
            // name to change.
            settings.editName.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertTrue(Session.until(() -> "Kitchen blind".equals(serverName(id))));
            assertTrue(Session.click(settings.requireView(), dashboard.getString(R.string.settings_io_rts_device_test_btn)));
            // peek leaves the intent queued for getNextStartedActivity on the next line.
            assertTrue(Session.until(() -> shadowOf(dashboard).peekNextStartedActivity() != null));
            Intent test = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(DeviceSettingsIoRtsTestActivity.class.getName(), test.getComponent().getClassName());
            assertEquals(id, test.getStringExtra("deviceId"));
        } finally {
            CloudDevices.remove(id);
        }
    }

    /** The first list under root (the room selection's cells), or null. */
    private static androidx.recyclerview.widget.RecyclerView list(android.view.View root) {
        // Depth-first search: a RecyclerView is returned as is, a ViewGroup's children are
        // searched in order with the first hit winning, and any other view yields null.
        if (root instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = list(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        // Also reached for an empty ViewGroup or a subtree without a list.
        return null;
    }

    /** Room selection v2: the covering's room row opens the room list, where choosing another room moves it there on the server. */
    @Test
    public void roomChosen() throws Exception {
        String id = CloudDevices.add("IoWindowCovering", "Hall blind");
        try {
            CloudDevices.signInWithSite();
            // Puts the covering in room-2 before the devices are loaded. The settings' room row
            // then reads Hall, and choosing Living room later must change room_id to room-1.
            SiteSession.put("/v3/site/site-1/device/" + id, new org.json.JSONObject("{\"device_info\":{\"room_id\":\"room-2\"}}"));
            Session.await(LorvivikProtect.getApi().site.getDataModelDevices("site-1"));
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            dashboard.changeFragment(AbstractDeviceSettingsFragment.Companion.newInstance(
                    LorvivikProtect.getData().getSiteDataModelDevice("site-1", id)));
            assertTrue(Session.until(() -> dashboard.getCurrentFragment() instanceof DeviceSettingsWindowCoveringFragment));
            android.view.View settings = dashboard.getCurrentFragment().requireView();
            // Waits for the room row's text to load, because the click on the next line finds its
            // view by that text.
            Drive.waitFor(() -> Session.text(settings, "Hall") != null);
            assertTrue(Session.click(settings, "Hall"));
            // The room row starts RoomSelectionV2Activity, which is built by hand from the queued
            // intent.
            Intent next = Drive.nextStarted(dashboard);
            assertEquals(RoomSelectionV2Activity.class.getName(), next.getComponent().getClassName());
            RoomSelectionV2Activity rooms = Drive.start(RoomSelectionV2Activity.class, next);
            android.view.View window = rooms.getWindow().getDecorView();
            // The room list can appear and fill after the activity starts. The wait therefore
            // calls list(window) again on each try and retries until Drive.scrollToText returns
            // non-null for Living room.
            Drive.waitFor(() -> list(window) != null && Drive.scrollToText(list(window), "Living room") != null);
            assertTrue(Session.click(list(window), "Living room"));
            // The move is complete only when the server's room_id reads room-1; each try fetches a
            // fresh copy.
            Drive.waitFor(() -> "room-1".equals(CloudDevices.get(id).getJSONObject("device_info").optString("room_id")));
        } finally {
            // Removes the covering even when a wait or an assertion failed.
            CloudDevices.remove(id);
        }
    }
}
