/*
 * Holds the state and events for the account-linked screen. init derives an error flag, a title
 * resource and an animation file name from the provider's type and error. The Observable fields
 * suit data binding, while the subjects are observed by the activity. Click handlers log an
 * analytics event and then do one of three things: emit an app package, run the storage test, or
 * show a dialog on the builder given to init. They depend on init having run, since provider and
 * dialogBuilder start null. Requests mirror their loading state into isLoading and end by emitting
 * toastSuccess or finish.
 */
package com.galtalor.android.buzz.activity.videostorage

import android.app.AlertDialog
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.callbacks.DialogButtonListener
import app.videostorage.callbacks.DeactivateStorageClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.ApiRequests
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.VideoProvider
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AccountLinkedActivityViewModel : LorvivikViewModel(TAG) {

    var provider: VideoProvider? = null
    var dialogBuilder: AlertDialog.Builder? = null
    var googleDriveManager: GoogleDriveManager? = null
    val isLoading = ObservableBoolean(false)
    val hasError = ObservableBoolean(false)
    val titleMessage = ObservableInt(R.string.videostorage_accountadded_title)
    /**
     * A BehaviorSubject keeps its latest value, so a subscriber that attaches after init still
     * receives the animation. The other subjects likewise replay their last event to a new
     * subscriber.
     */
    val animation = BehaviorSubject.create<String>()

    val openApp = BehaviorSubject.create<String>()
    val toastSuccess = BehaviorSubject.create<Int>()
    val finish = BehaviorSubject.create<Boolean>()
    fun init(provider: VideoProvider, site: LorvivikProtectSite, dialogBuilder: AlertDialog.Builder, gClient: GoogleDriveManager) {
        super.init(null, site, null)
        this.provider = provider
        this.googleDriveManager = gClient
        this.dialogBuilder = dialogBuilder

        // hasError and titleMessage are set together from the same error. For example,
        // no_space_left gives hasError true and the storage error title, while a null error keeps
        // the account-added title. An error value not listed also falls back to that title,
        // although hasError is then true.
        hasError.set(provider.error != null)

        titleMessage.set(when (provider.error) {
            VideoProvider.Error.bad_credentials -> R.string.videostorage_error_credentials
            VideoProvider.Error.no_space_left -> R.string.videostorage_error_storage
            VideoProvider.Error.generic -> R.string.videostorage_error_random
            else -> R.string.videostorage_accountadded_title
        })

        // Provider type and error presence select one of six files. For example, onedrive with any
        // error gives animation_associate_onedrive_error.json. A provider outside the three listed
        // yields an empty name.
        val anim = when {
            provider.provider == VideoProvider.Provider.dropbox && provider.error == null -> "animation_associate_dropbox.json"
            provider.provider == VideoProvider.Provider.onedrive && provider.error == null -> "animation_associate_onedrive.json"
            provider.provider == VideoProvider.Provider.googledrive && provider.error == null -> "animation_associate_google.json"
            provider.provider == VideoProvider.Provider.dropbox && provider.error != null -> "animation_associate_dropbox_error.json"
            provider.provider == VideoProvider.Provider.onedrive && provider.error != null -> "animation_associate_onedrive_error.json"
            provider.provider == VideoProvider.Provider.googledrive && provider.error != null -> "animation_associate_google_error.json"
            else -> ""
        }

        animation.onNext(anim)
    }

    fun onClickOpenApp() {
        AnalyticsHub.getInstance().event(R.string.Btn_VideoStorage_Confirmation_OpenApp, provider)
        // Maps the provider to its app package. A null provider, or one not listed, falls back to
        // the first package.
        openApp.onNext(when (provider?.provider) {
            VideoProvider.Provider.dropbox -> "com.dropbox.android"
            VideoProvider.Provider.onedrive -> "com.microsoft.skydrive"
            VideoProvider.Provider.googledrive -> "com.google.android.apps.docs"
            else -> "com.dropbox.android"
        })
    }

    fun onClickTest() {
        AnalyticsHub.getInstance().event(R.string.Btn_VideoStorage_Confirmation_Test, provider)
        // While privacy is active, the test is not run directly. The dialog offers cancel, or
        // deactivation, which is handed to DeactivateStorageClickListener with this view model and
        // 0.
        if (getCurrentSite()?.isPrivacyActive == true) {
            dialogBuilder?.setTitle(R.string.videostorage_error_privacy_title)?.setMessage(R.string.videostorage_error_privacy_text)
                    ?.setPositiveButton(R.string.videostorage_error_privacy_btncancel, DialogButtonListener.accountLinkedNoOpFirst)
                    ?.setNegativeButton(R.string.videostorage_error_privacy_btndeactivate, DeactivateStorageClickListener(this, 0))
                    ?.create()
                    ?.show()
        } else {
            testStorage()
        }
    }

    fun onClickDeactivate() {
        AnalyticsHub.getInstance().event(R.string.Btn_VideoStorage_Confirmation_Deactivate, provider)
        // No title is set here, so a title left on the shared builder by onClickTest's privacy
        // dialog is still shown. The deactivate choice goes to DeactivateStorageClickListener with
        // 1.
        dialogBuilder
                ?.setMessage(R.string.videostorage_deactivate_text)
                ?.setPositiveButton(R.string.videostorage_deactivate_btncancel, DialogButtonListener.accountLinkedNoOpSecond)
                ?.setNegativeButton(R.string.videostorage_deactivate_btndeactivate, DeactivateStorageClickListener(this, 1))
                ?.create()
                ?.show()

    }

    fun testStorage(deactivatePrivacy: Boolean = false) {
        // Without a current site nothing is sent and isLoading stays unchanged.
        getCurrentSite()?.let { galtalorSite ->

            val api = if (deactivatePrivacy) {
                // call 1 if user activated privacy before test
                getGaltalorApi()?.user?.siteUpdatePrivacy(galtalorSite.siteId, false)
            } else null

            val testStorage =
                    if (deactivatePrivacy) {
                        // Privacy is switched off first, and the storage test is chained after
                        // that update with flatMap. If the user API is null, the whole chain is
                        // null and nothing is subscribed.
                        api?.flatMap(ApiRequests.chain(getGaltalorApi()?.storage?.testStorage(galtalorSite.siteId)))
                    } else {
                        // call 2 if test storage
                        getGaltalorApi()?.storage?.testStorage(galtalorSite.siteId)
                    }

            // A single callback serves both paths: isLoading follows the request, and success
            // emits the toast string resource for the activity's snackbar.
            testStorage?.subscribe(object : LorvivikAbstractViewModel.ApiCallbackViewModel<Any>() {
                override fun onApiLoading(loading: Boolean) {
                    isLoading.set(loading)
                }

                override fun onApiSuccess(obj: Any?) {
                    toastSuccess.onNext(R.string.videostorage_toast)
                }
            })
        }

    }

    /**
     * Same behaviour as the two callbacks below: each mirrors loading into isLoading and, on
     * success, emits finish so the activity closes.
     */
    inner class DeactivateStorageCallbackFirst : LorvivikAbstractViewModel.ApiCallbackViewModel<Any>() {

        override fun onApiLoading(loading: Boolean) {
            isLoading.set(loading)
        }

        override fun onApiSuccess(obj: Any?) {
            finish.onNext(true)
        }
    }

    inner class DeactivateStorageCallbackSecond : LorvivikAbstractViewModel.ApiCallbackViewModel<Any>() {

        override fun onApiLoading(loading: Boolean) {
            isLoading.set(loading)
        }

        override fun onApiSuccess(obj: Any?) {
            finish.onNext(true)
        }
    }

    inner class DeactivateStorageCallbackThird : LorvivikAbstractViewModel.ApiCallbackViewModel<Any>() {

        override fun onApiLoading(loading: Boolean) {
            isLoading.set(loading)
        }

        override fun onApiSuccess(obj: Any?) {
            finish.onNext(true)
        }
    }

    companion object {
        const val TAG = "AccountLinkedActivityViewModel"
    }

    /**
     * Each resume logs the screen event when the provider has no error, and the error event
     * otherwise. Before init, provider is null, which counts as the no-error case.
     */
    override fun onResume() {
        super.onResume()
        if (provider?.error == null) {
            AnalyticsHub.getInstance().event(R.string.Screen_VideoStorage_Confirmation, provider)
        } else {
            AnalyticsHub.getInstance().error(R.string.Screen_VideoStorage_Confirmation_Error, provider)
        }
    }

}
