/*
 * Answers authentication challenges by fetching a new access token and retrying the same request
 * with it as the access_token query parameter.
 */
package com.galtalor.android.mss.sdk;

import com.galtalor.android.mss.sdk.model.AuthResponseToken;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

class AuthRefreshToken implements Authenticator {
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // Counts this response plus all earlier ones in its chain. A refresh is tried only while
        // the chain holds fewer than 3, which allows at most two retries. Returning null, after
        // that or when the refresh gives nothing, hands the failed response back.
        int responseCount = 1;
        Response priorResponse = response;
        while ((priorResponse = priorResponse.priorResponse()) != null) {
            responseCount++;
        }
        if (responseCount < 3) {

            AuthResponseToken authResponseToken = Galtalor.getApi().auth.refreshAccessToken();
            if (authResponseToken != null) {
                return AuthInterceptor.addAccessTokenParam(response.request(), authResponseToken.getAccessToken());
            }
        }
        return null;
    }
}
