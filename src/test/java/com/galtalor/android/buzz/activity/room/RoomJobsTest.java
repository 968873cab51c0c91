package com.galtalor.android.buzz.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.room.Room;
import com.lorvivik.protect.sdk.model.room.RoomList;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import dev.Cloud;
import dev.CloudDevices;
import dev.DashboardHost;
import dev.Drive;
import dev.Session;
import dev.Drive;

/** Rooms of the seeded site: create a room for a device and choose one. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        Cloud.start(0);
    }

    @Before
    public void signIn() throws Exception {
        CloudDevices.signInWithSite();
    }

    private static Room roomNamed(String name) throws Exception {
        RoomList list = Session.await(LorvivikProtect.getApi().roomManagement.rooms("site-1"));
        for (Room room : list.getRooms()) {
            if (name.equals(room.getName())) return room;
        }
        return null;
    }

    private static Activity createRoom(String name) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateRoomActivity.class)
                .putExtra(CreateRoomActivity.DEVICE_ID, "dev-pir");
        Activity activity = Robolectric.buildActivity(CreateRoomActivity.class, intent).setup().get();
        Drive.type(activity.findViewById(R.id.edit_room_name), name);
        Drive.click(activity.findViewById(R.id.btn_add));
        return activity;
    }

    private static String serverRoomOf(String deviceId) throws Exception {
        return Drive.get("/v3/site/site-1/device/" + deviceId).optString("room_id");
    }

    /**
     * The PIR's settings (its row of "my devices") open the room list, whose add button creates a room: the room
     * exists on the server with the device in it, the creation screen closes; choosing another room of the list then
     * moves the device there.
     */
    @Test
    public void createRoomForDevice() throws Exception {
        DashboardActivity dashboard = DashboardHost.open();
        View settings = DashboardHost.deviceRow(dashboard, "Hall motion").requireView();
        Drive.waitFor(() -> Session.text(settings, "Hall") != null);
        assertTrue("the room row shows the device's room", Session.click(settings, "Hall"));
        RoomSelectionActivity selection = Drive.start(RoomSelectionActivity.class, Drive.nextStarted(dashboard));
        Drive.click(selection, R.id.fab_add);
        Activity create = Drive.start(CreateRoomActivity.class, Drive.nextStarted(selection));
        Drive.type(create.findViewById(R.id.edit_room_name), "Garage");
        Drive.click(create, R.id.btn_add);
        assertTrue("screen closes after the room is made", Session.until(create::isFinishing));
        Room garage = roomNamed("Garage");
        assertTrue("room created on the server", garage != null);
        assertEquals(garage.getId(), serverRoomOf("dev-pir"));

        RecyclerView rooms = selection.findViewById(R.id.recycler_view);
        Drive.waitFor(() -> Drive.scrollToText(rooms, "Hall") != null);
        assertTrue(Session.click(rooms, "Hall"));
        Drive.waitFor(() -> "room-2".equals(serverRoomOf("dev-pir")));
    }

    /** Error path: a name already taken shows the duplicate-room message and keeps the screen. */
    @Test
    public void duplicateRoomNameShowsError() throws Exception {
        Activity activity = createRoom("Hall");
        String message = activity.getString(R.string.room_add_naming_error_indoor);
        assertTrue(Session.until(() -> Session.text(activity.getWindow().getDecorView(), message) != null));
        assertTrue(!activity.isFinishing());
    }

    /**
     * Rule: in the room list's edit mode, a room tapped once is not opened for editing again when the list is built
     * anew (a rotation keeps its model): the new screen's subscription gets no past tap.
     */
    @Test
    public void aRebuiltRoomListOpensNoEditingAgain() throws Exception {
        ActivityController<RoomSelectionV2Activity> controller = Robolectric.buildActivity(RoomSelectionV2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoomSelectionV2Activity.class)
                        .putExtra(RoomSelectionV2Activity.DEVICE_ID, "dev-pir")).setup();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(Session.until(() -> Session.text(root, "Hall") != null));
        Drive.settle();
        Drive.click(controller.get(), R.id.rightToolbarButton);
        assertTrue(Session.click(root, "Hall"));
        assertTrue(Session.until(() -> shadowOf(controller.get()).peekNextStartedActivity() != null));
        assertEquals(RoomEditingV2Activity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.recreate();
        assertFalse(Session.until(() -> shadowOf(controller.get()).peekNextStartedActivity() != null));
    }
}
