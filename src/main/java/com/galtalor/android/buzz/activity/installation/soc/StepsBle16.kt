/*
 * Ignores its argument and switches to step 210, as StepsBle15 does.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle16(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.switchStep(210)
    }
}
