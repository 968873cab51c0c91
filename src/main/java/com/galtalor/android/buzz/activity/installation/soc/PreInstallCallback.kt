/*
 * Handles the pre-install request: errors clear loading and are routed by message, while success
 * starts a 180-second install timeout and opens a GATT connection to the BLE device held in the
 * state.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.galtalor.android.buzz.common.ble.BLEManager
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class PreInstallCallback(private val service: InstallSocService) : ApiCallback<Any>() {
    override fun onApiError(ex: ApiException) {
        service.state.setLoading(false).invalidate()
        // The exception's message text selects the branch, so only an exact match takes a specific
        // path; unknown messages fall to the generic one-shot error.
        when (ex.message) {
            "error.install.device.already_in_use" -> {
                service.fireEvent("error.install.device.already_in_use", null)
            }
            // We can't get the auth for this device from the cloud
            "error.notFound.deviceAuth" -> {
                service.switchStep(280)
            }
            else -> {
                MessageOneShot.fire(ex)
            }
        }
    }

    override fun onApiSuccess(o: Any) {
        service.timeoutEvent("device.install.timeout", 180 )
        // Skipped when the state holds no BLE device, though the timeout above is still armed.
        service.state.deviceBLE?.let { BLEManager.connectGatt(service.baseContext, it) }
    }

    override fun getTag(): String = "InstallService"
}
