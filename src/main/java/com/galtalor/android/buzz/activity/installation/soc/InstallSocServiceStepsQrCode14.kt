/*
 * Step callback that passes its argument unchanged to the service's installSuccess.
 */
package com.galtalor.android.buzz.activity.installation.soc

class InstallSocServiceStepsQrCode14(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        service.installSuccess(params)
    }
}
