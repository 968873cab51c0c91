/*
 * Stores a fetched QR code bitmap in the install state and refreshes it, or shows the request's
 * error once; the error path leaves the loading flag as it is.
 */
package com.galtalor.android.buzz.activity.installation.soc

import android.graphics.Bitmap
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class QrCodeCallback(private val service: InstallSocService) : ApiCallback<Bitmap>() {
    override fun onApiError(ex: ApiException) {
        MessageOneShot.fire(ex)
    }

    override fun onApiSuccess(qrCode: Bitmap) {
        service.state.setQrCode(qrCode).invalidate()
    }

    override fun getTag(): String = "InstallService"
}
