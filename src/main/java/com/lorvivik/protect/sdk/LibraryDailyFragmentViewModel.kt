/*
 * Holds the state for one day's page of a camera event library and exposes it as BehaviorSubjects
 * that the screen observes. init must be called first: it stores the site and camera
 * configuration, then either reports no storage and reads events directly, or fetches the site's
 * storage provider, publishes it to videoStorage and then reads events. A separate subscription on
 * videoStorage turns each provider into hasStorage true and an avatar drawable in
 * storageRessource. singleEvents builds the event list that both init and refreshEvents publish to
 * events, and onDestroy disposes the subscriptions tracked in compositeDisposable.
 */
package com.lorvivik.protect.sdk

import android.util.Log

import androidx.lifecycle.ViewModel

import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.VideoProvider
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.utils.addDispose

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

class LibraryDailyFragmentViewModel : ViewModel() {

    val hasStorage = BehaviorSubject.create<Boolean>()
    val storageRessource = BehaviorSubject.create<Int>()
    internal val videoStorage = BehaviorSubject.create<VideoProvider>()
    val openApp = BehaviorSubject.create<String>()
    val events = BehaviorSubject.create<List<GaltalorTimelineEvent>>()
    var cameraConfiguration: CameraPlayerConfiguration? = null
    val compositeDisposable = CompositeDisposable()

    lateinit var currentSite: LorvivikProtectSite

    /**
     * The list is built synchronously on the subscribing thread, so the provider entry appears
     * only if videoStorage already holds a value when this runs. For example, an empty list stays
     * empty even with storage linked, while three events become four.
     */
    fun singleEvents(start: Long, end: Long): Single<List<GaltalorTimelineEvent>> = Single.create { emitter ->
        val list = TimelineEventsManager.getEventsBetween(this.cameraConfiguration?.cameraDevice, start, end)
        // A linked storage gets a leading provider entry in a non-empty list
        if (this.videoStorage.value != null && list.isNotEmpty()) {
            list.add(0, GaltalorTimelineEvent.providerEvent())
        }
        // Skips delivery when the subscriber has already disposed.
        if (!emitter.isDisposed) {
            emitter.onSuccess(list)
        }
    }

    fun init(api: ApiRequestsExternalStorage, site: LorvivikProtectSite, cameraConfiguration: CameraPlayerConfiguration?, start: Long, end: Long) {
        currentSite = site
        this.cameraConfiguration = cameraConfiguration
        // On this branding no storage lookup is made, so hasStorage is set to false and events are
        // read straight away.
        if (LorvivikProtect.isToonBranding()) {
            hasStorage.onNext(false)
            singleEvents(start, end).subscribe(object : ApiCallback<List<GaltalorTimelineEvent>>() {
                override fun onApiError(ex: ApiException) {
                    super.onApiError(ex)
                    Log.e(TAG, "Api Error - Fail to get events between $start and $end")
                }

                override fun onApiSuccess(events: List<GaltalorTimelineEvent>) {
                    this@LibraryDailyFragmentViewModel.events.onNext(events)
                }
            })
        } else {
            // The first flatMap pushes the provider into videoStorage before the second calls
            // singleEvents, which is what lets that call add the leading provider entry.
            api.storageProvider(site.siteId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(50, TimeUnit.MILLISECONDS)
                .flatMap { provider ->
                    videoStorage.onNext(provider)
                    Single.just(provider)
                }
                .flatMap { singleEvents(start, end) }
                .subscribe(object : ApiCallback<List<GaltalorTimelineEvent>>() {
                    override fun onApiError(ex: ApiException) {
                        super.onApiError(ex)
                        // An error anywhere in the chain, including the provider request itself,
                        // is reported as no storage.
                        hasStorage.onNext(false)
                        Log.e(TAG, "Api Error - Fail to get events between $start and $end")
                    }

                    override fun onApiSuccess(events: List<GaltalorTimelineEvent>) {
                        this@LibraryDailyFragmentViewModel.events.onNext(events)
                    }
                })

            // Because videoStorage is a BehaviorSubject, a provider emitted before this
            // subscription starts is still replayed here. Dropbox and OneDrive get their own
            // avatars, and any other provider falls back to the Google Drive drawable.
            videoStorage.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    hasStorage.onNext(true)
                    storageRessource.onNext(when (it.provider) {
                        VideoProvider.Provider.dropbox -> R.drawable.ic_avatar_video_storage_dropbox
                        VideoProvider.Provider.onedrive -> R.drawable.ic_avatar_video_storage_onedrive
                        else -> R.drawable.ic_avatar_video_storage_google_drive
                    })
                }
                .addDispose(compositeDisposable)
        }
    }

    /**
     * With no provider stored yet, the null value falls through to the Dropbox package name, and
     * no analytics event is sent.
     */
    fun onClickStorage() {
        openApp.onNext(when (videoStorage.value?.provider) {
            VideoProvider.Provider.onedrive -> "com.microsoft.skydrive"
            VideoProvider.Provider.googledrive -> "com.google.android.apps.docs"
            else -> "com.dropbox.android"
        })
        videoStorage.value?.let { provider -> AnalyticsProvider.event(R.string.Btn_CameraPlayer_Library_OpenStorage, provider) }
    }

    /**
     * Once disposed, the CompositeDisposable disposes anything added later at once, so
     * refreshEvents after this delivers nothing.
     */
    fun onDestroy() {
        compositeDisposable.dispose()
    }

    /**
     * Both the work and the emission run on new threads, so observers of events receive the list
     * off the main thread.
     */
    fun refreshEvents(start: Long, end: Long) {
        singleEvents(start, end)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())
            .subscribe({ events ->
                this.events.onNext(events)
            }, { error ->
                Log.e(TAG, "Fail to refresh events between $start and $end", error)
            })
            .addDispose(compositeDisposable)
    }

    companion object {
        const val TAG = "LibraryDailyFragmentVM"
    }
}
