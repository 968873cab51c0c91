/*
 * Handles a dialog button press for linked video storage by either re-running the storage test or
 * deleting the current site's storage through the API. The stored provider picks the chain: Google
 * Drive and OneDrive follow the delete with a log-out step, Dropbox only deletes, and each reports
 * to its own view-model callback.
 */
package app.videostorage.callbacks

import android.content.DialogInterface
import com.galtalor.android.buzz.activity.videostorage.AccountLinkedActivityViewModel
import com.galtalor.android.buzz.activity.videostorage.OneDriveManager
import com.lorvivik.protect.sdk.ApiRequests
import com.lorvivik.protect.sdk.model.VideoProvider
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Dialog button listener; [action] 0 runs the storage test, any other value deactivates the linked storage.
 */
class DeactivateStorageClickListener constructor(
    val viewModel: AccountLinkedActivityViewModel,
    val action: Int
) : DialogInterface.OnClickListener {
    /**
     * The pressed button index [which] is ignored, so the behaviour depends only on the [action]
     * given when the listener is built.
     */
    override fun onClick(di: DialogInterface, which: Int) {
        when (action) {
            0 -> viewModel.testStorage(true)
            else -> when (viewModel.provider?.provider) {
                // Only this branch calls subscribeOn, so the delete is subscribed to on a new
                // thread rather than the caller's. Nothing is sent if the current site, the API or
                // its storage is null.
                VideoProvider.Provider.googledrive -> {
                    viewModel.currentSite?.let { site ->
                        viewModel.galtalorApi?.storage?.deleteStorage(site.siteId)
                            ?.subscribeOn(Schedulers.newThread())
                            ?.observeOn(Schedulers.newThread())
                            ?.flatMap(ApiRequests.chain(viewModel.googleDriveManager?.logOut))
                            ?.subscribe(viewModel.DeactivateStorageCallbackThird())
                    }
                }
                // OneDrive runs the same delete but chains the log-out held by OneDriveManager
                // itself, not one taken from the view model.
                VideoProvider.Provider.onedrive -> {
                    viewModel.currentSite?.let { site ->
                        viewModel.galtalorApi?.storage?.deleteStorage(site.siteId)
                            ?.observeOn(Schedulers.newThread())
                            ?.flatMap(ApiRequests.chain(OneDriveManager.logOut))
                            ?.subscribe(viewModel.DeactivateStorageCallbackSecond())
                    }
                }
                // Dropbox has no log-out step, so the delete result goes straight to the first
                // callback. Other providers, or no provider, do nothing.
                VideoProvider.Provider.dropbox -> {
                    viewModel.currentSite?.let { site ->
                        viewModel.galtalorApi?.storage?.deleteStorage(site.siteId)
                            ?.observeOn(Schedulers.newThread())
                            ?.subscribe(viewModel.DeactivateStorageCallbackFirst())
                    }
                }
                else -> {
                }
            }
        }
    }
}
