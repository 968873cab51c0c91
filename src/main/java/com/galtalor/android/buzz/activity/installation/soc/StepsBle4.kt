/*
 * Ignores its argument and switches to step 65, without setting isAlternateWay as StepsBle12 does.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle4(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        service.switchStep(65)
    }
}
