/*
 * API callback that forwards errors and loading state to the given camera detection fragment, as
 * the anonymous callback in its updateDeviceSettings does, and has no success handler.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.api.exception.ApiException

internal class DeviceSettingsLorvivikProtectCameraDetectionFragmentOpenShutter1(
    private val fragment: DeviceSettingsLorvivikProtectCameraDetectionFragment
) : ApiCallback<Any>() {

    override fun onApiError(exception: ApiException) {
        fragment.handleServerFailure(exception)
    }

    override fun onApiLoading(loading: Boolean) {
        fragment.setFormLoading(loading)
    }

    override fun getTag() = "Buzz/ValidateFragment"
}
