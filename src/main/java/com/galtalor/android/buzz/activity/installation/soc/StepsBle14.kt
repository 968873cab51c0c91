/*
 * Ignores its argument and switches to step 250, as StepsBle29 does.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle14(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.switchStep(250)
    }
}
