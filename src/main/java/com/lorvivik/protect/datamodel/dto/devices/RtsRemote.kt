/*
 * Models an RTS remote device as a JSON-mapped object whose sections are nullable service objects,
 * and merges another remote into it section by section. Moshi reads and writes each property under
 * the snake_case key given in its annotation. Device info and the four scenario actions start with
 * defaults, so a newly built remote already holds them, while identify, RTS info and remote
 * control start null.
 */
package com.lorvivik.protect.datamodel.dto.devices

import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.datamodel.dto.services.RTSInfo
import com.lorvivik.protect.datamodel.dto.services.RTSRemoteControl
import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RtsRemote : Device() {
    @Json(name = "device_info")
    override var deviceInfo: DeviceInfo? = DeviceInfo(deviceDefinitionId = "RTSRemote", dmVersion = "1.2.0")
    @Json(name = "identify")
    var identify: Identify? = null
    @Json(name = "rts_info")
    var rtsInfo: RTSInfo? = null
    @Json(name = "rts_remote_control")
    var rtsRemoteControl: RTSRemoteControl? = null

    /**
     * Each scenario action starts disabled and tagged with the trigger it answers to; the three
     * that follow use the same pattern with their own trigger.
     */
    @Json(name = "scenario_arm_action")
    var scenarioArmAction: RTSRemoteSecurityScenarioAction? =
        RTSRemoteSecurityScenarioAction(SecurityScenarioTrigger.Arm, isEnabled = false)

    @Json(name = "scenario_disarm_action")
    var scenarioDisarmAction: RTSRemoteSecurityScenarioAction? =
        RTSRemoteSecurityScenarioAction(SecurityScenarioTrigger.Disarm, isEnabled = false)

    @Json(name = "scenario_partial_action")
    var scenarioPartialAction: RTSRemoteSecurityScenarioAction? =
        RTSRemoteSecurityScenarioAction(SecurityScenarioTrigger.Partial, isEnabled = false)

    @Json(name = "scenario_alarm_action")
    var scenarioAlarmAction: RTSRemoteSecurityScenarioAction? =
        RTSRemoteSecurityScenarioAction(SecurityScenarioTrigger.Alarm, isEnabled = false)

    /**
     * Merges by calling update on each of this remote's own non-null sections with the matching
     * section of the other remote. A section that is null here stays null even if the other remote
     * has it, so identify, RTS info and remote control are only merged once they have been set.
     * Returns this so calls can be chained.
     */
    fun update(rtsRemote: RtsRemote?): RtsRemote {
        deviceInfo?.update(rtsRemote?.deviceInfo)
        rtsInfo?.update(rtsRemote?.rtsInfo)
        identify?.update(rtsRemote?.identify)
        rtsRemoteControl?.update(rtsRemote?.rtsRemoteControl)
        scenarioArmAction?.update(rtsRemote?.scenarioArmAction)
        scenarioDisarmAction?.update(rtsRemote?.scenarioDisarmAction)
        scenarioPartialAction?.update(rtsRemote?.scenarioPartialAction)
        scenarioAlarmAction?.update(rtsRemote?.scenarioAlarmAction)
        return this
    }

    companion object
}
