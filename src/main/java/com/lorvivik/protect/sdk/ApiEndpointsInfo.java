/*
 * Declares a Retrofit GET of /v3/info that returns the raw Response around the API info as a
 * Single.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.GaltalorApiInfo;

import androidx.annotation.Keep;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.GET;

@Keep
interface ApiEndpointsInfo {

    @GET("/v3/info")
    Single<Response<GaltalorApiInfo>> apiInfo();
}
