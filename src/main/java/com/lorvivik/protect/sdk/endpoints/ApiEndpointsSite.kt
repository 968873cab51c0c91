/*
 * Retrofit calls that read and delete a site's devices and read the site itself, added on top of
 * the ApiEndpoints contract; results stay wrapped in Response so status codes remain visible.
 */
package com.lorvivik.protect.sdk.endpoints

import androidx.annotation.Keep

import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.ApiEndpoints
import com.lorvivik.protect.sdk.model.SPSite

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

@Keep
internal interface ApiEndpointsSite : ApiEndpoints {

    @GET("/v4/api/site/{siteId}/device")
    fun dataModelDevices(
        @Path("siteId") siteId: String
    ): Single<Response<List<Device>>>

    @GET("/v4/api/site/{siteId}/device/{deviceId}")
    fun dataModelDevice(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String
    ): Single<Response<Device>>

    @DELETE("/v4/api/site/{siteId}/device/{deviceId}")
    fun deleteDevice(
        @Path("siteId") siteId: String,
        @Path("deviceId") deviceId: String
    ): Single<Response<Any>>

    /**
     * Retrofit rejects a null Path value with IllegalArgumentException when it builds the request,
     * so siteId must be set despite its nullable type; the body may still be null.
     */
    @GET("/v4/api/site/{siteId}")
    fun getSiteV4(
        @Path("siteId") siteId: String?
    ): Single<Response<SPSite?>>
}
