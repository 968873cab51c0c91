/*
 * Builds a per-trigger scenario view of a site from its device list, and turns scenario edits back
 * into patch requests. getScenariosInfos finds the LinkPremium hub. For each trigger (Arm, Disarm,
 * Partial, Alarm) it fills a ScenarioInfo with the hub's enabled flag and two lists made by
 * buildScenarioDevices: the devices whose action for that trigger is enabled, and every window
 * covering or RTS remote on the site. getApiParamPatch works the other way. It reads a
 * ScenarioInfo's devicesToConfigure, marks each device PENDING and emits one IO or RTS patch per
 * device, choosing the patch class from the trigger.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models

import android.util.Log
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAlarmIOAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAlarmRTSAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioArmIOAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioArmRTSAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioDisarmIOAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioDisarmRTSAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioPartialIOAction
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioPartialRTSAction
import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.datamodel.dto.devices.LinkPremium
import com.lorvivik.protect.datamodel.dto.devices.RtsRemote
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.lorvivik.protect.sdk.model.room.RoomList

// Maps the window coverings and RTS remotes of the list to scenario devices for the given trigger
private fun buildScenarioDevices(
    listDevices: List<Device>,
    trigger: SecurityScenarioTrigger,
    roomList: RoomList?
): List<ScenarioDevice> {
    // Only IoWindowCovering and RtsRemote pass the filter, and the output keeps the input order,
    // so one ScenarioDevice is made per matching device.
    return listDevices.filter { it is IoWindowCovering || it is RtsRemote }.map {

        // isConfigured is the enabled flag of the device's action for this trigger. It is null
        // when the device has no such action, which is different from an explicit false.
        val isConfigured = when (it) {
            is IoWindowCovering -> when (trigger) {
                SecurityScenarioTrigger.Arm -> it.scenarioArmAction?.isEnabled
                SecurityScenarioTrigger.Disarm -> it.scenarioDisarmAction?.isEnabled
                SecurityScenarioTrigger.Partial -> it.scenarioPartialAction?.isEnabled
                SecurityScenarioTrigger.Alarm -> it.scenarioAlarmAction?.isEnabled
                else -> null
            }

            is RtsRemote -> when (trigger) {
                SecurityScenarioTrigger.Arm -> it.scenarioArmAction?.isEnabled
                SecurityScenarioTrigger.Disarm -> it.scenarioDisarmAction?.isEnabled
                SecurityScenarioTrigger.Partial -> it.scenarioPartialAction?.isEnabled
                SecurityScenarioTrigger.Alarm -> it.scenarioAlarmAction?.isEnabled
            }

            else -> null
        }

        // Wraps the action's control in the wrapper that matches the device kind. The wrapper is
        // created even when the control itself is null, so every filtered device gets a non-null
        // actionControl, and getApiParamPatch later uses the wrapper's type to choose between IO
        // and RTS patches.
        val actionControl = when (it) {
            is IoWindowCovering -> when (trigger) {
                SecurityScenarioTrigger.Arm -> ActionControl.IoWindowControl(it.scenarioArmAction?.control)
                SecurityScenarioTrigger.Disarm -> ActionControl.IoWindowControl(it.scenarioDisarmAction?.control)
                SecurityScenarioTrigger.Partial -> ActionControl.IoWindowControl(it.scenarioPartialAction?.control)
                SecurityScenarioTrigger.Alarm -> ActionControl.IoWindowControl(it.scenarioAlarmAction?.control)
                else -> null
            }

            is RtsRemote -> when (trigger) {
                SecurityScenarioTrigger.Arm -> ActionControl.RtsWindowControl(it.scenarioArmAction?.control)
                SecurityScenarioTrigger.Disarm -> ActionControl.RtsWindowControl(it.scenarioDisarmAction?.control)
                SecurityScenarioTrigger.Partial -> ActionControl.RtsWindowControl(it.scenarioPartialAction?.control)
                SecurityScenarioTrigger.Alarm -> ActionControl.RtsWindowControl(
                    it.scenarioAlarmAction?.control
                )
            }

            else -> null
        }

        val deviceInfo = it.deviceInfo
        val name = deviceInfo?.name
        val deviceType = deviceInfo?.deviceDefinitionId
        val deviceId = deviceInfo?.deviceId
        val roomId = deviceInfo?.roomId
        // The room name comes from the first room in roomList whose id matches the device's
        // roomId. It is null when roomList or its rooms are null, or when no room matches.
        val roomName = roomList?.rooms?.firstOrNull { room -> room.id == deviceInfo?.roomId }?.name

        // Configured unless the action is explicitly disabled
        val state = if (actionControl != null && isConfigured != false) {
            // Since actionControl is non-null for every filtered device, the state depends only on
            // isConfigured: true or null (no action for this trigger) gives CONFIGURED, and only
            // false gives WAITING_CONFIGURATION.
            State.CONFIGURED
        } else {
            State.WAITING_CONFIGURATION
        }

        // Arguments are positional, so they must stay in ScenarioDevice's constructor order.
        return@map ScenarioDevice(
            name,
            deviceType,
            deviceId,
            roomId,
            roomName,
            isConfigured,
            state,
            actionControl
        )
    }
}

/**
 * Builds one patch per device in devicesToConfigure for the given trigger. When action is given,
 * its converted control is sent to every device; when it is null, each payload carries a null
 * control. isEnabled is written into every payload, so passing false disables this trigger's
 * action on all listed devices.
 */
