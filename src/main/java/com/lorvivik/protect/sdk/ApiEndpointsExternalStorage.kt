/*
 * Retrofit interface for one site's external-storage resource. GET reads the provider, POST and
 * PUT send one as the body, DELETE removes it, and a POST to the test sub-path runs a check. Each
 * call returns a Single of the raw Response.
 */
package com.lorvivik.protect.sdk

import androidx.annotation.Keep
import com.lorvivik.protect.sdk.model.VideoProvider
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@Keep
interface ApiEndpointsExternalStorage {
    @GET("/v3/site/{siteId}/external-storage")
    fun storageProvider(@Path("siteId") siteId: String?): Single<Response<VideoProvider?>?>

    @PUT("/v3/site/{siteId}/external-storage")
    fun putStorageProvider(
        @Path("siteId") siteId: String?,
        @Body status: VideoProvider
    ): Single<Response<Any?>?>

    @POST("/v3/site/{siteId}/external-storage")
    fun setStorageProvider(
        @Path("siteId") siteId: String?,
        @Body status: VideoProvider
    ): Single<Response<Any?>?>

    @DELETE("/v3/site/{siteId}/external-storage")
    fun deleteStorage(@Path("siteId") siteId: String?): Single<Response<Any?>?>

    @POST("/v3/site/{siteId}/external-storage/test")
    fun testStorage(@Path("siteId") siteId: String?): Single<Response<Any?>?>
}
