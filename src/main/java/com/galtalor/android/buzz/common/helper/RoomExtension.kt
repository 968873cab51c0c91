package com.galtalor.android.buzz.common.helper

import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.room.Room

/**
 * Label of the device's place: a device that does not go in a room (outdoor camera or siren) is
 * "outdoor" (a string resource id); otherwise the room's name, or "indoor" when it has none.
 */
fun getRoomName(room: Room, device: LorvivikProtectDevice?): Any = when {
    !Room.isRoomDevice(device) -> R.string.room_location_naming_outdoor
    room.name.isBlank() -> R.string.room_location_naming_indoor
    else -> room.name
}

@JvmName("roomNameOf")
fun Room.getRoomName(device: LorvivikProtectDevice?): Any = getRoomName(this, device)

/**
 * The same label for a data-model device, none of whose types goes outdoors: the room's name, or
 * "indoor" when it has none. Generic so that a bare null still means the overload above.
 */
@JvmName("getDataModelRoomName")
fun <D : Device> getRoomName(room: Room, device: D?): LabelStringFormats =
    if (room.name.isBlank()) LabelStringFormats.StringRes(R.string.room_location_naming_indoor) else LabelStringFormats.StringSimple(room.name)

@JvmName("dataModelRoomNameOf")
fun <D : Device> Room.getRoomName(device: D?): LabelStringFormats = getRoomName(this, device)
