/*
 * Extends the alarm message with fire and water keys, where the water keys carry an hkp prefix,
 * plus a privately set devices list and alarm_id.
 */
package com.galtalor.android.mss.sdk.model

class WsMsgDomesticAlarm : WsMsgAlarm() {

    companion object {
        const val KEY_FIRE = "alarm.domestic.fire"
        const val KEY_FIRE_END = "alarm.domestic.fire.end"

        const val KEY_WATER = "hkp.alarm.domestic.water"
        const val KEY_WATER_END = "hkp.alarm.domestic.water.end"
    }

    var devices: List<String>? = null
        private set
    val alarm_id: String = ""
}
