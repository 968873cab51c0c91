package com.lorvivik.protect.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdateSecurityLevel;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceTestingStatus;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import dev.Cloud;
import dev.Session;

/** The platform SDK against the cloud stand-in: sign-in, the caches, the websocket events. */
@RunWith(RobolectricTestRunner.class)
public class SdkJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    @Before
    public void signIn() throws Exception {
        Session.signIn();
    }

    /**
     * Signing in stores the tokens and fills the user and site caches; the websocket service then
     * connects with the token and a security level change sent by the server updates the cached site.
     */
    @Test
    public void signInFillsTheCachesAndWebsocketEventsUpdateTheSite() throws Exception {
        assertEquals("user-1", LorvivikProtect.getData().getUser().getUserId());
        assertFalse(LorvivikProtect.isTokenEmpty());
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        assertEquals("site-1", site.getSiteId());
        assertEquals("Home", site.getLabel());

        LorvivikProtectAbstract.sessionExpired = false; // as after a disconnect: set again by the server's "ready"
        ServiceController<WebSocketService> service = Robolectric.buildService(WebSocketService.class).create();
        try {
            assertTrue(Session.until(() -> LorvivikProtectAbstract.sessionExpired)); // "websocket.connection.ready" came
            String level = "partial".equals(site.getSecurityLevel()) ? "armed" : "partial";
            // the raw endpoint: only the websocket event can change the cache
            assertTrue(Session.await(LorvivikProtect.getApi().apiEndpoints.updateSecurityLevel("site-1",
                    new ApiParamUpdateSecurityLevel(level))).isSuccessful());
            assertTrue(Session.until(() -> level.equals(LorvivikProtect.getData().getSite("site-1").getSecurityLevel())));
        } finally {
            service.destroy();
        }
    }

    /** Error path: a wrong password is refused by the SSO, nothing is stored and no user is cached. */
    @Test
    public void wrongPasswordStoresNoToken() throws Exception {
        LorvivikProtect.disconnect();
        AtomicReference<Throwable> refused = new AtomicReference<>();
        LorvivikProtect.getApi().auth.login("demo@example.com", "wrong", null).subscribe(user -> { }, refused::set);
        assertTrue(Session.until(() -> refused.get() != null));
        assertTrue(refused.get() instanceof ApiException);
        assertEquals("invalid_grant", refused.get().getMessage());
        assertTrue(LorvivikProtect.isTokenEmpty());
        assertNull(LorvivikProtect.getData().getUser());
    }

    /** Rule: an unknown site id is refused and keeps the current site; a stale one resolves to a site the user has. */
    @Test
    public void currentSiteFallsBackWhenTheSavedOneIsGone() throws Exception {
        LorvivikProtect.setCurrentSite("site-1");
        try {
            LorvivikProtect.setCurrentSite("site-unknown");
            throw new AssertionError("an unknown site became current");
        } catch (Exception refused) {
            assertEquals("site-1", LorvivikProtect.sessionId);
        }
        LorvivikProtect.sessionId = "site-gone";
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        assertNotNull(site);
        assertEquals("site-1", site.getSiteId());
        assertEquals("site-1", LorvivikProtect.sessionId);
    }

    /**
     * Rule: a device testing status from the websocket, naming the camera or no device, is taken
     * and leaves the camera's lighting off.
     */
    @Test
    public void aTestingStatusLeavesTheLightingOff() throws Exception {
        Session.await(LorvivikProtect.getApi().user.siteDevices("site-1"));
        for (String json : new String[] {
                "{\"key\":\"site.device.testing.status\",\"site_id\":\"site-1\",\"device_id\":\"dev-cam\"}",
                "{\"key\":\"site.device.testing.status\",\"site_id\":\"site-1\"}"}) {
            WsMsg message = LorvivikProtectAbstract.MOSHI.adapter(WsMsgDeviceTestingStatus.class).fromJson(json);
            assertTrue(MemoryCacheUpdateFromWebsocket.INSTANCE.process(message, json));
        }
        assertFalse(LorvivikProtect.getData().getSiteDevice("site-1", "dev-cam").getStatus().getLightingState());
    }
}
