/*
 * Step callback that hands its argument unchanged to the service's exportWifiScanResultsToState.
 */
package com.galtalor.android.buzz.activity.installation.soc

class InstallSocServiceStepsQrCode3(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        service.exportWifiScanResultsToState(param)
    }
}
