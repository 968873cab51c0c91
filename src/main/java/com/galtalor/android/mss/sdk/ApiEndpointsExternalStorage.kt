/*
 * Retrofit declarations for one per-site resource, /v3/site/{siteId}/external-storage. POST
 * creates it, GET reads it, PUT replaces it and DELETE removes it, and a POST goes to its test
 * sub-path. Each call returns the raw Response in a Single, which ApiRequestsExternalStorage
 * unwraps.
 */
package com.galtalor.android.mss.sdk

import androidx.annotation.Keep
import com.galtalor.android.mss.sdk.model.VideoProvider
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@Keep
internal interface ApiEndpointsExternalStorage {

    @POST("/v3/site/{siteId}/external-storage")
    fun setStorageProvider(@Path("siteId") siteId: String?, @Body status: VideoProvider): Single<Response<Any>>
    @GET("/v3/site/{siteId}/external-storage")
    fun storageProvider(@Path("siteId") siteId: String?): Single<Response<VideoProvider>>
    @PUT("/v3/site/{siteId}/external-storage")
    fun putStorageProvider(@Path("siteId") siteId: String?, @Body status: VideoProvider): Single<Response<Any>>
    @DELETE("/v3/site/{siteId}/external-storage")
    fun deleteStorage(@Path("siteId") siteId: String?): Single<Response<Any>>
    @POST("/v3/site/{siteId}/external-storage/test")
    fun testStorage(@Path("siteId") siteId: String?): Single<Response<Any>>
}
