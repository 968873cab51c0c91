/*
 * Bridges the OneDrive SDK login callback into an Rx ObservableEmitter and stores the built client
 * in OneDriveManager, where logOut reads it.
 */
package com.galtalor.android.buzz.activity.videostorage

import com.onedrive.sdk.concurrency.ICallback
import com.onedrive.sdk.core.ClientException
import com.onedrive.sdk.extensions.IOneDriveClient
import io.reactivex.rxjava3.core.ObservableEmitter

class OneDriveLoginCallback(private val emitter: ObservableEmitter<IOneDriveClient>) : ICallback<IOneDriveClient> {

    override fun failure(ex: ClientException?) {
        emitter.onError(Throwable(ex?.localizedMessage))
    }

    override fun success(result: IOneDriveClient?) {
        // A null client is dropped: nothing is emitted, no error is raised and the stored client
        // stays unchanged.
        if (result != null) {
            emitter.onNext(
                result.also {
                    OneDriveManager.oneDriveClient = result
                }
            )
        }
    }
}
