/*
 * Models a security-scenario action message: a type string plus keys that pair each of four
 * actions (alarm, arm, partial and disarm) with a success outcome and a fail outcome.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class WsMsgSecurityScenarioActionChange: WsMsg() {

    /**
     * Starts empty; the JSON adapter replaces it only when a type key is read.
     */
    var type: String = ""

    companion object {
        const val KEY_ALARM_SUCCESS = "device.security_scenario_action.alarm.success"
        const val KEY_ALARM_FAIL = "device.security_scenario_action.alarm.fail"

        const val KEY_ARM_SUCCESS = "device.security_scenario_action.arm.success"
        const val KEY_ARM_FAIL = "device.security_scenario_action.arm.fail"

        const val KEY_PARTIAL_SUCCESS = "device.security_scenario_action.partial.success"
        const val KEY_PARTIAL_FAIL = "device.security_scenario_action.partial.fail"

        const val KEY_DISARM_SUCCESS = "device.security_scenario_action.disarm.success"
        const val KEY_DISARM_FAIL = "device.security_scenario_action.disarm.fail"
    }
}
