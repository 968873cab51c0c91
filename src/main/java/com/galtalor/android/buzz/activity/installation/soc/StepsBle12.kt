/*
 * Sets isAlternateWay before switching to step 65, so the flag is already true when the switch
 * runs.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle12(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.state.isAlternateWay = true
        service.switchStep(65)
    }
}