fun ScenarioInfo.getApiParamPatch(
    trigger: SecurityScenarioTrigger,
    action: CommonActionControl? = null,
    isEnabled: Boolean = true
): List<ApiParamPatchScenarioAction> {
    val apiParamPatch = mutableListOf<ApiParamPatchScenarioAction>()
    this.devicesToConfigure.forEach { scenarioDevice ->
        scenarioDevice.state = State.PENDING
        // Devices whose deviceId is null are skipped and add nothing to the list.
        scenarioDevice.deviceId?.let {
            when (scenarioDevice.actionControl) {
                is ActionControl.IoWindowControl -> {
                    // IO devices take the move control derived from action. It is computed once
                    // per device and reused in whichever trigger branch runs.
                    val commonActionAction = action?.getMoveControlFromAction()
                    // The trigger picks the patch class and is also stored inside the payload.
                    // Example: Disarm with isEnabled false on an IO device gives
                    // ApiParamPatchScenarioDisarmIOAction(deviceId,
                    // IoWindowCoveringSecurityScenarioAction(Disarm, false, control)).
                    when (trigger) {
                        SecurityScenarioTrigger.Arm -> {
                            apiParamPatch.add(
                                ApiParamPatchScenarioArmIOAction(
                                    it,
                                    IoWindowCoveringSecurityScenarioAction(
                                        trigger,
                                        isEnabled,
                                        commonActionAction
                                    )
                                )
                            )
                        }

                        SecurityScenarioTrigger.Disarm -> {
                            apiParamPatch.add(
                                ApiParamPatchScenarioDisarmIOAction(
                                    it,
                                    IoWindowCoveringSecurityScenarioAction(
                                        trigger,
                                        isEnabled,
                                        commonActionAction
                                    )
                                )
                            )
                        }

                        SecurityScenarioTrigger.Partial -> {
                            apiParamPatch.add(
                                ApiParamPatchScenarioPartialIOAction(
                                    it,
                                    IoWindowCoveringSecurityScenarioAction(
                                        trigger,
                                        isEnabled,
                                        commonActionAction
                                    )
                                )
                            )
                        }

                        SecurityScenarioTrigger.Alarm -> {
                            apiParamPatch.add(
                                ApiParamPatchScenarioAlarmIOAction(
                                    it,
                                    IoWindowCoveringSecurityScenarioAction(
                                        trigger,
                                        isEnabled,
                                        commonActionAction
                                    )
                                )
                            )
                        }
                    }
                }

                is ActionControl.RtsWindowControl -> {
                    // RTS devices take the RTS control derived from action, and are then
                    // dispatched by trigger the same way as IO devices.
                    val commonRtsAction = action?.getRtsControlFromAction()
                    when (trigger) {
                        SecurityScenarioTrigger.Arm -> {
                            apiParamPatch.add(
                                ApiParamPatchScenarioArmRTSAction(
                                    it,
                                    RTSRemoteSecurityScenarioAction(
                                        trigger,
                                        isEnabled,
                                        commonRtsAction
                                    )
                                )
                            )
                        }

                        SecurityScenarioTrigger.Disarm -> {
                            apiParamPatch.add(
                                ApiParamPatchScenarioDisarmRTSAction(
                                    it,
                                    RTSRemoteSecurityScenarioAction(
                                        trigger,
                                        isEnabled,
                                        commonRtsAction
                                    )
                                )
                            )
                        }

                        SecurityScenarioTrigger.Partial -> {
                            apiParamPatch.add(
                                ApiParamPatchScenarioPartialRTSAction(
                                    it,
                                    RTSRemoteSecurityScenarioAction(
                                        trigger,
                                        isEnabled,
                                        commonRtsAction
                                    )
                                )
                            )
                        }

                        SecurityScenarioTrigger.Alarm -> {
                            apiParamPatch.add(
                                ApiParamPatchScenarioAlarmRTSAction(
                                    it,
                                    RTSRemoteSecurityScenarioAction(
                                        trigger,
                                        isEnabled,
                                        commonRtsAction
                                    )
                                )
                            )
                        }
                    }
                }

                else -> {
                    // Any other actionControl, including null, is logged here.
                    Log.e("ScenariosFactory", "ActionControl type not handled")
                    // Returning here drops the patches already built for earlier devices, while
                    // the PENDING states already set on those devices remain.
                    return emptyList()
                }
            }
        }
    }
    // Patches are listed in devicesToConfigure order, one per device that has an id.
    return apiParamPatch
}

