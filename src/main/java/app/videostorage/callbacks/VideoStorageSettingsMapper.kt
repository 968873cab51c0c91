package app.videostorage.callbacks

import android.content.Intent
import android.net.Uri
import com.galtalor.android.buzz.activity.videostorage.OneDriveManager
import com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivity
import io.reactivex.rxjava3.functions.Function

/**
 * [action] 0 maps to the OneDrive login observable, any other value maps a string resource id to a view intent.
 */
class VideoStorageSettingsMapper(val activity: VideoStorageSettingsActivity, val action: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        return when (action) {
            // The incoming value is ignored for action 0.
            0 -> OneDriveManager.getOneDriveLoginObservable(activity)
            else -> {
                // The value must be an Int string resource id. Its text is parsed as a URI and
                // opened with ACTION_VIEW.
                val uri = Uri.parse(activity.getString(value as Int))
                Intent(Intent.ACTION_VIEW, uri)
            }
        }
    }
}
