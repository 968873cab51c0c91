/*
 * Security alarm event: WsMsg plus the start, siren-start and end times as raw strings, the alarm
 * type and a manual flag, each empty or false when the event leaves it out. It is open so the
 * domestic alarm model can extend it.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Security alarm start and end events.
 */
@JsonClass(generateAdapter = true)
open class WsMsgAlarm : WsMsg() {
    @field:Json(name = "end_at")
    var endAt: String = ""

    @field:Json(name = "manual_alarm")
    var manualAlarm: Boolean = false

    @field:Json(name = "start_at")
    var startAt: String = ""

    @field:Json(name = "start_siren_at")
    var startSirenAt: String = ""

    var type: String = ""

    companion object {
        const val KEY_END = "alarm.end"
        const val KEY_AUTOPROTECT = "alarm.autoProtection"
        const val KEY_TRESPASS = "alarm.trespass"
        const val KEY_TRESPASS_INDOOR = "alarm.trespass.indoor"
        const val KEY_TRESPASS_OUTDOOR = "alarm.trespass.outdoor"
        const val KEY_PANIC = "alarm.panic"
        const val KEY_SMOKE = "alarm.smoke"
    }
}
