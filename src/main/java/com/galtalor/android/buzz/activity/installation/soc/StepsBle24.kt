/*
 * Ignores its argument and switches the flow to step 80.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle24(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.switchStep(80)
    }
}
