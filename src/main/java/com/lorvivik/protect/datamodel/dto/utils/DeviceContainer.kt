/*
 * Holds one DeviceInfo under the JSON key "device_info", which starts as a new DeviceInfo.
 */
package com.lorvivik.protect.datamodel.dto.utils

import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceContainer {
    @Json(name = "device_info")
    var deviceInfo = DeviceInfo()
}
