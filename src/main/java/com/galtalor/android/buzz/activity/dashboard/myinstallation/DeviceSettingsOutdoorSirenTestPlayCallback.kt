/*
 * Passes a siren test request's loading state and errors to the test fragment's form, in the same
 * way as the inline callback in flash.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.api.exception.ApiException

/**
 * API call result for siren play test
 */
class DeviceSettingsOutdoorSirenTestPlayCallback(val fragment: DeviceSettingsOutdoorSirenTestFragment) : ApiCallback<Any>() {

    override fun onApiLoading(loading: Boolean) {
        fragment.setFormLoading(loading)
    }

    /**
     * Errors go to the fragment's shared server-failure handling.
     */
    override fun onApiError(ex: ApiException) {
        fragment.handleServerFailure(ex)
    }

    override fun getTag(): String {
        return "Buzz/ValidateFragment"
    }
}
