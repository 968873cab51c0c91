/*
 * Base alarm message that other message types can extend. The KEY constants name alarm kinds.
 * Fields start empty or false. manual_alarm has a private setter, and the vals cannot be
 * reassigned from Kotlin code.
 */
package com.galtalor.android.mss.sdk.model

open class WsMsgAlarm : WsMsg() {

    companion object {
        const val KEY_END = "alarm.end"
        const val KEY_AUTOPROTECT = "alarm.autoProtection"
        const val KEY_TRESPASS = "alarm.trespass"
        const val KEY_TRESPASS_INDOOR = "alarm.trespass.indoor"
        const val KEY_TRESPASS_OUTDOOR = "alarm.trespass.outdoor"
        const val KEY_PANIC = "alarm.panic"
        const val KEY_SMOKE = "alarm.smoke"
    }

    val type: String = ""
    var manual_alarm: Boolean = false
        private set
    val start_at: String = ""
    val end_at: String = ""
    val start_siren_at: String = ""
}
