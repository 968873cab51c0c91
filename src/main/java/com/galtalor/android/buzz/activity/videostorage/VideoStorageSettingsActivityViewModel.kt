/*
 * This view model runs a screen where a site picks one cloud video storage provider: Google Drive,
 * Dropbox or OneDrive. Each resume fetches the site's current provider into currentProvider, and
 * every emission from it rebuilds the three cell view models used for data binding. A tap goes
 * through selectProvider, which opens the configured account, shows an "already configured"
 * dialog, or emits an event telling the activity to start that provider's sign-in. Sign-in results
 * come back through onOneDriveLogin, the Google Drive chain set up in init, or the Dropbox token
 * checked in onResume. Each of these ends in sendProvider, which creates or updates the provider
 * on the server. The site id, dialog builder and all reactive subscriptions exist only after init
 * has run.
 */
package com.galtalor.android.buzz.activity.videostorage

import android.app.AlertDialog
import android.content.SharedPreferences
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dropbox.core.android.Auth
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.onedrive.sdk.extensions.IOneDriveClient
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.sdk.model.VideoProvider
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.utils.addDispose
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class VideoStorageSettingsActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "VideoStorageSettingsActivityViewModel"
    }

    /**
     * Dropbox OAuth token seen at the last resume; selectProvider sets it to null before a Dropbox
     * sign-in so the next resume treats any token as new.
     */
    @JvmField
    var dropboxToken: String? = null

    @JvmField
    var siteId: String? = null

    @JvmField
    var dialogBuilder: AlertDialog.Builder? = null

    /**
     * Stays true until the first onResume, so a Dropbox token already present when the screen
     * opens is not sent.
     */
    @JvmField
    var firstResume: Boolean = true

    val isLoading: ObservableBoolean = ObservableBoolean(false)

    var googleDriveCellVM = ObservableField<IconTitleCellViewModel>()

    var dropboxCellVM = ObservableField<IconTitleCellViewModel>()

    var oneDriveCellVM = ObservableField<IconTitleCellViewModel>()

    val openStorageAccount = PublishSubject.create<VideoProvider>()

    val startDropBoxAuth = PublishSubject.create<Boolean>()

    val startOneDriveAuth = PublishSubject.create<Boolean>()

    @JvmField
    val startGoogleDriveAuth = PublishSubject.create<Boolean>()

    val onOneDriveLogin = PublishSubject.create<IOneDriveClient>()

    /**
     * Last provider state from the server; selectProvider does nothing until this holds a value.
     */
    @JvmField
    var currentProvider = BehaviorSubject.create<VideoProvider>()

    val startUrl = PublishSubject.create<Int>()

    /**
     * Holds only the subscriptions made in init; init clears it first, so calling init again does
     * not stack duplicate subscribers.
     */
    private val initDisposable = CompositeDisposable()

    fun onClickOneDrive() {
        selectProvider(VideoProvider.Provider.onedrive)
    }

    fun onClickGoogleDrive() {
        selectProvider(VideoProvider.Provider.googledrive)
    }

    fun onClickDropBox() {
        selectProvider(VideoProvider.Provider.dropbox)
    }

    /**
     * With Dropbox configured and no error, tapping Dropbox opens the account and tapping OneDrive
     * shows the dialog. With Dropbox at bad_credentials, tapping Dropbox restarts its sign-in.
     */
    private fun selectProvider(provider: VideoProvider.Provider?) {
        val currentProvider = currentProvider.value
        if (currentProvider != null) {
            if (provider == currentProvider.provider && currentProvider.error != VideoProvider.Error.bad_credentials) {
                openStorageAccount.onNext(currentProvider)
            } else if (currentProvider.provider != null && (currentProvider.error != VideoProvider.Error.bad_credentials || provider != currentProvider.provider)) {
                // Reached whenever a different provider is already configured, whatever its error;
                // only the configured provider with bad credentials falls through to sign-in
                // again.
                dialogBuilder?.setTitle(R.string.videostorage_error_alreadyconfigured_title)?.setMessage(R.string.videostorage_error_alreadyconfigured)?.setPositiveButton(R.string.videostorage_error_alreadyconfigured_btn) { dialog, _ -> dialog.dismiss() }?.create()?.show()
            } else {
                // Here no provider is configured (for example the not_configured_yet placeholder
                // from onResume), or the tapped provider is the configured one with bad
                // credentials.
                when (provider) {
                    VideoProvider.Provider.dropbox -> {
                        // Clearing the token lets onResume send the token the Dropbox flow leaves
                        // behind.
                        dropboxToken = null
                        startDropBoxAuth.onNext(true)
                    }
                    VideoProvider.Provider.onedrive -> {
                        startOneDriveAuth.onNext(true)
                    }
                    else -> {
                        startGoogleDriveAuth.onNext(true)
                    }
                }
            }
        }
    }

    /**
     * Send request with the provider and access token to the server
     *
     * @param provider : storage provider
     * @param accessToken : authentication token
     * @param refreshToken : refresh token, if any
     */
    fun sendProvider(provider: VideoProvider.Provider?, accessToken: String, refreshToken: String?) {
        // An existing provider is updated in place and sent with put. In that case the provider
        // argument is ignored, so re-authenticating Dropbox after bad_credentials keeps Dropbox
        // and replaces its tokens. Otherwise a new object is sent with set.
        val isUpdate = currentProvider.value?.provider != null
        val videoProvider: VideoProvider?
        if (isUpdate) {
            videoProvider = currentProvider.value
            videoProvider?.accessToken = accessToken
            videoProvider?.refreshToken = refreshToken
            // The error is cleared so the updated provider is no longer sent as failing.
            videoProvider?.error = null
        } else {
            videoProvider = VideoProvider()
            videoProvider.provider = provider
            videoProvider.accessToken = accessToken
            videoProvider.refreshToken = refreshToken
        }
        // Stays null when the API or its storage service is missing, and then nothing is sent and
        // no loading state changes.
        var single: Single<Any?>? = null
        if (isUpdate) {
            if (videoProvider != null) {
                single = galtalorApi?.storage?.putStorageProvider(siteId, videoProvider)
            }
        } else {
            if (videoProvider != null) {
                single = galtalorApi?.storage?.setStorageProvider(siteId, videoProvider)
            }
        }
        single?.subscribe(object : ApiCallbackViewModel<Any?>() {
            override fun onApiLoading(loading: Boolean) {
                isLoading.set(loading)
            }

            // Success only opens the account; currentProvider is not updated here but is refetched
            // on the next resume.
            override fun onApiSuccess(t: Any?) {
                videoProvider?.let {
                    openStorageAccount.onNext(it)
                }
            }
        })
    }

    fun init(siteId: String?, dialogBuilder: AlertDialog.Builder, sharedPreferences: SharedPreferences?, googleDriveManager: GoogleDriveManager, intentObserver: Observable<ActivityResult>) {
        initDisposable.clear()
        this.dialogBuilder = dialogBuilder
        this.siteId = siteId

        // Listen provider change
        currentProvider.subscribe(initDisposable) {
            // Any error except not_configured_yet counts as an error. A provider counts as set
            // when it has no error or has a real error.
            val isError = it.error != VideoProvider.Error.not_configured_yet && it.error != null
            val isSet = (it.error == null && it.provider != null) || isError
            val hasGoogleDrive = it.provider == VideoProvider.Provider.googledrive
            val hasDropbox = it.provider == VideoProvider.Provider.dropbox
            val hasOneDrive = it.provider == VideoProvider.Provider.onedrive
            val titleResId = when (it.error) {
                VideoProvider.Error.bad_credentials -> R.string.videostorage_error_credentials
                VideoProvider.Error.no_space_left -> R.string.videostorage_error_storage
                VideoProvider.Error.generic -> R.string.videostorage_error_random
                else -> R.string.videostorage_accountadded
            }
            // Colour applies to all three cells. With Dropbox at no_space_left, every title turns
            // red, and only the Dropbox cell gets the storage error text and the warning icon.
            val color = if (isError) R.color.red else R.color.secondary_dark
            val tickOrPreference = if (isError) R.drawable.warning else R.drawable.ic_tick_blue
            googleDriveCellVM.set(IconTitleCellViewModel(iconLeft = R.drawable.ic_video_storage_menu_google_drive,
                    title = R.string.videostorage_gdrive,
                    description = if (hasGoogleDrive && isSet) titleResId else null,
                    titleColorRes = color,
                    iconRight = if (hasGoogleDrive) tickOrPreference else null))

            dropboxCellVM.set(IconTitleCellViewModel(iconLeft = R.drawable.ic_video_storage_menu_dropbox,
                    title = R.string.videostorage_dropbox,
                    description = if (hasDropbox && isSet) titleResId else null,
                    titleColorRes = color,
                    iconRight = if (hasDropbox) tickOrPreference else null))

            oneDriveCellVM.set(IconTitleCellViewModel(iconLeft = R.drawable.ic_video_storage_menu_onedrive,
                    title = R.string.videostorage_onedrive,
                    description = if (hasOneDrive && isSet) titleResId else null,
                    titleColorRes = color,
                    iconRight = if (hasOneDrive) tickOrPreference else null))
        }

        onOneDriveLogin.subscribe(initDisposable) {
            val accessToken = it.authenticator.accountInfo.accessToken
            // The refresh token is read from preferences under "refresh_token". It is null when
            // there are no preferences or no such entry.
            val refreshToken = sharedPreferences?.getString("refresh_token", null)
            sendProvider(VideoProvider.Provider.onedrive, accessToken, refreshToken)
        }

        // On each sign-in request the chain logs out, launches sign-in, waits for the activity
        // result, then loads the account. Failures of the sign-in launch and the result wait end
        // that attempt silently without an error.
        startGoogleDriveAuth
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            // Sign out and revoke access before a new sign in
            .flatMap { googleDriveManager.logOut.toObservable() }
            // Launch the sign in, errors just move on to the next step
            .flatMap { googleDriveManager.startSignIn().onErrorResumeWith(Observable.empty()) }
            // Wait for the sign in result, errors just move on to the next step
            .flatMap { intentObserver.onErrorResumeWith(Observable.empty()) }
            // Retrieve the signed in account with its tokens
            .flatMap { googleDriveManager.googleAccount(it) }
            .doOnError {
                it.message?.let { message -> Log.e("Storage", message) }
                apiErrorEvent.onNext(ApiException.fromThrowable(it))
            }
            .retry()
            .subscribe({
                // The server auth code is sent as both access and refresh token; if the account
                // has no such code, an error is reported instead.
                it.serverAuthCode?.let { token ->
                    sendProvider(VideoProvider.Provider.googledrive, token, token)
                } ?: run {
                    apiErrorEvent.onNext(ApiException.fromThrowable(Throwable("")))
                }
            }, {
                it.message?.let { message -> Log.e("Storage", message) }
                apiErrorEvent.onNext(ApiException.fromThrowable(it))
            })
            .addDispose(initDisposable)
    }

    /**
     * Records the analytics event before asking the activity to open the learn-more URL resource.
     */
    fun onClickLearnMore() {
        AnalyticsHub.getInstance().event(R.string.Btn_VideoStorage_MoreInfo)
        startUrl.onNext(R.string.videostorage_description_knowmore_url)
    }

    override fun onResume() {
        super.onResume()

        // Track screen
        AnalyticsHub.getInstance().event(R.string.Screen_VideoStorage)

        // Check if result from Dropbox
        if (dropboxToken == null && Auth.getOAuth2Token() != null && !firstResume) {
            // Runs only when the last resume saw no token, a token is now present, and this is not
            // the first resume, as after selectProvider cleared the field and the Dropbox flow
            // returned.
            sendProvider(VideoProvider.Provider.dropbox, Auth.getOAuth2Token(), null)
        }
        // Remembering the token stops later resumes from sending the same one again.
        dropboxToken = Auth.getOAuth2Token()
        firstResume = false

        // Fetch current storage provider
        galtalorApi?.storage?.storageProvider(siteId)?.subscribe(object : ApiCallbackViewModel<VideoProvider>() {
            override fun onApiLoading(loading: Boolean) {
                isLoading.set(loading)
            }

            override fun onApiSuccess(t: VideoProvider) {
                super.onApiSuccess(t)
                // Emitting here rebuilds the cells through the subscription set up in init.
                currentProvider.onNext(t)
            }

            override fun onApiError(ex: ApiException) {
                // A "not configured" error becomes a provider-less placeholder, so selectProvider
                // has a value and starts sign-in for whichever provider is tapped; other errors go
                // to the base handling.
                if (ex.message?.contains(VideoProvider.Error.not_configured_yet.name) == true) {
                    currentProvider.onNext(VideoProvider().apply {
                        error = VideoProvider.Error.not_configured_yet
                    })
                } else {
                    super.onApiError(ex)
                }
            }
        })
    }
}
