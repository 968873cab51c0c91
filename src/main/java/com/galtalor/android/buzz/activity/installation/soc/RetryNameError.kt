/*
 * Handles a failed rename retry by showing the error once, and does nothing when the exception is
 * null.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.lorvivik.protect.sdk.model.api.exception.ApiException

object RetryNameError : (ApiException?) -> Unit {
    override fun invoke(e: ApiException?) {
        e?.let { MessageOneShot.fire(e) }
    }
}
