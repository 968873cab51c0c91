/*
 * Passes its argument unchanged to the service's location check.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepResetLocation(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        service.checkLocation(o)
    }
}
