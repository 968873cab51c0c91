/*
 * Rooms and default are both lateinit, so reading either unset throws.
 */
package com.lorvivik.protect.sdk.model.room

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RoomList {
    lateinit var rooms: List<Room>
    lateinit var default: String
}
