/*
 * Calls the app's ApiCall client against the cloud started once for the class, waiting on
 * AtomicReferences that the asynchronous callbacks fill. A successful token request must leave its
 * access token in TokenStore and let getCurrentUser read the user with their sites. A refused
 * request must reach onFailure with the server error and leave TokenStore empty.
 */
package com.galtalor.android.buzz.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.core.dao.User;

import dev.Cloud;
import dev.Session;

/** The app's core API client against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoreApiJobsTest {

    @BeforeClass
    public static void cloud() throws Exception {
        Cloud.start(0);
    }

    /** The core client signs in, keeps the tokens, and reads the signed-in user with their sites. */
    @Test
    public void signInStoresTokensAndReadsTheUser() throws Exception {
        Cloud.point();
        ApiCall api = ApplicationBuzz.getApiClient();
        AtomicReference<Object> token = new AtomicReference<>();
        // The email is sent in mixed case and the request is still expected to end in onSuccess.
        api.generateToken("Demo@Example.com", "Demo-1234", new ApiCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                token.set(result);
            }

            @Override
            public void onFailure(int status, String error, JSONObject content) {
                // Storing the status on failure ends the wait below either way; the instanceof
                // check then tells success from failure.
                token.set(status);
            }
        });
        // The callbacks are asynchronous, so the test polls with Session.until rather than
        // asserting at once.
        assertTrue(Session.until(() -> token.get() != null));
        assertTrue(token.get() instanceof JSONObject);
        // The access token the server returned must be the one TokenStore now hands back.
        assertEquals(((JSONObject) token.get()).getString("access_token"), TokenStore.getToken(RuntimeEnvironment.getApplication()));

        AtomicReference<User> user = new AtomicReference<>();
        // Only onSuccess is overridden here, so a failure leaves user null and the wait below
        // fails.
        api.getCurrentUser(new ApiCallback<User>() {
            @Override
            public void onSuccess(User result) {
                user.set(result);
            }
        });
        assertTrue(Session.until(() -> user.get() != null));
        assertEquals("user-1", user.get().user_id);
        assertEquals("site-1", user.get().sites.get(0).site_id);
    }

    /** A wrong password is refused with the server's error and stores no token. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Cloud.point();
        // Tokens from the earlier sign-in are cleared from memory so the final emptiness check
        // reflects only this refused request.
        TokenStore.clearInMemory();
        AtomicReference<String> error = new AtomicReference<>();
        ApplicationBuzz.getApiClient().generateToken("demo@example.com", "nope", new ApiCallback<JSONObject>() {
            @Override
            public void onFailure(int status, String json, JSONObject content) {
                error.set(status + " " + json);
            }
        });
        assertTrue(Session.until(() -> error.get() != null));
        // The failure must come as ERROR_SERVER with the OAuth error code invalid_grant as its
        // body.
        assertEquals(ApiCallback.ERROR_SERVER + " invalid_grant", error.get());
        assertTrue(TokenStore.isTokensEmpty(RuntimeEnvironment.getApplication()));
    }
}
