/*
 * Step callback that has the service generate the QR code bitmap; argument ignored.
 */
package com.galtalor.android.buzz.activity.installation.soc

class InstallSocServiceStepsQrCode10(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        service.generateQrCodeBitmap()
    }
}
