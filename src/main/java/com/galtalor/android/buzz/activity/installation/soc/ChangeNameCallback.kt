/*
 * Reacts to the rename request's result: success moves the install service to step 110, and
 * failure surfaces the error instead.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class ChangeNameCallback(private val service: InstallSocService) : ApiCallback<Any>() {
    override fun onApiError(ex: ApiException) {
        // Clears the loading flag and refreshes the state before the error is reported.
        service.state.setLoading(false).invalidate()
        MessageOneShot.fire(ex)
    }

    override fun onApiSuccess(t: Any) {
        service.switchStep(110)
    }

    override fun getTag(): String = "InstallService"
}
