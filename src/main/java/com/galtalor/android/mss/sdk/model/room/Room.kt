/*
 * Holds a room's id and name, with a copy constructor and a helper that decides which devices
 * count as room devices.
 */
package com.galtalor.android.mss.sdk.model.room

import com.galtalor.android.mss.sdk.model.GaltalorDevice
import com.galtalor.android.mss.sdk.model.GaltalorSirenOutdoor
import com.galtalor.android.mss.sdk.model.GaltalorSoc

/**
 * This class represents a device's room.
 */
class Room() {

    lateinit var id: String
    lateinit var name: String

    /**
     * Reads both lateinit fields of the source, so the copy throws if either is unset.
     */
    constructor(room: Room) : this() {
        id = room.id
        name = room.name
    }

    fun copy(): Room = Room(this)

    companion object {

        fun isRoomDevice(device: GaltalorDevice?): Boolean {
            // Only GaltalorSirenOutdoor and GaltalorSoc are excluded, so a null device returns
            // true.
            return (device !is GaltalorSirenOutdoor && device !is GaltalorSoc)
        }
    }
}
