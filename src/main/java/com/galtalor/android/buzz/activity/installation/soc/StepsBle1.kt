/*
 * Sets the BLE mission to a legacy Wi-Fi scan, then either emits an LED blinking UI event or
 * starts BLE setup.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.UIEvent
import com.galtalor.android.buzz.common.ble.setup.ScanWifiLegacy

class StepsBle1(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        BLEManager.currentMission = ScanWifiLegacy()
        if (BLEManager.isDeviceConnected()) {
            val mac = service.state.mac
            // Blinking is signalled only when a device is connected and its MAC is non-null and
            // non-empty. A null or empty MAC takes the same path as a disconnected device.
            if (mac != null && 0 < mac.length) {
                BLEManager.uiEvents.onNext(UIEvent("ui.led.blinking"))
            } else {
                // Registers the install timeout with 50 before setupWithBLE is called, as in the
                // disconnected branch.
                service.timeoutEvent("device.install.timeout", 50)
                service.setupWithBLE()
            }
        } else {
            service.timeoutEvent("device.install.timeout", 50)
            service.setupWithBLE()
        }
    }
}
