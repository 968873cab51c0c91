/*
 * Checks a fetched device list for the one whose MAC matches the install state's MAC; a match
 * fires the confirmation event with that device, while no match, including an empty list, falls to
 * step 210.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice

class DeviceInstalledCheck(private val service: InstallSocService) : (List<LorvivikProtectDevice>) -> Unit {
    override fun invoke(devices: List<LorvivikProtectDevice>) {
        val device = devices.find { it.mac == service.state.mac }
        if (device != null) {
            service.fireEvent("device.install.buzzSoc.confirmedBySoc", device)
        } else {
            service.switchStep(210)
        }
    }
}
