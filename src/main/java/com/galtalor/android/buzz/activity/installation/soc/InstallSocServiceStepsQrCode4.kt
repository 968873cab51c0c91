/*
 * Stores a ScanResult argument as the state's selected WifiNetwork, then switches to step 75 if
 * WifiModule reports a password is needed, else to step 45.
 */
package com.galtalor.android.buzz.activity.installation.soc

import android.net.wifi.ScanResult

import com.galtalor.android.buzz.activity.installation.wifi.WifiModule
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork

class InstallSocServiceStepsQrCode4(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        (param as? ScanResult)?.apply {
            service.state.selectedWifi = WifiNetwork(this@apply)
            if (WifiModule.isPasswordNeeded(this)) {
                service.switchStep(75)
            } else {
                service.switchStep(45)
            }
        }
    }
}
