package com.lorvivik.protect.sdk.model.websocket

import com.lorvivik.protect.datamodel.dto.services.SecurityScenario
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The security scenarios of a site after a scenario was switched; one per security level.
 */
@JsonClass(generateAdapter = true)
class WsMsgScenarioChangeActivationProperties {
    @field:Json(name = "scenario_alarm")
    var scenarioAlarm: SecurityScenario? = null

    @field:Json(name = "scenario_arm")
    var scenarioArm: SecurityScenario? = null

    @field:Json(name = "scenario_disarm")
    var scenarioDisarm: SecurityScenario? = null

    @field:Json(name = "scenario_partial")
    var scenarioPartial: SecurityScenario? = null
}
