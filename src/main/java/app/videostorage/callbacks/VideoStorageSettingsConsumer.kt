package app.videostorage.callbacks

import android.content.Intent
import com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivity
import com.onedrive.sdk.extensions.IOneDriveClient
import io.reactivex.rxjava3.functions.Consumer

/**
 * [action] 0 forwards a OneDrive client to the view model, 1 shows an error, any other value starts an intent.
 */
class VideoStorageSettingsConsumer(val activity: VideoStorageSettingsActivity, val action: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        // The value's runtime type must match the action, or the cast throws ClassCastException.
        when (action) {
            0 -> {
                val client = value as IOneDriveClient
                // Nothing is forwarded when the view model is null.
                activity.viewModel?.onOneDriveLogin?.onNext(client)
            }
            // A null localized message is passed through unchanged.
            1 -> activity.snackbarError((value as Throwable).localizedMessage, null)
            else -> activity.startActivity(value as Intent)
        }
    }
}
