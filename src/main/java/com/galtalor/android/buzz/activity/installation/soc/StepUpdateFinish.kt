/*
 * Clears pending timeouts, then marks the firmware update finished in the state.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepUpdateFinish(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        service.clearTimeoutEvents()
        service.state.setUpdateFinished()
    }
}
