package com.galtalor.android.mss.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galtalor.android.mss.sdk.model.GaltalorUser;
import com.galtalor.android.mss.sdk.model.WsMsg;
import com.galtalor.android.mss.sdk.model.WsMsgDeviceTestingStatus;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.Cloud;
import dev.OlderSdk;

/** The older SDK: registered by the start code, signing in and calling the API of the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OlderSdkJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    @Before
    public void register() throws Exception {
        OlderSdk.point();
    }

    /**
     * The start code registers the older SDK; signing in stores its tokens and caches the user with
     * the seeded site; an expired access token is refreshed with the refresh token on the next call.
     */
    @Test
    public void signInCachesTheUserAndAnExpiredTokenIsRefreshed() throws Throwable {
        assertTrue(Galtalor.isAppRegistered());
        GaltalorUser user = OlderSdk.await(Galtalor.getApi().auth.login("demo@example.com", "Demo-1234", null));
        assertEquals("user-1", user.getUserId());
        assertEquals("Home", Galtalor.getData().getSite("site-1").getLabel());
        Galtalor.setCurrentSite("site-1");
        assertEquals("site-1", Galtalor.getCurrentSite().getSiteId());

        Context context = Galtalor.getAppContext();
        TokenStore tokens = GaltalorImpl.getTokenStore();
        String refresh = tokens.getRefreshToken(context);
        tokens.saveTokens("expired-token", refresh, 3600, context);
        OlderSdk.await(Galtalor.getApi().user.userData()); // 401, refreshed, replayed
        assertNotEquals("expired-token", tokens.getAccessToken(context));
        assertNotEquals(refresh, tokens.getRefreshToken(context));
    }

    /** Error path: a wrong password is refused with the server's message and no user is cached. */
    @Test
    public void wrongPasswordIsRefused() throws Throwable {
        Galtalor.disconnect();
        try {
            OlderSdk.await(Galtalor.getApi().auth.login("demo@example.com", "wrong", null));
            throw new AssertionError("signed in with a wrong password");
        } catch (Exception refused) {
            assertEquals("invalid_grant", refused.getMessage());
        }
        assertNull(Galtalor.getData().getUser());
    }

    /**
     * Rule: a device testing status from the websocket, naming the camera or no device, is taken
     * and leaves the camera's lighting off.
     */
    @Test
    public void aTestingStatusLeavesTheLightingOff() throws Throwable {
        OlderSdk.signIn();
        OlderSdk.await(Galtalor.getApi().user.siteDevices("site-1"));
        for (String json : new String[] {
                "{\"key\":\"site.device.testing.status\",\"site_id\":\"site-1\",\"device_id\":\"dev-cam\"}",
                "{\"key\":\"site.device.testing.status\",\"site_id\":\"site-1\"}"}) {
            WsMsg message = Galtalor.MOSHI.adapter(WsMsgDeviceTestingStatus.class).fromJson(json);
            assertTrue(MemoryCacheUpdateFromWebsocket.INSTANCE.process(message, json));
        }
        assertFalse(Galtalor.getData().getSiteDevice("site-1", "dev-cam").getStatus().getLightingState());
    }
}
