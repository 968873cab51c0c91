/*
 * Arm patch parameter: a device id plus an IoWindowCoveringSecurityScenarioAction, with ARM_IO
 * passed to the base.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter for this type serializes the action under scenario_arm_action instead of the alarm
 * key.
 */
@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioArmIOAction(
    deviceId: String,
    @Json(name = "scenario_arm_action")
    var scenarioAction: IoWindowCoveringSecurityScenarioAction
): ApiParamPatchScenarioAction(deviceId, ActionType.ARM_IO)
