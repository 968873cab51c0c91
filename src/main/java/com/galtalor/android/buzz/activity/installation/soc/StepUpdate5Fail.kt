/*
 * Failure callback for the site device fetch: any ApiException moves the flow to step 260, and the
 * error itself is discarded.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.model.api.exception.ApiException

class StepUpdate5Fail(private val service: InstallSocService) : (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        service.switchStep(260)
    }
}
