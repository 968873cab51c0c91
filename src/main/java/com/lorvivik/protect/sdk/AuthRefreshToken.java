/*
 * OkHttp authenticator that runs after an authentication challenge. It refreshes the token
 * synchronously and retries the same request with the new token, giving up after two retries.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.AuthResponseToken;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class AuthRefreshToken implements Authenticator {
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // Count the attempts already made for this request
        int count = 1;
        Response prior = response;
        while ((prior = prior.priorResponse()) != null)
            count++;

        // count is 1 on the first challenge, so refreshes happen for counts 1 and 2; on the third
        // challenge null is returned and OkHttp hands the failing response to the caller.
        if (count < 3) {
            final AuthResponseToken authResponse = LorvivikProtect.getApi().auth.refreshAuthToken();
            // A null refresh result also stops retrying.
            if (authResponse != null) {
                return AuthInterceptor.withAccessToken(response.request(),
                    authResponse.getAccessToken());
            }
        }
        return null;
    }
}
