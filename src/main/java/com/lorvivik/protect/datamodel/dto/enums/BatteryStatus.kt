/*
 * Maps battery status strings in JSON, such as "in_use", to constants through Moshi's enum
 * adapter, matching the @Json names.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BatteryStatus {
    @Json(name = "charging") Charging,
    @Json(name = "error") Error,
    @Json(name = "full") Full,
    @Json(name = "in_use") InUse,
    @Json(name = "idle") Idle;
}
