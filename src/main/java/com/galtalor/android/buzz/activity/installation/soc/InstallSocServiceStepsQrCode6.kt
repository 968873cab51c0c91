/*
 * Step callback that passes its argument unchanged to the service's wifiPassword.
 */
package com.galtalor.android.buzz.activity.installation.soc

class InstallSocServiceStepsQrCode6(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        service.wifiPassword(params)
    }
}
