/*
 * Holds the JSON fields that describe one device as mutable nullable properties. Each property
 * defaults to null, so any subset of keys can be read. update merges a newer partial copy into
 * this instance, and the JSON adapter maps each property to the snake_case name in its @Json
 * annotation.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceInfo(
    @Json(name = "name") var name: String? = null,
    @Json(name = "device_definition_id") var deviceDefinitionId: String? = null,
    @Json(name = "fw_version") var fwVersion: String? = null,
    @Json(name = "hw_version") var hwVersion: String? = null,
    @Json(name = "serial") var serial: String? = null,
    @Json(name = "can_be_removed") var canBeRemoved: Boolean? = null,
    @Json(name = "installation_date") var installationDate: Int? = null,
    @Json(name = "main") var main: Boolean? = null,
    @Json(name = "room_id") var roomId: String? = null,
    @Json(name = "default_room_id") var defaultRoomId: String? = null,
    @Json(name = "sha_device_type") var shaDeviceType: Int? = null,
    @Json(name = "enabled") var enabled: Boolean? = null,
    @Json(name = "device_id") var deviceId: String? = null,
    @Json(name = "dm_version") var dmVersion: String? = null,
) {
    /**
     * Copies only the non-null properties of deviceInfo onto this instance and returns this, so
     * calls can chain; a null argument changes nothing. A null never clears a stored value:
     * merging {serial null, fwVersion "2"} into {serial "A", fwVersion "1"} gives serial "A",
     * fwVersion "2".
     */
    fun update(deviceInfo: DeviceInfo?): DeviceInfo {
        deviceInfo?.let {
            it.name?.let { this.name = it }
            it.deviceDefinitionId?.let { this.deviceDefinitionId = it }
            it.fwVersion?.let { this.fwVersion = it }
            it.hwVersion?.let { this.hwVersion = it }
            it.serial?.let { this.serial = it }
            it.canBeRemoved?.let { this.canBeRemoved = it }
            it.installationDate?.let { this.installationDate = it }
            it.main?.let { this.main = it }
            it.roomId?.let { this.roomId = it }
            it.defaultRoomId?.let { this.defaultRoomId = it }
            it.shaDeviceType?.let { this.shaDeviceType = it }
            it.enabled?.let { this.enabled = it }
            it.deviceId?.let { this.deviceId = it }
            it.dmVersion?.let { this.dmVersion = it }
        }
        return this
    }
}
