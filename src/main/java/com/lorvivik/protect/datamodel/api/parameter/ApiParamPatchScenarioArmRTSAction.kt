/*
 * Arm patch parameter: a device id plus an RTSRemoteSecurityScenarioAction, with ARM_RTS passed to
 * the base.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioArmRTSAction(
    deviceId: String,
    @Json(name = "scenario_arm_action")
    var scenarioAction: RTSRemoteSecurityScenarioAction
): ApiParamPatchScenarioAction(deviceId, ActionType.ARM_RTS)
