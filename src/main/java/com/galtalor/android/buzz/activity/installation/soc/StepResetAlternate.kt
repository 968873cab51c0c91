/*
 * Marks the install as taking the alternate way and moves to step 15.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepResetAlternate(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        service.state.isAlternateWay = true
        service.switchStep(15)
    }
}
