/*
 * Data model for an IO window-covering device: optional info, identify and control sections plus
 * four security-scenario actions, each mapped to a snake_case JSON key. Construction pre-fills the
 * four actions as disabled. update merges a second instance into this one section by section, so
 * both the adapter and callers rely on those init defaults being present before any merge.
 */
package com.lorvivik.protect.datamodel.dto.devices

import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.datamodel.dto.services.IoInfo
import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringControl
import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IoWindowCovering : Device() {
    @Json(name = "io_info")
    var ioInfo: IoInfo? = null

    @Json(name = "identify")
    var identify: Identify? = null

    @Json(name = "window_covering_control")
    var windowCoveringControl: IoWindowCoveringControl? = null

    /**
     * Overrides the parent's deviceInfo with a default that names this device definition and
     * data-model version, so a fresh instance describes itself before any JSON is applied.
     */
    @Json(name = "device_info")
    override var deviceInfo: DeviceInfo? = DeviceInfo(deviceDefinitionId = "IoWindowCovering", dmVersion = "1.2.0")

    @Json(name = "scenario_arm_action")
    var scenarioArmAction: IoWindowCoveringSecurityScenarioAction? = null

    @Json(name = "scenario_disarm_action")
    var scenarioDisarmAction: IoWindowCoveringSecurityScenarioAction? = null

    @Json(name = "scenario_partial_action")
    var scenarioPartialAction: IoWindowCoveringSecurityScenarioAction? = null

    @Json(name = "scenario_alarm_action")
    var scenarioAlarmAction: IoWindowCoveringSecurityScenarioAction? = null

    /**
     * Arm, disarm, partial and alarm each get their own trigger and isEnabled = false; the JSON
     * adapter builds through this constructor, so these are the defaults for absent keys.
     */
    init {
        scenarioArmAction =
                IoWindowCoveringSecurityScenarioAction(
                        trigger = SecurityScenarioTrigger.Arm,
                        isEnabled = false
                )
        scenarioDisarmAction =
                IoWindowCoveringSecurityScenarioAction(
                        trigger = SecurityScenarioTrigger.Disarm,
                        isEnabled = false
                )
        scenarioPartialAction =
                IoWindowCoveringSecurityScenarioAction(
                        trigger = SecurityScenarioTrigger.Partial,
                        isEnabled = false
                )
        scenarioAlarmAction =
                IoWindowCoveringSecurityScenarioAction(
                        trigger = SecurityScenarioTrigger.Alarm,
                        isEnabled = false
                )
    }

    /**
     * Merges ioWindowCovering into this object in place and returns this for chaining. Only
     * sections that are already non-null here are touched, and each one delegates to its own
     * update with the matching section of the argument. A section that is null here stays null
     * even if the argument has one, and a null argument passes null to every section's update.
     */
    fun update(ioWindowCovering: IoWindowCovering?): IoWindowCovering {
        deviceInfo?.update(ioWindowCovering?.deviceInfo)
        ioInfo?.update(ioWindowCovering?.ioInfo)
        identify?.update(ioWindowCovering?.identify)
        windowCoveringControl?.update(ioWindowCovering?.windowCoveringControl)

        // The four actions start non-null from init, so these calls run unless a caller or a JSON
        // null has cleared them.
        scenarioArmAction?.update(ioWindowCovering?.scenarioArmAction)
        scenarioDisarmAction?.update(ioWindowCovering?.scenarioDisarmAction)
        scenarioPartialAction?.update(ioWindowCovering?.scenarioPartialAction)
        scenarioAlarmAction?.update(ioWindowCovering?.scenarioAlarmAction)
        return this
    }

    companion object
}
