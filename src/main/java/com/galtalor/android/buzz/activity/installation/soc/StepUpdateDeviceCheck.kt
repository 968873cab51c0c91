/*
 * Marks the update finished only if the state's device is in the list with no update pending; a
 * missing device or a pending update goes to step 260.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice

class StepUpdateDeviceCheck(private val service: InstallSocService) : (List<LorvivikProtectDevice>) -> Unit {
    override fun invoke(devices: List<LorvivikProtectDevice>) {
        val device = devices.find { it.deviceId == service.state.deviceId }
        if (device != null && !device.isUpdateAvailable) {
            service.state.setUpdateFinished()
        } else {
            service.switchStep(260)
        }
    }
}
