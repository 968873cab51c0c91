/*
 * Extends GaltalorAlarm with an alarm_id string and a list of device strings, both defaulting to
 * empty.
 */
package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represent a domestic alarm data
 */
@JsonClass(generateAdapter = true)
open class GaltalorDomesticAlarm : GaltalorAlarm() {

    @field:Json(name = "alarm_id")
    var alarmId: String = ""
    var devices: List<String> = emptyList()
}
