/*
 * Retrofit declarations for the rooms of a site. Listing and creating use /v3/site/{siteId}/room,
 * while updating and deleting use the room's own path. Responses stay raw inside a Single, and
 * ApiRequestsRoomManagement unwraps them.
 */
package com.galtalor.android.mss.sdk

import androidx.annotation.Keep
import com.galtalor.android.mss.sdk.model.room.Room
import com.galtalor.android.mss.sdk.model.room.RoomList
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@Keep
internal interface ApiEndpointsRoomManagement {

    @GET("/v3/site/{siteId}/room")
    fun rooms(@Path("siteId") siteId: String?): Single<Response<RoomList>>

    @POST("/v3/site/{siteId}/room")
    fun createRoom(
        @Path("siteId") siteId: String?,
        @Body room: Room?
    ): Single<Response<Room>>

    @PUT("/v3/site/{siteId}/room/{roomId}")
    fun updateRoom(
        @Path("siteId") siteId: String?,
        @Path("roomId") roomId: String?,
        @Body room: Room?
    ): Single<Response<Room>>

    @DELETE("/v3/site/{siteId}/room/{roomId}")
    fun deleteRoom(
        @Path("siteId") siteId: String?,
        @Path("roomId") roomId: String?
    ): Single<Response<Any>>
}
