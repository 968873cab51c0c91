/*
 * Base device model holding every field the API may send. Each field starts with a non-null
 * default except repeatedDevice and roomId, so a device with missing keys still reads as empty
 * strings, zero, false or empty objects. setRoom is a plain setter for the room id.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A device as the API sends it. LorvivikProtectDevice and every device class extend it; the
 * JsonAdapterGaltalorDevice picks the class from the device definition. @field:Json keeps the
 * names for the Java device classes, which Moshi reads by reflection.
 */
@JsonClass(generateAdapter = true)
open class LorvivikProtectDeviceJson {
    /**
     * Starts with three empty modes, so getArmed, getDisarmed and getPartial return objects when
     * the JSON has no behavior key.
     */
    var behavior: HkpDeviceBehavior = HkpDeviceBehavior()

    @field:Json(name = "box_id")
    var boxId: String = ""

    @field:Json(name = "cvr_span")
    var cvrSpan: Int = 0

    @field:Json(name = "device_definition")
    var deviceDefinition: LorvivikProtectDeviceDefinition = LorvivikProtectDeviceDefinition()

    @field:Json(name = "device_id")
    var deviceId: String = ""

    @field:Json(name = "is_full_gsm")
    var isFullGsm: Boolean = false

    @field:Json(name = "into_subscription")
    var isIntoSubscription: Boolean = false

    @field:Json(name = "master")
    var isMaster: Boolean = false

    @field:Json(name = "push_to_talk_available")
    var isPushToTalkAvailable: Boolean = false

    @field:Json(name = "repeater")
    var isRepeater: Boolean = false

    @field:Json(name = "update_available")
    var isUpdateAvailable: Boolean = false

    var label: String = ""
    var mac: String = ""

    @field:Json(name = "provider_id")
    var providerId: String = ""

    @field:Json(name = "radio_identifier")
    var radioIdentifier: String = ""

    /**
     * Nullable, unlike most fields here: a missing repeated_device key leaves null rather than an
     * empty array.
     */
    @field:Json(name = "repeated_device")
    var repeatedDevice: Array<String>? = null

    @field:Json(name = "room_id")
    var roomId: String? = null

    var settings: GaltalorDeviceSettings = GaltalorDeviceSettings()

    @field:Json(name = "site_id")
    var siteId: String = ""

    @field:Json(name = "lorvivik_one_type")
    var lorvivikOneType: String = ""

    var status: GaltalorDeviceStatus = GaltalorDeviceStatus()
    var version: String = ""

    @field:Json(name = "video_backend")
    var videoBackend: String = ""

    /**
     * Sets roomId the same way its property setter does; passing null clears the room.
     */
    fun setRoom(roomId: String?) {
        this.roomId = roomId
    }
}
