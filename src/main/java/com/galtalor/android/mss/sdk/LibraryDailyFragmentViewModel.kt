/*
 * Loads timeline events for a time range of a camera library and reports to the screen through
 * behavior subjects whether storage is linked, which icon to show and which app to open. init must
 * run first. It stores the site and camera, then either loads events without storage or fetches
 * the site's storage provider. In the second case it publishes the provider to videoStorage and
 * only then loads events, so singleEvents can see the provider. refreshEvents reloads a range
 * later, and onDestroy disposes what compositeDisposable holds.
 */
package com.galtalor.android.mss.sdk

import android.util.Log
import androidx.lifecycle.ViewModel
import com.galtalor.android.mss.sdk.analytics.AnalyticsProvider
import com.galtalor.android.mss.sdk.model.ApiException
import com.galtalor.android.mss.sdk.model.GaltalorSite
import com.galtalor.android.mss.sdk.model.GaltalorTimelineEvent
import com.galtalor.android.mss.sdk.model.VideoProvider
import com.galtalor.android.mss.sdk.utils.addDispose
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

internal class LibraryDailyFragmentViewModel : ViewModel() {
    /**
     * Set by init; a null configuration passes a null camera device to the events query.
     */
    private var cameraConfiguration: CameraPlayerConfiguration? = null
    /**
     * Assigned in init and read by singleEvents, so calling refreshEvents before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentSite: GaltalorSite

    val hasStorage: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val storageRessource: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Holds the last provider fetched in init; it stays without a value in the branded path or
     * when the fetch fails, and singleEvents and onClickStorage read its current value.
     */
    private val videoStorage: BehaviorSubject<VideoProvider> = BehaviorSubject.create()
    val openApp: BehaviorSubject<String> = BehaviorSubject.create()
    val events: BehaviorSubject<List<GaltalorTimelineEvent>> = BehaviorSubject.create()

    val compositeDisposable = CompositeDisposable()

    private fun singleEvents(start: Long, end: Long): Single<List<GaltalorTimelineEvent>> {
        // The query runs synchronously on whichever thread subscribes to this Single.
        return Single.create {
            val apiResults =
                TimelineEventsManager.getEventsBetween(cameraConfiguration?.cameraDevice, start, end)
            // Prepend a provider entry when the site stores videos externally
            if (currentSite.hasFeature("video_storage")
                && videoStorage.value != null
                && apiResults.isNotEmpty()) {
                // apiResults must be a mutable list here; with three events and a known provider
                // the result has four, the provider entry first, while an empty result stays
                // empty.
                apiResults.add(0, GaltalorTimelineEvent.providerEvent())
            }
            if (!it.isDisposed) {
                it.onSuccess(apiResults)
            }
        }
    }

    fun init(
        api: ApiRequestsExternalStorage,
        site: GaltalorSite,
        cameraConfiguration: CameraPlayerConfiguration?,
        start: Long,
        end: Long
    ) {
        this.currentSite = site
        this.cameraConfiguration = cameraConfiguration
        // Branded builds get no storage, so hasStorage turns false at once and events load with no
        // provider lookup.
        if (Galtalor.isToonBranding()) {
            hasStorage.onNext(false)
            singleEvents(start, end).subscribe(object : ApiCallback<List<GaltalorTimelineEvent>>() {
                override fun onApiSuccess(model: List<GaltalorTimelineEvent>) {
                    events.onNext(model)
                }

                override fun onApiError(ex: ApiException) {
                    super.onApiError(ex)
                    Log.e("LibraryDailyFragmentVM", "Api Error - Fail to get events between $start and $end")
                }
            })
        } else {
            api.storageProvider(site.siteId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(50, TimeUnit.MILLISECONDS)
                .flatMap {
                // Publishing before the next flatMap lets singleEvents find the provider and
                // prepend its entry; it also feeds the icon subscriber below.
                videoStorage.onNext(it)
                Single.just(Unit)
            }
                .flatMap {
                singleEvents(start, end)

            }.subscribe(object : ApiCallback<List<GaltalorTimelineEvent>>() {
                override fun onApiSuccess(model: List<GaltalorTimelineEvent>) {
                    events.onNext(model)
                }

                override fun onApiError(ex: ApiException) {
                    super.onApiError(ex)
                    // A failure in either the provider fetch or the events query marks storage
                    // absent.
                    hasStorage.onNext(false)
                    Log.e("LibraryDailyFragmentVM", "Api Error - Fail to get events between $start and $end")
                }
            })

            // Each emitted provider marks storage present and picks its icon; any provider other
            // than dropbox or onedrive, and a null one, gets the Google Drive icon.
            videoStorage
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<VideoProvider> {
                    override fun accept(it: VideoProvider?) {
                        hasStorage.onNext(true)
                        storageRessource.onNext(
                            when (it?.provider) {
                                VideoProvider.Provider.dropbox -> R.drawable.ic_avatar_video_storage_dropbox
                                VideoProvider.Provider.onedrive -> R.drawable.ic_avatar_video_storage_onedrive
                                else -> R.drawable.ic_avatar_video_storage_google_drive
                            }
                        )

                    }

                }).addDispose(compositeDisposable)
        }
    }

    /**
     * Emits the package name of the linked provider's app, falling back to the dropbox package
     * when no provider is known; analytics is sent only when a provider exists.
     */
    fun onClickStorage() {
        (videoStorage.value?.provider?.let { videoStorageProvider ->
            when (videoStorageProvider) {
                VideoProvider.Provider.dropbox -> "com.dropbox.android"
                VideoProvider.Provider.googledrive -> "com.google.android.apps.docs"
                VideoProvider.Provider.onedrive -> "com.microsoft.skydrive"
            }
        } ?: "com.dropbox.android").also { app ->
            openApp.onNext(app)
        }

        videoStorage.value?.let {
            AnalyticsProvider.event(R.string.Btn_CameraPlayer_Library_OpenStorage, it)
        }
    }

    /**
     * Only subscriptions added to compositeDisposable are disposed: the icon subscription and
     * those from refreshEvents.
     */
    fun onDestroy() {
        compositeDisposable.dispose()
    }

    fun refreshEvents(start: Long, end: Long) {
        // The query and the emission to events both happen on new threads, so observers of events
        // receive from a background thread; an error is only logged and events keeps its previous
        // list.
        singleEvents(start, end).subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Consumer<List<GaltalorTimelineEvent>> {
                override fun accept(list: List<GaltalorTimelineEvent>) {
                    events.onNext(list)
                }
            }, Consumer<Throwable> { error ->
                Log.e(TAG, "Fail to refresh events between $start and $end", error)
            })
            .addDispose(compositeDisposable)
    }

    companion object {
        const val TAG = "LibraryDailyFragmentVM"
    }


}
