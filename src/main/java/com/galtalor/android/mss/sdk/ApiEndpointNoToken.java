/*
 * Retrofit endpoint that GETs a snapshot from a full URL given per call, returning the raw
 * response.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.Keep;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

@Keep
public interface ApiEndpointNoToken {
    @GET
    Single<Response<ResponseBody>> getSnapshot(@Url String url);
}
