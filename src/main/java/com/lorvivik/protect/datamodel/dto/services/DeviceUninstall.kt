/*
 * Moshi-mapped pair of nullable device_id and request_uninstall values; update copies only the
 * argument's non-null values onto this and returns this, so null inputs change nothing.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceUninstall(

    @Json(name = "device_id")
    var deviceId: String? = null,
    @Json(name = "request_uninstall")
    var requestUninstall: Boolean? = null,

) {
    fun update(deviceuninstall: DeviceUninstall?): DeviceUninstall {
        deviceuninstall?.let {update ->
            update.deviceId?.let { this.deviceId = it }
            update.requestUninstall?.let { this.requestUninstall = it }
        }
        return this
    }
}
