package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing;

import static org.junit.Assert.assertTrue;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.LorvivikProtect;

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

/** Unpairing of an RTS remote (I7). */
@RunWith(RobolectricTestRunner.class)
public class RtsRemoteJobsTest {

    @BeforeClass
    public static void startCloud() throws Exception {
        Cloud.start(0);
    }

    @Before
    public void signIn() throws Exception {
        CloudDevices.signInWithSite();
    }

    private static boolean step(DeviceRTSRemoteUnpairingActivity activity, Class<?> screen, int button) throws Exception {
        return Session.until(() -> screen.isInstance(activity.getCurrentFragment()))
                && Session.click(activity.getWindow().getDecorView(), activity.getString(button));
    }

    private static boolean gone(String id) {
        try {
            return CloudDevices.get(id) == null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** I7: test command, info, manipulation done: the remote is removed from the site on the server. */
    @Test
    public void unpairRemovesTheRemote() throws Exception {
        String id = CloudDevices.add("RTSRemote", "Gate remote");
        try {
            CloudDevices.signInWithSite();
            Session.await(LorvivikProtect.getApi().site.getDataModelDevices("site-1"));
            DeviceRTSRemoteUnpairingActivity activity = Robolectric.buildActivity(DeviceRTSRemoteUnpairingActivity.class,
                    DeviceRTSRemoteUnpairingActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
            assertTrue(step(activity, RTSRemoteUnpairingTestCommandFragment.class, R.string.Link2Plus_IO_RTS_Test_Device_1W_Next_btn));
            assertTrue(step(activity, RTSRemoteUnpairingInfoFragment.class, R.string.Link2Plus_IO_RTS_Prog_1W_Warning_Next_btn));
            assertTrue(step(activity, RTSRemoteUnpairingManipFragment.class, R.string.Link2Plus_IO_RTS_Prog_Info_1W_Yes_btn));
            assertTrue(Session.until(() -> activity.getCurrentFragment() instanceof RTSRemoteUnpairingOnGoingFragment));
            assertTrue(Session.until(() -> gone(id)));
        } finally {
            CloudDevices.remove(id);
        }
    }
}
