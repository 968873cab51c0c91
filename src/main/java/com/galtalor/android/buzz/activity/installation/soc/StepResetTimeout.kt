/*
 * Clears pending timeouts through the service, then arms a single 180-second reset timeout event.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepResetTimeout(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        service.clearTimeoutEvents()
        service.timeoutEvent("ble.reset.timeout", 180)
    }
}
