/*
 * Step callback that passes its argument unchanged to the service's onLearnOk.
 */
package com.galtalor.android.buzz.activity.installation.soc

class InstallSocServiceStepsQrCode16(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        service.onLearnOk(params)
    }
}
