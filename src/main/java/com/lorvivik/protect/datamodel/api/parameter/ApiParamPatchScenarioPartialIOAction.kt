/*
 * Pairs a device id, passed to ApiParamPatchScenarioAction with ActionType.PARTIAL_IO, with an
 * IoWindowCoveringSecurityScenarioAction serialized under the key scenario_partial_action.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiParamPatchScenarioPartialIOAction
constructor(
    deviceId: String,
    scenarioAction: IoWindowCoveringSecurityScenarioAction
) : ApiParamPatchScenarioAction(deviceId, ActionType.PARTIAL_IO) {
    @Json(name = "scenario_partial_action")
    var scenarioAction = scenarioAction
}
