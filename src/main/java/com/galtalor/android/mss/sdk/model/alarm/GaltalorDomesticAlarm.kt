/*
 * Adds an alarm identifier and a list of device strings, both empty by default.
 */
package com.galtalor.android.mss.sdk.model.alarm

open class GaltalorDomesticAlarm : GaltalorAlarm() {

    private var alarm_id: String = ""

    var alarmId: String
        get() = alarm_id
        set(alarm_id) {
            this.alarm_id = alarm_id
        }

    var devices: List<String> = emptyList()
}
