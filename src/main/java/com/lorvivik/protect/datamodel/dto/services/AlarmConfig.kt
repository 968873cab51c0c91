/*
 * Holds an alarm's settings as mutable, nullable properties mapped to snake_case JSON keys. The
 * settings are grouped into three parallel sets, disarmed, armed and partial. Each set covers
 * whether the alarm is active, a pre-alarm duration, an alarm duration, an AlarmAction and a
 * siren-on-request flag. Alongside these sit an overall enabled flag and an alarm id. Every
 * property defaults to null, so JSON with any subset of keys can be read. Through update, the
 * object can take in a sparse change without losing its other values.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AlarmAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AlarmConfig(
    @Json(name = "is_enabled")
    var isEnabled: Boolean? = null,

    @Json(name = "alarm_id")
    var alarmId: String? = null,

    @Json(name = "disarmed_is_active")
    var disarmedIsActive: Boolean? = null,

    @Json(name = "armed_is_active")
    var armedIsActive: Boolean? = null,

    @Json(name = "partial_is_active")
    var partialIsActive: Boolean? = null,

    @Json(name = "disarmed_pre_alarm_duration")
    var disarmedPreAlarmDuration: Int? = null,

    @Json(name = "armed_pre_alarm_duration")
    var armedPreAlarmDuration: Int? = null,

    @Json(name = "partial_pre_alarm_duration")
    var partialPreAlarmDuration: Int? = null,

    @Json(name = "disarmed_alarm_duration")
    var disarmedAlarmDuration: Int? = null,

    @Json(name = "armed_alarm_duration")
    var armedAlarmDuration: Int? = null,

    @Json(name = "partial_alarm_duration")
    var partialAlarmDuration: Int? = null,

    @Json(name = "disarmed_alarm_action")
    var disarmedAlarmAction: AlarmAction? = null,

    @Json(name = "armed_alarm_action")
    var armedAlarmAction: AlarmAction? = null,

    @Json(name = "partial_alarm_action")
    var partialAlarmAction: AlarmAction? = null,

    @Json(name = "disarmed_is_siren_on_user_req")
    var disarmedIsSirenOnUserReq: Boolean? = null,

    @Json(name = "armed_is_siren_on_user_req")
    var armedIsSirenOnUserReq: Boolean? = null,

    @Json(name = "partial_is_siren_on_user_req")
    var partialIsSirenOnUserReq: Boolean? = null
) {
    // Copies each non-null property of the argument onto this object and returns this same object.
    // A null argument leaves everything as it was, and update cannot reset a property to null. For
    // example, if armedAlarmDuration is 30 and the argument carries only 60 for it, the result has
    // 60 and keeps all other fields.
    fun update(alarmConfig: AlarmConfig?): AlarmConfig {

        alarmConfig?.let {
            it.isEnabled?.let { value -> this.isEnabled = value }
            it.alarmId?.let { value -> this.alarmId = value }
            it.disarmedIsActive?.let { value -> this.disarmedIsActive = value }
            it.armedIsActive?.let { value -> this.armedIsActive = value }
            it.partialIsActive?.let { value -> this.partialIsActive = value }
            it.disarmedPreAlarmDuration?.let { value -> this.disarmedPreAlarmDuration = value }
            it.armedPreAlarmDuration?.let { value -> this.armedPreAlarmDuration = value }
            it.partialPreAlarmDuration?.let { value -> this.partialPreAlarmDuration = value }
            it.disarmedAlarmDuration?.let { value -> this.disarmedAlarmDuration = value }
            it.armedAlarmDuration?.let { value -> this.armedAlarmDuration = value }
            it.partialAlarmDuration?.let { value -> this.partialAlarmDuration = value }
            // AlarmAction values are assigned directly, so this object ends up holding the same
            // instances as the argument.
            it.disarmedAlarmAction?.let { value -> this.disarmedAlarmAction = value }
            it.armedAlarmAction?.let { value -> this.armedAlarmAction = value }
            it.partialAlarmAction?.let { value -> this.partialAlarmAction = value }
            it.disarmedIsSirenOnUserReq?.let { value -> this.disarmedIsSirenOnUserReq = value }
            it.armedIsSirenOnUserReq?.let { value -> this.armedIsSirenOnUserReq = value }
            it.partialIsSirenOnUserReq?.let { value -> this.partialIsSirenOnUserReq = value }
        }

        return this
    }
}
