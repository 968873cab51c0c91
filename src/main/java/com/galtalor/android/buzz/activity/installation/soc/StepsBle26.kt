/*
 * Ignores its argument and switches the flow to step 60.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle26(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.switchStep(60)
    }
}
