/*
 * Step callback that has the service generate the QR code bitmap; argument ignored.
 */
package com.galtalor.android.buzz.activity.installation.soc

class InstallSocServiceStepsQrCode9(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        service.generateQrCodeBitmap()
    }
}
