/*
 * Fire and water alarm events extend the security alarm fields with an alarm id and a devices
 * list, which is null when the event leaves it out.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Domestic (fire, water) alarm start and end events.
 */
@JsonClass(generateAdapter = true)
class WsMsgDomesticAlarm : WsMsgAlarm() {
    @field:Json(name = "alarm_id")
    var alarmId: String = ""

    var devices: List<String>? = null

    companion object {
        const val KEY_FIRE = "alarm.domestic.fire"
        const val KEY_FIRE_END = "alarm.domestic.fire.end"
        const val KEY_WATER = "hkp.alarm.domestic.water"
        const val KEY_WATER_END = "hkp.alarm.domestic.water.end"
    }
}
