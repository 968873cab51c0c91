/*
 * Declares one Retrofit GET for API info, in a separate keep-annotated interface.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.Keep;

import com.galtalor.android.mss.sdk.model.GaltalorApiInfo;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;

@Keep
interface ApiEndpointsInfo {

    @GET("/v3/info")
    Single<Response<GaltalorApiInfo>> apiInfo();
}
