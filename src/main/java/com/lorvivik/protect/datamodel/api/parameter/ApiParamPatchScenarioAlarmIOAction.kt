/*
 * Patch parameter carrying a device id and an IoWindowCoveringSecurityScenarioAction, passing
 * ALARM_IO to its base.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi handles it through ApiParamPatchScenarioAlarmIOActionJsonAdapter, which puts the action
 * under scenario_alarm_action.
 */
@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioAlarmIOAction(
    deviceId: String,
    @Json(name = "scenario_alarm_action")
    var scenarioAction: IoWindowCoveringSecurityScenarioAction
): ApiParamPatchScenarioAction(deviceId, ActionType.ALARM_IO)
