/*
 * Holds the state of one alarm cycle as nullable fields mapped to snake_case JSON keys, and update
 * merges in the values of another instance. Every field defaults to null, so JSON that lacks a key
 * leaves that property null.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AlarmAction
import com.lorvivik.protect.datamodel.dto.enums.AlarmState
import com.lorvivik.protect.datamodel.dto.enums.AlarmType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AlarmCycle(
    @Json(name = "initial_alarm_duration") var initialAlarmDuration: Int? = null,
    @Json(name = "initial_prealarm_duration") var initialPrealarmDuration: Int? = null,
    @Json(name = "initial_action") var initialAction: AlarmAction? = null,
    @Json(name = "current_alarm_duration") var currentAlarmDuration: Int? = null,
    @Json(name = "current_prealarm_duration") var currentPrealarmDuration: Int? = null,
    @Json(name = "current_action") var currentAction: AlarmAction? = null,
    @Json(name = "device_alarm_idx") var deviceAlarmIdx: Int? = null,
    @Json(name = "type") var type: AlarmType? = null,
    @Json(name = "state") var state: AlarmState? = null,
    @Json(name = "force_silent") var forceSilent: Boolean? = null,
    @Json(name = "current_extended_alarm_duration") var currentExtendedAlarmDuration: Int? = null,
    @Json(name = "alarm_device_id") var alarmDeviceId: String? = null
) {
    /**
     * Copies each non-null field of entity onto this object and returns this same instance for
     * chaining; a null entity changes nothing. Because null in entity means "keep the current
     * value", update can never clear a field back to null. For example, if this object has state
     * set and entity.state is null, state stays as it was, while a non-null entity.type replaces
     * type.
     */
    fun update(entity: AlarmCycle?) = apply {
        entity?.let {
            initialAlarmDuration =
                it.initialAlarmDuration?.toInt() ?: initialAlarmDuration
            initialPrealarmDuration =
                it.initialPrealarmDuration?.toInt() ?: initialPrealarmDuration
            initialAction = it.initialAction ?: initialAction
            // toInt on an Int returns the same value, so these lines copy the number unchanged.
            currentAlarmDuration = it.currentAlarmDuration?.toInt() ?: currentAlarmDuration
            currentPrealarmDuration =
                it.currentPrealarmDuration?.toInt() ?: currentPrealarmDuration
            currentAction = it.currentAction ?: currentAction
            deviceAlarmIdx = it.deviceAlarmIdx?.toInt() ?: deviceAlarmIdx
            type = it.type ?: type
            state = it.state ?: state
            forceSilent = it.forceSilent ?: forceSilent
            currentExtendedAlarmDuration =
                it.currentExtendedAlarmDuration?.toInt() ?: currentExtendedAlarmDuration
            alarmDeviceId = it.alarmDeviceId ?: alarmDeviceId
        }
    }
}
