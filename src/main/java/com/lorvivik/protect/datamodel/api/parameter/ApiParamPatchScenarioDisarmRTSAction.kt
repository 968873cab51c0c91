/*
 * Pairs a device id, passed to ApiParamPatchScenarioAction with ActionType.DISARM_RTS, with an
 * RTSRemoteSecurityScenarioAction serialized under the key scenario_disarm_action.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioDisarmRTSAction
constructor(
    deviceId: String,
    scenarioAction: RTSRemoteSecurityScenarioAction
) : ApiParamPatchScenarioAction(deviceId, ActionType.DISARM_RTS) {
    @Json(name = "scenario_disarm_action")
    var scenarioAction = scenarioAction
}
