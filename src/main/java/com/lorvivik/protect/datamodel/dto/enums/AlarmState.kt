/*
 * Maps alarm state strings in JSON to constants. Moshi reads and writes each constant by its @Json
 * name, not its Kotlin name.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AlarmState {
    @Json(name = "idle") Idle,
    @Json(name = "pre_armed") PreArmed,
    @Json(name = "alarm") Alarm,
    @Json(name = "on_demand_alarm") OnDemandAlarm,
    @Json(name = "silent") Silent;
}
