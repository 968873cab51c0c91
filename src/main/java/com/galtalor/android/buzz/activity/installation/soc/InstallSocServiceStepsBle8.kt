/*
 * Step callback that switches the service to step 250, ignoring its argument.
 */
package com.galtalor.android.buzz.activity.installation.soc

class InstallSocServiceStepsBle8(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        service.switchStep(250)
    }
}
