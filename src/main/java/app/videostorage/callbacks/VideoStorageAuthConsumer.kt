/*
 * Handles the result of the video storage settings sign-in flow. A Google sign-in account becomes
 * a provider registration on the view model, and any failure becomes an event on its apiErrorEvent
 * stream.
 */
package app.videostorage.callbacks

import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivityViewModel
import com.lorvivik.protect.sdk.model.VideoProvider
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.functions.Consumer

/**
 * [action] 0 handles a Google sign-in account, any other value reports an error.
 */
class VideoStorageAuthConsumer constructor(
    val viewModel: VideoStorageSettingsActivityViewModel,
    val action: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (action) {
            0 -> {
                (value as GoogleSignInAccount).serverAuthCode?.run {
                    // The server auth code is passed as both of sendProvider's string arguments.
                    // The elvis fallback runs whenever this block yields null, which includes a
                    // missing code.
                    viewModel.sendProvider(VideoProvider.Provider.googledrive, this, this)
                }
                    ?: kotlin.run {
                        viewModel.apiErrorEvent.onNext(
                            ApiException.fromThrowable(Throwable(""))
                        )
                    }
            }
            else -> {
                val error = value as Throwable
                // The message is logged only when it is present, but the error is forwarded either
                // way.
                error.message?.let { Log.e("Storage", it) }
                viewModel.apiErrorEvent.onNext(ApiException.fromThrowable(error))
            }
        }
    }
}
