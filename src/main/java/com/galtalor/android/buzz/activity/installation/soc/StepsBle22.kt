/*
 * When the value is a WifiScanResultBLE, stores a WifiNetwork built from its ssid as the selected
 * Wi-Fi and switches to step 70.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork

class StepsBle22(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as? WifiScanResultBLE)?.apply {
            service.state.selectedWifi = WifiNetwork(ssid)
            service.switchStep(70)
        }
    }
}
