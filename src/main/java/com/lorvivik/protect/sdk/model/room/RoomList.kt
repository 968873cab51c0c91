package com.lorvivik.protect.sdk.model.room

class RoomList {
    /**
     * Reading either before assignment throws.
     */
    lateinit var rooms: List<Room>
    lateinit var default: String
}
