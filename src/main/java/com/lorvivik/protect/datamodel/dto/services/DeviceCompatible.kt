/*
 * Holds an optional shaDeviceType and maxInstall, and update copies non-null values from another
 * DeviceCompatible into this one.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.EndReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceCompatible(
    // region ===================== Fields ========================

    @Json(name = "sha_device_type")
    var shaDeviceType: Int? = null,

    @Json(name = "max_install")
    var maxInstall: EndReason? = null

    // endregion -------------------- Fields ----------------------
) {
    // region ===================== Update ========================

    fun update(info: DeviceCompatible?) : DeviceCompatible {

        // Only non-null values are copied. A null info leaves both fields as they are, and the
        // same instance is returned.
        info?.shaDeviceType?.let { shaDeviceType = it }
        info?.maxInstall?.let { maxInstall = it }

        return this
    }

    // endregion -------------------- Update ----------------------
}
