package com.galtalor.android.mss.sdk

import com.galtalor.android.mss.sdk.model.GaltalorDevice
import com.galtalor.android.mss.sdk.model.UpdaterDeviceSettings
import com.galtalor.android.mss.sdk.model.room.Room
import com.galtalor.android.mss.sdk.model.room.RoomList
import io.reactivex.Single

internal class ApiRequestsRoomManagement {

    fun room(
        siteId: String?, roomId: String?
    ): Single<Room> {
        // first throws NoSuchElementException when no room has roomId; inside flatMap this becomes
        // the Single's error. A null roomId matches only a room whose id is null.
        return rooms(siteId)
            .flatMap { response ->
                Single.just(response
                    .rooms
                    .first { room: Room -> room.id == roomId })
            }
    }

    /**
     * set the device room on cloud
     *
     * @param device a device already add to the site
     * @param room   the new room of the device
     */
    fun setDeviceRoom(device: GaltalorDevice?, room: Room): Single<Any> {
        // A null device sends null siteId and deviceId. The room is sent only by its id.
        return Galtalor.getApi().user.deviceChangeSettings(device?.siteId, device?.deviceId,
                UpdaterDeviceSettings().setRoom(room.id))
    }

    /** Get all rooms from the site  */
    fun rooms(siteId: String?): Single<RoomList> {
        // The cache is updated only on success, while the data listener fires after either success
        // or error.
        return Galtalor.getApi().roomManagementEndpoints.rooms(siteId)
            .compose(Galtalor.getApi().retrofitResponseTransformer())
            .doOnSuccess(MemoryCacheUpdateCommon.setRooms(siteId))
            .doAfterTerminate(MemoryCacheUpdateBase.callApiDataListener())
    }

    /** Update the room  */
    fun updateRoom(siteId: String?, room: Room?): Single<RoomList> {
        // Emits the refreshed room list, not the updated Room. The refetch also updates the cache.
        return Galtalor.getApi().roomManagementEndpoints.updateRoom(siteId, room?.id, room)
            .compose(Galtalor.getApi().retrofitResponseTransformer())
            .flatMap { result: Room -> rooms(siteId) }
    }

    /** Create a new room and add it to the site  */
    fun createRoom(siteId: String?, room: Room?): Single<Room> {
        return Galtalor.getApi().roomManagementEndpoints.createRoom(siteId, room)
            .compose(Galtalor.getApi().retrofitResponseTransformer())
            .flatMap { result: Room -> rooms(siteId).flatMap { resultRooms: RoomList -> Single.just(result) } }
    }

    /** Delete the room  */
    fun deleteRoom(siteId: String?, room: Room?): Single<Any> {
        return Galtalor.getApi().roomManagementEndpoints.deleteRoom(siteId, room?.id)
            .compose(Galtalor.getApi().retrofitResponseTransformer())
    }
}
