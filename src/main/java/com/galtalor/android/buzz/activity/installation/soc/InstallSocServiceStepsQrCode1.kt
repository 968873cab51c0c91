/*
 * Step callback that asks the service for a periodic Wi-Fi scan; argument ignored.
 */
package com.galtalor.android.buzz.activity.installation.soc

class InstallSocServiceStepsQrCode1(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        service.requestPeriodicalWifiScan()
    }
}
