package com.lorvivik.protect.sdk

import app.install.callbacks2.InstallSocStepFunction
import app.library.ApiResponseTransformer
import app.library.RoomFetcher
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.sdk.model.room.RoomList
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Requests for room management
 */
class ApiRequestsRoomManagement {

    /**
     * Creates a room.
     *
     * @param siteId the site Id
     * @param room   the room to create
     * @return the created [Room] information.
     */
    fun createRoom(siteId: String?, room: Room?): Single<Room> {
        // The create response goes through ApiResponseTransformer.transformer() first, so
        // RoomFetcher only receives what that transformer emits, together with this instance and
        // the site id.
        return LorvivikProtect.getApi().roomManagementEndpoints.createRoom(siteId, room).compose(
            ApiResponseTransformer.transformer()
        ).flatMap(
            RoomFetcher(
                this, siteId, 1
            )
        )
    }

    /**
     * Delete a room.
     *
     * @param siteId the site Id
     * @param room   the room to delete
     */
    fun deleteRoom(siteId: String?, room: Room?): Single<Any> {
        // A null room sends a null id to the endpoint; nothing here stops the call.
        return LorvivikProtect.getApi().roomManagementEndpoints.deleteRoom(siteId, room?.id).compose(
            ApiResponseTransformer.transformer()
        )
    }

    /**
     * Get a room.
     *
     * @param siteId the site Id
     * @param roomId the room id
     * @return the [Room].
     */
    fun room(siteId: String?, roomId: String?): Single<Room> {
        // Reads the full room list through rooms(), which also updates the memory cache, then
        // resolves roomId from that list; no single-room request is made.
        @Suppress("UNCHECKED_CAST")
        return rooms(siteId).flatMap(
            InstallSocStepFunction(
                roomId ?: "", 3
            ) as Function<RoomList, Single<Room>>
        )
    }

    /**
     * Gets all available rooms from the site.
     *
     * @param siteId the site Id
     * @return the list of {@link com.lorvivik.protect.sdk.model.room.Room}.
     */
    fun rooms(siteId: String?): Single<RoomList> {
        // The cache is updated only on success, but the API data listener runs after success and
        // after error.
        return LorvivikProtect.getApi().roomManagementEndpoints.rooms(siteId).compose(
            ApiResponseTransformer.transformer()
        ).doOnSuccess(
            MemoryCacheUpdateCommon.setRooms(siteId)
        ).doAfterTerminate(
            MemoryCacheUpdateBase.callApiDataListener()
        )
    }

    /**
     * Set the room of a device.
     *
     * @param device the device to configure
     * @param room   the room to set
     * @return single
     */
    fun setDeviceRoom(device: LorvivikProtectDevice?, room: Room): Single<Any> {
        // Only the room id goes into the settings update; room is non-null here, while a null
        // device sends null site and device ids.
        val apiParamUpdateDeviceRoom = UpdaterDeviceSettings().setRoom(room.id)
        return LorvivikProtect.getApi().user.deviceChangeSettings(
            device?.siteId, device?.deviceId, apiParamUpdateDeviceRoom
        )
    }

    /**
     * Modify an existing Room.
     *
     * @param siteId the site Id
     * @param room   the room to modify
     * @return the rooms of the site after the update
     */
    fun updateRoom(siteId: String?, room: Room?): Single<RoomList> {
        // The result is the site's RoomList produced through RoomFetcher, not the single updated
        // room.
        return LorvivikProtect.getApi().roomManagementEndpoints.updateRoom(
            siteId,
            room?.id,
            room
        ).compose(ApiResponseTransformer.transformer()).flatMap(
            RoomFetcher(
                this, siteId, 0
            )
        )
    }

    fun setDeviceRoom(
        device: Device?, room: Room, siteId: String
    ): Single<Any?> {
        // A device without deviceInfo sends an empty device id rather than failing before the
        // request.
        return LorvivikProtect.getApi().automation.deviceInfo(
            siteId, device?.deviceInfo?.deviceId ?: "",
            DeviceInfo(roomId = room.id)
        )
    }

}
