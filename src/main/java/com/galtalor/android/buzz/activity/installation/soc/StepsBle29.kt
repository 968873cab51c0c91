/*
 * Ignores its argument and switches to step 250, as StepsBle14 does.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle29(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.switchStep(250)
    }
}
