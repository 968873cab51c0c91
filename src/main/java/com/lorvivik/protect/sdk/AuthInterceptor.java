/*
 * OkHttp interceptor that adds the stored auth token to each outgoing request as the access_token
 * query parameter. Its static helpers also sign URLs built outside the client, such as the media
 * and stream URLs in BaseData.
 */
package com.lorvivik.protect.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    public static Request withAuthToken(@NonNull Request request) {
        LorvivikProtectAbstract.assertRegistered();
        String authToken = LorvivikProtectAbstract.tokenStore.getToken(LorvivikProtectAbstract.getAppContext());
        // TextUtils.isEmpty is true for both null and empty strings, and in either case the
        // request goes out unchanged.
        return TextUtils.isEmpty(authToken)
            ? request
            : withAccessToken(request, authToken);
    }

    public static Request withAccessToken(@NonNull Request request, @NonNull String accessToken) {
        // setQueryParameter replaces any existing access_token value rather than adding a second
        // one.
        final HttpUrl url = request.url()
            .newBuilder()
            .setQueryParameter("access_token", accessToken)
            .build();

        return request.newBuilder()
            .url(url)
            .build();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(withAuthToken(chain.request()));
    }
}
