package com.galtalor.android.mss.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that adds the access_token to requests
 */
class AuthInterceptor implements Interceptor {

    /** Add the token as access_token parameter to a request
     * @param request base request
     * @return a request which contains the token if not empty
     */
    @SuppressWarnings("WeakerAccess")
    static Request attachAccessToken(@NonNull Request request) {
        String accessToken = GaltalorImpl.getTokenStore().getAccessToken(Galtalor.getAppContext());
        // A null or empty token leaves the request unchanged, so it is sent unauthenticated.
        if (!TextUtils.isEmpty(accessToken)) {
            request = addAccessTokenParam(request, accessToken);
        }

        return request;
    }

    /**
     * Add param in Request.
     */
    @SuppressWarnings("WeakerAccess")
    static Request addAccessTokenParam(@NonNull Request request, @NonNull String access_token) {
        // setQueryParameter replaces any existing access_token value instead of appending a second
        // one. This lets a refreshed token overwrite the old one on retry.
        HttpUrl newURL = request.url()
                .newBuilder()
                .setQueryParameter("access_token", access_token)
                .build();

        return request.newBuilder().url(newURL).build();
    }


    /**
     * This method will insert the authentication string required to access data api
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token is read from the store on every request, so a token refreshed elsewhere
        // applies immediately.
        return chain.proceed(attachAccessToken(chain.request()));
    }
}
