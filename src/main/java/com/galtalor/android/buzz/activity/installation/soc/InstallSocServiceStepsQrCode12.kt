/*
 * Step callback that switches the service to step 240, ignoring its argument.
 */
package com.galtalor.android.buzz.activity.installation.soc

class InstallSocServiceStepsQrCode12(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        service.switchStep(240)
    }
}
