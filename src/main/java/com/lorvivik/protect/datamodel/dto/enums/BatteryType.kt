/*
 * Maps the battery type strings "lipo", "lr20" and "lr30" in JSON to constants through Moshi.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BatteryType {
    @Json(name = "lipo") Lipo,
    @Json(name = "lr20") Lr20,
    @Json(name = "lr30") Lr30;
}
