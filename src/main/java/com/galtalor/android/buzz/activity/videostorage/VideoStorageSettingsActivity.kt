/*
 * Settings screen for linking video storage to Google Drive, Dropbox or OneDrive. The activity
 * hands its view model a Drive manager and a stream of activity results. In onCreate it subscribes
 * to the view model's event streams and turns them into navigation, Dropbox OAuth, OneDrive login,
 * error handling and browser intents. Cell taps call back into the view model.
 */
package com.galtalor.android.buzz.activity.videostorage

import android.app.AlertDialog
import android.content.Intent
import app.videostorage.callbacks.VideoStorageSettingsConsumer
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dropbox.core.android.Auth
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.addDispose
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.ActivityVideoStorageSettingsBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

class VideoStorageSettingsActivity : LorvivikAbstractActivity() {
    companion object {
        /**
         * Mode passed to getSharedPreferences; 0 is Context.MODE_PRIVATE.
         */
        private const val defaultValue = 0
    }

    private lateinit var binding: ActivityVideoStorageSettingsBinding
    var viewModel: VideoStorageSettingsActivityViewModel? = null
    /**
     * Set only once intentObservable is subscribed; until then, onActivityResult results are
     * dropped.
     */
    internal var intentEmitter: ObservableEmitter<ActivityResult>? = null
    /**
     * Each new subscription replaces the stored emitter, so only the latest subscriber receives
     * results.
     */
    val intentObservable: Observable<ActivityResult> = Observable.create {
        this.intentEmitter = it
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(VideoStorageSettingsActivityViewModel::class.java)
            .also {
                // The site id may be null here, and the Drive manager is bound to this activity.
                it?.init(
                    LorvivikProtect.getCurrentSite()?.siteId,
                    AlertDialog.Builder(this),
                    getSharedPreferences("com.microsoft.live", defaultValue),
                    GoogleDriveManager(this),
                    intentObservable
                )
            }
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results for every request code, so receivers must filter them, as googleAccount
        // does.
        intentEmitter?.onNext(ActivityResult(requestCode, resultCode, data))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel?.openStorageAccount
            .subscribe(
                compositeDisposable
            ) { storageService ->
                AccountLinkedActivity.start(this@VideoStorageSettingsActivity, storageService)
            }

        viewModel?.startDropBoxAuth
            .subscribe(
                compositeDisposable
            ) { Auth.startOAuth2Authentication(this@VideoStorageSettingsActivity, DropboxManager.appKeyDropBox) }

        // observeOn comes before flatMap, so the login observable is subscribed, and
        // loginAndBuildClient runs, on the main thread when startOneDriveAuth emits.
        viewModel?.startOneDriveAuth
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.newThread())
            ?.flatMap { OneDriveManager.getOneDriveLoginObservable(this@VideoStorageSettingsActivity) }
            ?.subscribe(VideoStorageSettingsConsumer(this, 0), VideoStorageSettingsConsumer(this, 1))
            ?.addDispose(compositeDisposable)

        viewModel?.apiErrorEvent
            .subscribe(
                compositeDisposable
            ) { t -> handleServerFailure(t) }

        viewModel?.startUrl
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.newThread())
            ?.map { url -> Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))) }
            ?.subscribe(
                { intent -> startActivity(intent) }
            )
            ?.addDispose(compositeDisposable)

        // These listeners read binding, so onGaltalorCreate must already have set it during
        // super.onCreate, or the lateinit access throws.
        binding.googleDriveCell.setCellClickListener { viewModel?.onClickGoogleDrive() }

        binding.dropboxCell.setCellClickListener { viewModel?.onClickDropBox() }

        binding.oneDriveCell.setCellClickListener { viewModel?.onClickOneDrive() }
    }

    override fun getLayout(): Int {
        return R.layout.activity_video_storage_settings
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The cast assumes the base class inflated getLayout's layout into dataBinding.
        binding = dataBinding as ActivityVideoStorageSettingsBinding

        // Components are added between the startNewToolbar and endNewToolbar calls.
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, getString(R.string.videostorage_title))
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(this)
    }
}
