/*
 * Sends delete-device API errors to the fragment's server-failure handling and loading state to
 * setFormLoading; success is not overridden here.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class DeleteDeviceCallback(@JvmField val fragment: AbstractDeviceSettingsFragment) : ApiCallback<Any>() {
    override fun getTag(): String {
        return "Buzz/ValidateFragment"
    }

    override fun onApiError(ex: ApiException) {
        fragment.handleServerFailure(ex)
    }

    override fun onApiLoading(isLoading: Boolean) {
        fragment.setFormLoading(isLoading)
    }
}
