/*
 * Checks the core API client's stored session in one test. Tokens written by setTokens must
 * survive clearing the in-memory copy, so they are read back through the context. The access token
 * must be appended to request URLs as an access_token query parameter. A negative lifetime must
 * make the token count as expired.
 */
package com.galtalor.android.buzz.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The core API client's session: the signed-in token outlives a restart, signs requests, and expires. */
@RunWith(RobolectricTestRunner.class)
public class TokenStoreTest {

    @Test
    public void savedTokenSignsRequestsAfterARestartUntilItExpires() {
        Context context = RuntimeEnvironment.getApplication();
        // Starts with nothing in memory; an empty store must also report itself as expired.
        TokenStore.clearInMemory();
        assertTrue(TokenStore.isTokensEmpty(context));
        assertTrue(TokenStore.isTokenExpired(context));

        TokenStore.setTokens("access-1", "refresh-1", 3600, context);
        // Clearing memory after saving acts as a restart: the reads below pass only if setTokens
        // also stored the tokens through the context.
        TokenStore.clearInMemory();
        assertEquals("refresh-1", TokenStore.getRefreshToken(context));
        assertFalse(TokenStore.isTokensEmpty(context));
        assertFalse(TokenStore.isTokenExpired(context));
        // The token is joined with ? to a URL without a query, and with & when the URL already has
        // one, as the history URL shows.
        assertEquals("http://localhost/v3/site?access_token=access-1", ApiRequest.getUrlWithToken("http://localhost/v3/site", context));
        assertEquals("http://localhost/v3/site/s/history?limit=10&access_token=access-1",
                ApiRequest.getUrlWithToken("http://localhost/v3/site/s/history?limit=10", context));

        // A negative lifetime of -60 places the expiry in the past, so the token reads as expired
        // at once.
        TokenStore.setTokens("access-2", "refresh-2", -60, context);
        assertTrue(TokenStore.isTokenExpired(context));
    }
}
