/*
 * Pairs a device id, passed to ApiParamPatchScenarioAction with ActionType.DISARM_IO, with an
 * IoWindowCoveringSecurityScenarioAction serialized under the key scenario_disarm_action.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioDisarmIOAction
constructor(
    deviceId: String,
    scenarioAction: IoWindowCoveringSecurityScenarioAction
) : ApiParamPatchScenarioAction(deviceId, ActionType.DISARM_IO) {
    @Json(name = "scenario_disarm_action")
    var scenarioAction = scenarioAction
}
