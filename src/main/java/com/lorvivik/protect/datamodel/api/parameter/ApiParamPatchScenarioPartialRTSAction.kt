/*
 * Request body for patching a device's partial-arm RTS scenario action, tagged
 * ActionType.PARTIAL_RTS for its parent, carrying a device id and the action.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioPartialRTSAction(
    deviceId: String,
    @Json(name = "scenario_partial_action") var scenarioAction: RTSRemoteSecurityScenarioAction
) : ApiParamPatchScenarioAction(deviceId, ActionType.PARTIAL_RTS)
