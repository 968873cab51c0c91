/*
 * Ignores its argument and starts the SoC reset through the service.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepResetSoc(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        service.resetSoc()
    }
}
