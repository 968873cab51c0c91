/*
 * Retrofit interface for a site's rooms. Create and list use the collection path, while update and
 * delete use a path keyed by room ID. Create and update return the Room body, and delete returns
 * an untyped body.
 */
package com.lorvivik.protect.sdk

import androidx.annotation.Keep
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.sdk.model.room.RoomList
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@Keep
interface ApiEndpointsRoomManagement {
    @POST("/v3/site/{siteId}/room")
    fun createRoom(
        @Path("siteId") siteId: String?,
        @Body room: Room?
    ): Single<Response<Room>?>

    @GET("/v3/site/{siteId}/room")
    fun rooms(@Path("siteId") siteId: String?): Single<Response<RoomList>?>

    /**
     * Retrofit rejects a null path value, so siteId and roomId must be set even though the types
     * are nullable.
     */
    @DELETE("/v3/site/{siteId}/room/{roomId}")
    fun deleteRoom(
        @Path("siteId") siteId: String?,
        @Path("roomId") roomId: String?
    ): Single<Response<Any?>?>

    @PUT("/v3/site/{siteId}/room/{roomId}")
    fun updateRoom(
        @Path("siteId") siteId: String?,
        @Path("roomId") roomId: String?,
        @Body room: Room?
    ): Single<Response<Room>?>
}
