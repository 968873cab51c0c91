/*
 * Holds the nullable fields of one installed device entry, each defaulting to null. update copies
 * only the non-null fields of a partial copy onto this instance and returns this, so a null
 * argument or null field leaves the stored value unchanged.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceInstalled(
    @Json(name = "index") var index: Int? = null,
    @Json(name = "device_id") var deviceId: String? = null,
    @Json(name = "enabled") var enabled: Boolean? = null,
    @Json(name = "sha_device_type") var shaDeviceType: Int? = null,
) {
    fun update(deviceInstalled: DeviceInstalled?): DeviceInstalled {
        deviceInstalled?.let {
            it.index?.let { this.index = it }
            it.deviceId?.let { this.deviceId = it }
            it.enabled?.let { this.enabled = it }
            it.shaDeviceType?.let { this.shaDeviceType = it }
        }
        return this
    }
}