/**
 * Returns the arm, disarm, partial and alarm ScenarioInfo objects for the given devices, with room
 * names resolved through roomList when it is given.
 */
fun getScenariosInfos(
    devices: List<Device>,
    roomList: RoomList? = null
): ScenariosInfos {
    val scenariosInfos = ScenariosInfos()
    // Without a LinkPremium, a new ScenariosInfos is returned with none of the four scenarios
    // assigned. When several are present, only the first in list order is used.
    val linkPremium = devices.filterIsInstance<LinkPremium>().firstOrNull() ?: return scenariosInfos

    val scenarioFullArm = ScenarioInfo()
    // Each scenario records the hub's deviceId as its master; it is null when the hub has no
    // deviceInfo.
    scenarioFullArm.masterDeviceId = linkPremium.deviceInfo?.deviceId
    scenarioFullArm.trigger = SecurityScenarioTrigger.Arm
    // A missing arm scenario on the hub counts as disabled.
    scenarioFullArm.isEnabled = linkPremium.scenarioArm?.isEnabled ?: false
    // Keeps only devices whose arm action is explicitly enabled, so every entry here has
    // isConfigured true and state CONFIGURED.
    scenarioFullArm.configuredDevices =
        buildScenarioDevices(devices.filter {
            when (it) {
                is IoWindowCovering -> it.scenarioArmAction?.isEnabled == true
                is RtsRemote -> it.scenarioArmAction?.isEnabled == true
                else -> false
            }
        }, SecurityScenarioTrigger.Arm, roomList)

    // siteDevices lists every covering and remote, enabled or not. A device in configuredDevices
    // therefore appears in both lists, as two separate ScenarioDevice objects.
    scenarioFullArm.siteDevices =
        buildScenarioDevices(devices, SecurityScenarioTrigger.Arm, roomList)
    scenariosInfos.armScenario = scenarioFullArm

    // The disarm scenario repeats the arm steps, reading the hub's scenarioDisarm and each
    // device's scenarioDisarmAction.
    val scenarioDisarm = ScenarioInfo()
    scenarioDisarm.masterDeviceId = linkPremium.deviceInfo?.deviceId
    scenarioDisarm.trigger = SecurityScenarioTrigger.Disarm
    scenarioDisarm.isEnabled = linkPremium.scenarioDisarm?.isEnabled ?: false
    scenarioDisarm.configuredDevices =
        buildScenarioDevices(devices.filter {
            when (it) {
                is IoWindowCovering -> it.scenarioDisarmAction?.isEnabled == true
                is RtsRemote -> it.scenarioDisarmAction?.isEnabled == true
                else -> false
            }
        }, SecurityScenarioTrigger.Disarm, roomList)

    scenarioDisarm.siteDevices =
        buildScenarioDevices(devices, SecurityScenarioTrigger.Disarm, roomList)
    scenariosInfos.disarmScenario = scenarioDisarm

    // The partial scenario repeats the same steps with scenarioPartial and scenarioPartialAction.
    val scenarioPartialArm = ScenarioInfo()
    scenarioPartialArm.masterDeviceId = linkPremium.deviceInfo?.deviceId
    scenarioPartialArm.trigger = SecurityScenarioTrigger.Partial
    scenarioPartialArm.isEnabled = linkPremium.scenarioPartial?.isEnabled ?: false
    scenarioPartialArm.configuredDevices =
        buildScenarioDevices(devices.filter {
            when (it) {
                is IoWindowCovering -> it.scenarioPartialAction?.isEnabled == true
                is RtsRemote -> it.scenarioPartialAction?.isEnabled == true
                else -> false
            }
        }, SecurityScenarioTrigger.Partial, roomList)

    scenarioPartialArm.siteDevices =
        buildScenarioDevices(devices, SecurityScenarioTrigger.Partial, roomList)
    scenariosInfos.partialScenario = scenarioPartialArm

    // The alarm scenario repeats the same steps with scenarioAlarm and scenarioAlarmAction.
    val scenarioAlarm = ScenarioInfo()
    scenarioAlarm.masterDeviceId = linkPremium.deviceInfo?.deviceId
    scenarioAlarm.trigger = SecurityScenarioTrigger.Alarm
    scenarioAlarm.isEnabled = linkPremium.scenarioAlarm?.isEnabled ?: false
    scenarioAlarm.configuredDevices =
        buildScenarioDevices(devices.filter {
            when (it) {
                is IoWindowCovering -> it.scenarioAlarmAction?.isEnabled == true
                is RtsRemote -> it.scenarioAlarmAction?.isEnabled == true
                else -> false
            }
        }, SecurityScenarioTrigger.Alarm, roomList)

    scenarioAlarm.siteDevices =
        buildScenarioDevices(devices, SecurityScenarioTrigger.Alarm, roomList)
    scenariosInfos.alarmScenario = scenarioAlarm

    // When a hub exists, all four scenarios are always assigned, even if the site has no coverings
    // or remotes; their device lists are then empty.
    return scenariosInfos
}
