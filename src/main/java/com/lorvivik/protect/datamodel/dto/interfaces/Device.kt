/*
 * Holds one open, nullable deviceInfo property, null by default, which DeviceJsonAdapter reads and
 * writes.
 */
package com.lorvivik.protect.datamodel.dto.interfaces

import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Device {
    open var deviceInfo: DeviceInfo? = null
}
