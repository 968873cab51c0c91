/*
 * Turns a device's status flags, or a problem code reported by the cloud, into string resource ids
 * for a diagnosis message. resolveMessage first picks a branch by the device's type and then walks
 * that type's status checks in a fixed order; the first check that holds gives the message, and
 * null means nothing to report. deviceHasIssue and the first get are built on resolveMessage. The
 * second get maps the cloud's problem strings and fills both fields of a DiagnosisDisplay. The
 * static hasDefault does not use resolveMessage; it only checks whether the site's diagnosis lists
 * the device.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.text.TextUtils

import androidx.annotation.StringRes

import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.model.GaltalorDiagnosisItem
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectExtender
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectPir
import com.lorvivik.protect.sdk.model.LorvivikProtectSic
import com.lorvivik.protect.sdk.model.LorvivikProtectSiren
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.LorvivikProtectTag
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway

/**
 * Holds the result of one diagnosis: a string resource id in message and the raw cloud problem
 * code in messageCloud. Either or both may stay unset.
 */
class DiagnosisDisplay {
    /**
     * Default message (without master device info embedded)
     */
    var message: Int? = null

    /**
     * Message of diagnosis reported by cloud
     */
    var messageCloud = ""


    /**
     * This is true when either field is set. A cloud "not_connected" for a device type that is not
     * mapped gives a null message but a set code, so this still returns true.
     */
    fun hasDefault(): Boolean = message != null || messageCloud.length > 0

