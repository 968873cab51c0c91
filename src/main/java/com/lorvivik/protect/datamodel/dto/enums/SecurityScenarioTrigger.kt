/*
 * Maps the JSON strings "arm", "disarm", "partial" and "alarm" to SecurityScenarioTrigger
 * constants through their @Json names.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SecurityScenarioTrigger {
    @Json(name = "arm") Arm,
    @Json(name = "disarm") Disarm,
    @Json(name = "partial") Partial,
    @Json(name = "alarm") Alarm;
}
