/*
 * Pushes stream results into the daily library view model's subjects. Case 0 takes a video
 * provider, flags that storage exists and publishes the matching storage icon. Any other case
 * publishes a list of timeline events.
 */
package app.library

import com.lorvivik.protect.sdk.LibraryDailyFragmentViewModel
import com.lorvivik.protect.sdk.R
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent
import com.lorvivik.protect.sdk.model.VideoProvider

import io.reactivex.rxjava3.functions.Consumer

class StorageEventsConsumer(
    @JvmField val viewModel: LibraryDailyFragmentViewModel,
    @JvmField val caseId: Int,
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (caseId) {
            0 -> {
                val videoProvider = t as VideoProvider
                // hasStorage is emitted before the icon, so observers see the flag first.
                viewModel.hasStorage.onNext(true)
                viewModel.storageRessource.onNext(
                    when (videoProvider.provider) {
                        VideoProvider.Provider.dropbox -> R.drawable.ic_avatar_video_storage_dropbox
                        VideoProvider.Provider.onedrive -> R.drawable.ic_avatar_video_storage_onedrive
                        else -> R.drawable.ic_avatar_video_storage_google_drive
                    },
                )
            }
            else -> viewModel.events.onNext(t as List<GaltalorTimelineEvent>)
        }
    }
}
