/*
 * Room of a site with an id and a name, both lateinit, so reading either before it is set throws.
 */
package com.lorvivik.protect.sdk.model.room

import com.squareup.moshi.JsonClass

import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc

/**
 * This class represents a device's room.
 */
@JsonClass(generateAdapter = true)
class Room() {

    lateinit var id: String
    lateinit var name: String

    /**
     * Reads both source properties, so copying a room whose id is still unset throws.
     */
    constructor(room: Room) : this() {
        id = room.id
        name = room.name
    }

    fun copy(): Room = Room(this)

    companion object {

        // LorvivikProtectSirenOutdoor and LorvivikProtectSoc devices are excluded, while a null
        // device passes both checks and counts as a room device.
        fun isRoomDevice(device: LorvivikProtectDevice?): Boolean {
            return (device !is LorvivikProtectSirenOutdoor && device !is LorvivikProtectSoc)
        }

        // No data-model device type goes outdoors.
        fun isRoomDevice(device: Device?): Boolean = true
    }
}
