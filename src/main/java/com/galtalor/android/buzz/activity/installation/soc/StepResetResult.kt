/*
 * Acts on a reported reset device-state ID.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.common.ble.setup.DeviceState

class StepResetResult(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // A non-Int argument becomes 0 and is handled like IDLE, so null leads to step 15 or 30;
        // any other ID arms a 20-second reset-ok timeout.
        val id = o as? Int ?: 0
        if (id == DeviceState.IDLE.id || id == 0) {
            if (service.state.isAlternateWay) {
                service.switchStep(15)
            } else {
                service.switchStep(30)
            }
        } else {
            service.timeoutEvent("ble.reset.ok", 20 )
        }
    }
}
