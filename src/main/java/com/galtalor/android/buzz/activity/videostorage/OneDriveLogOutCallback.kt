/*
 * Adapts the OneDrive SDK logout callback to an Rx SingleEmitter, turning failure into onError and
 * success into one emitted value.
 */
package com.galtalor.android.buzz.activity.videostorage

import com.onedrive.sdk.concurrency.ICallback
import com.onedrive.sdk.core.ClientException
import io.reactivex.rxjava3.core.SingleEmitter

class OneDriveLogOutCallback(private val emitter: SingleEmitter<Any>) : ICallback<Void> {
    override fun failure(ex: ClientException?) {
        emitter.onError(Throwable(ex?.localizedMessage))
    }

    override fun success(result: Void?) {
        emitter.onSuccess("oh yeah")
    }
}
