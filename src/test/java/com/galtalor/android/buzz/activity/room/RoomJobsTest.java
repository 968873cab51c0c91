package com.galtalor.android.buzz.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galtalor.android.buzz.R;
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

import dev.Cloud;
import dev.CloudDevices;
import dev.Session;
import dev.Drive;

/** Rooms of the seeded site: create a room for a device (R1). */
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

    /** R1: create a room for a device; the room exists on the server, the device is put in it, the screen closes. */
    @Test
    public void createRoomForDevice() throws Exception {
        Activity activity = createRoom("Garage");
        assertTrue("screen closes after the room is made", Session.until(activity::isFinishing));
        Room garage = roomNamed("Garage");
        assertTrue("room created on the server", garage != null);
        Session.await(LorvivikProtect.getApi().getUser().userDataAndSiteData("site-1"));
        assertEquals(garage.getId(), LorvivikProtect.getCurrentSite().getDevice("dev-pir").getRoomId());
    }

    /** R1 error path: a name already taken shows the duplicate-room message and keeps the screen. */
    @Test
    public void duplicateRoomNameShowsError() throws Exception {
        Activity activity = createRoom("Hall");
        String message = activity.getString(R.string.room_add_naming_error_indoor);
        assertTrue(Session.until(() -> Session.text(activity.getWindow().getDecorView(), message) != null));
        assertTrue(!activity.isFinishing());
    }
}
