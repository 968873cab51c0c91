/*
 * Ignores its argument and resets the update status held in the service state.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepUpdateFail1(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.state.resetUpdateStatus()
    }
}
