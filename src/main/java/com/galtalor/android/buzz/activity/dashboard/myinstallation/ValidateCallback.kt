/*
 * Sends the result of an SDK request back to the camera detection edit fragment. On success it
 * leaves the screen: during installation it pops the fragment back stack, and otherwise it asks
 * lorvivikActivity to go back. Errors go to handleServerFailure, and loading changes go to
 * setFormLoading.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.api.exception.ApiException

/**
 * Callback SDK
 */
class ValidateCallback(val fragment: DeviceSettingsLorvivikProtectCameraDetectionEditFragment) : ApiCallback<Any>()
{
    override fun getTag(): String
    {
        return "Buzz/ValidateFragment"
    }

    override fun onApiSuccess(`object`: Any)
    {
        if (fragment.isInstall)
        {
            fragment.parentFragmentManager.popBackStack()
        }
        else
        {
            // When lorvivikActivity is null, the safe call does nothing.
            fragment.lorvivikActivity?.onBackPressedSafe()
        }
    }

    override fun onApiError(ex: ApiException)
    {
        fragment.handleServerFailure(ex)
    }

    override fun onApiLoading(isLoading: Boolean)
    {
        fragment.setFormLoading(isLoading)
    }
}