    companion object {
        /**
         * Display the default text according to master device
         */
        @StringRes
        fun resolveMessage(
            currentSite: LorvivikProtectSite,
            device: LorvivikProtectDevice
        ): Int? {
            // The two master flags only decide which "move the device" advice is chosen for
            // devices with poor signal or that are lost.
            val isOneMaster: Boolean = currentSite.masterDevice is LorvivikProtectAllInOne
            val isLinkPlusMaster = currentSite.masterDevice is LorvivikProtectLink2Plus
            var messageResId: Int? = null
            // The first type branch that matches wins, and inside a branch the first true flag
            // wins. For example, a camera that has poor Wi-Fi and is also offline gets the Wi-Fi
            // message, not the offline one.
            if (device is LorvivikProtectCamera || device is LorvivikProtectSic || device is LorvivikProtectSoc) {
                if (device.status.isPoorWifi) {
                    // Wifi signal is so low
                    messageResId = R.string.diag_inLineAction_wifiCamera
                } else if (device.status.isDeviceLost || !device.status.isOnline) {
                    // Camera lost
                    messageResId = R.string.diag_cameraOffline
                } else if (device.status.isUsingBattery && device.status.isLowBattery) {
                    // A low battery only counts here when the camera is running on battery.
                    messageResId = R.string.diag_inLineAction_plugCamera
                }
            } else if (device is LorvivikProtectExtender) {
                // For an extender, the advice depends on whether the master is the all-in-one
                // device; every other master gets the link-master text.
                if (device.status.isPoorSignal || device.status.isDeviceLost) {
                    // Extender lost
                    messageResId = if (isOneMaster) {
                        R.string.diag_inLineAction_moveExtender_oneMaster
                    } else {
                        R.string.diag_inLineAction_moveExtender_linkMaster
                    }
                } else if (device.status.isUsingBattery) {
                    messageResId = R.string.diag_inLineAction_plugExtender
                }
            } else if (device is LorvivikProtectLink) {
                // This uses the site-wide isAllPlugsOnline flag, so the link reports offline
                // whenever any plug on the site is offline, even if the link's own status is fine.
                if (!currentSite.isAllPlugsOnline || device.status.isDeviceLost) {
                    messageResId = R.string.diag_linkOffline
                } else if (device.status.isPoorWifi) {
                    messageResId = R.string.diag_inLineAction_wifiLink
                } else if (device.status.isUsingBattery) {
                    messageResId = R.string.diag_inLineAction_plugLink
                }
            } else if (device is LorvivikProtectLink2Plus) {
                // A full-GSM link that is offline or lost gets its own GSM message, which is
                // checked before the generic offline one.
                if (device.isFullGsm && (!device.status.isOnline || device.status.isDeviceLost)) {
                    messageResId = R.string.diag_linkAdvanced_OfflineGSM
                } else if (!device.status.isOnline || device.status.isDeviceLost) {
                    messageResId = R.string.diag_linkOffline
                } else if (device.status.isLowBattery) {
                    messageResId = R.string.diag_inLineAction_changeBatteries
                } else if (device.status.isPoorWifi) {
                    messageResId = R.string.diag_inLineAction_wifiLink
                } else if (device.status.isUsingBattery) {
                    messageResId = R.string.diag_inLineAction_plugLink
                }
            } else if (device is LorvivikKeypad) {
                if (device.status.isPoorSignal || device.status.isDeviceLost) {
                    // One keypad lost
                    messageResId = if (isLinkPlusMaster) {
                        R.string.diag_inLineAction_moveLinkAdvanced
                    } else {
                        R.string.diag_inLineAction_moveLinkAdvanced
                    }
                } else if (device.status.isLowBattery) {
                    messageResId = R.string.diag_inLineAction_changeBattery
                }
            } else if (device is LorvivikProtectFob) {
                // A low battery is ignored while batteryLevelState equals "pending".
                // TextUtils.equals returns false when the state is null, so a null state still
                // lets the message through.
                if (device.status.isLowBattery && !TextUtils.equals(
                        device.status.batteryLevelState,
                        "pending"
                    )
                ) {
                    messageResId = R.string.diag_inLineAction_changeBattery
                }
            } else if (device is LorvivikProtectTag) {
                // For tags, a low battery outranks signal loss, and recalibration is reported only
                // when neither of those applies.
                if (device.status.isLowBattery) {
                    messageResId = R.string.diag_inLineAction_changeBattery
                } else if (device.status.isPoorSignal || device.status.isDeviceLost) {
                    // Tag lost
                    messageResId = if (isOneMaster) {
                        R.string.diag_inLineAction_moveOne
                    } else if (isLinkPlusMaster) {
                        R.string.diag_inLineAction_moveLinkAdvanced
                    } else {
                        R.string.diag_inLineAction_moveLink
                    }
                } else if (device.status.isRecalibrationRequired) {
                    messageResId = R.string.diag_inLineAction_recalibrateTag
                }
            } else if (device is LorvivikProtectPir) {
                if (device.status.isLowBattery) {
                    messageResId = R.string.diag_inLineAction_changeBattery
                } else if (device.status.isPoorSignal || device.status.isDeviceLost) {
                    messageResId = if (isOneMaster) {
                        R.string.diag_inLineAction_moveOne
                    } else if (isLinkPlusMaster) {
                        R.string.diag_inLineAction_moveLinkAdvanced
                    } else {
                        R.string.diag_inLineAction_moveLink
                    }
                }
            } else if (device is LorvivikProtectSiren) {
                if (device.status.isLowBattery) {
                    messageResId = R.string.diag_inLineAction_changeBatteries
                } else if (device.status.isPoorSignal || device.status.isDeviceLost) {
                    messageResId = if (isLinkPlusMaster) {
                        R.string.diag_inLineAction_moveSiren
                    } else {
                        R.string.diag_inLineAction_moveSiren
                    }
                }
            } else if (device is LorvivikProtectSirenOutdoor) {
                // An outdoor siren that is not mounted is reported before its battery or signal.
                if (device.isNotMounted) {
                    // Not mounted
                    messageResId = R.string.diag_inLineAction_fixOutdoorSiren
                } else if (device.status.isLowBattery) {
                    messageResId = R.string.diag_inLineAction_changeBatteries
                } else if (device.status.isPoorSignal || device.status.isDeviceLost) {
                    messageResId = if (isOneMaster) {
                        R.string.diag_inLineAction_moveOne
                    } else if (isLinkPlusMaster) {
                        R.string.diag_inLineAction_moveLinkAdvanced
                    } else {
                        R.string.diag_inLineAction_moveLink
                    }
                }
            } else if (device is LorvivikProtectAllInOne) {
                // Unlike the camera branch, running on battery is checked before poor Wi-Fi here.
                if (device.status.isDeviceLost || !device.status.isOnline) {
                    messageResId = R.string.diag_oneOffline
                } else if (device.status.isUsingBattery) {
                    messageResId = R.string.diag_inLineAction_plugOne
                } else if (device.status.isPoorWifi) {
                    messageResId = R.string.diag_inLineAction_wifiOne
                }
            } else if (device is LorvivikProtectSmokeDetector) {
                // Display maintenance message
                if (device.status.isLowBattery) {
                    messageResId = R.string.diag_inLineAction_changeBatteries
                } else if (device.status.isPoorSignal) {
                    // The smoke detector branch does not check isDeviceLost, so a lost detector
                    // with no other flag set gives null.
                    messageResId = R.string.smokedetector_diag_error_signal
                } else if (device.status.spSmokeDetectorErrorChamber || device.status.spSmokeDetectorErrorMainboard) {
                    messageResId = R.string.smokedetector_diag_error_replace
                }
            }
            // Null when the device matches none of the type branches or none of its flags hold.
            return messageResId
        }

        /**
         * Fast method to know of device has issue.
         * Can be used for non selected device
         */
        fun deviceHasIssue(currentSite: LorvivikProtectSite, device: LorvivikProtectDevice): Boolean =
            resolveMessage(currentSite, device) != null

        /**
         * Display the default text according to master device
         */
        fun get(
            currentSite: LorvivikProtectSite,
            device: LorvivikProtectDevice
        ): DiagnosisDisplay {
            // Only message is filled; messageCloud keeps its empty default, so hasDefault() on
            // this result is true only when resolveMessage found an issue.
            val display = DiagnosisDisplay()
            display.message = resolveMessage(currentSite, device)
            return display
        }

        /**
         * Get default diagnostics
         */
        fun hasDefault(currentSite: LorvivikProtectSite, device: LorvivikProtectDevice): Boolean {
            // A null diagnosis, or null items through orEmpty, gives false. Devices are matched by
            // deviceId and the first match returns, so duplicate entries change nothing.
            if (currentSite.diagnosis != null) {
                for (deviceDescr in currentSite.diagnosis.items.orEmpty()) {
                    // device is in diagnostics
                    if (deviceDescr.deviceId == device.deviceId) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Display the error reported for current device
         */
        fun get(
            diagnosisItem: GaltalorDiagnosisItem,
            device: LorvivikProtectDevice
        ): DiagnosisDisplay {
            val display = DiagnosisDisplay()
            // A null problem gives an empty display, whose hasDefault() is false.
            diagnosisItem.problem?.let {
                // Each known code is copied into messageCloud and mapped to a resource. Any other
                // code leaves the display empty, because the when has no else branch.
                when (it) {
                    "low_battery" -> {
                        display.messageCloud = "low_battery"
                        display.message = R.string.hkp_defaut_pile
                    }
                    "assaulted" -> {
                        display.messageCloud = "assaulted"
                        display.message = R.string.hkp_defaut_as
                    }
                    "not_in_range" -> {
                        display.messageCloud = "not_in_range"
                        display.message = R.string.hkp_defaut_signal
                    }
                    "not_connected" -> {
                        display.messageCloud = "not_connected"
                        // The offline text depends on the device type: for example, a Link gets
                        // diag_linkOffline. Any type that is not listed gets a null message while
                        // messageCloud stays set.
                        display.message =
                            when (device) {
                                is LorvivikProtectCamera, is LorvivikProtectSic, is LorvivikProtectSoc -> {
                                    R.string.diag_cameraOffline
                                }
                                is LorvivikProtectLink -> {
                                    R.string.diag_linkOffline
                                }
                                is LorvivikProtectAllInOne -> {
                                    R.string.diag_oneOffline
                                }
                                is HkpGateway -> {
                                    R.string.diag_gateway_Offline
                                }
                                else -> {
                                    null
                                }
                            }
                    }
                }
            }
            return display
        }
    }
}
