/*
 * Patch parameter carrying a device id and an RTSRemoteSecurityScenarioAction, passing ALARM_RTS
 * to its base.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi handles it through ApiParamPatchScenarioAlarmRTSActionJsonAdapter, which puts the action
 * under scenario_alarm_action.
 */
@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioAlarmRTSAction(
    deviceId: String,
    @Json(name = "scenario_alarm_action")
    var scenarioAction: RTSRemoteSecurityScenarioAction
): ApiParamPatchScenarioAction(deviceId, ActionType.ALARM_RTS)
