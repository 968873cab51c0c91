/*
 * Handles the camera player's video control buttons, with the mode fixed at construction choosing
 * the action: previous clip, replay, download, next clip, upsell, resume live, or a fallback that
 * opens the unavailable-camera FAQ. Each click first reports to analytics, then works through the
 * fragment's manager or its host activity, and does nothing further when that is null. Previous
 * and next are found by position in the cached event list of the current camera device, and the
 * chosen event goes to the view model for playback.
 */
package app.library

import android.view.View

import com.lorvivik.protect.sdk.AbstractVideoFragment
import com.lorvivik.protect.sdk.CameraManagerFragmentBase
import com.lorvivik.protect.sdk.CameraManagerFragmentBaseViewModel
import com.lorvivik.protect.sdk.R
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectCameraPlayerHost
import com.lorvivik.protect.sdk.TimelineEventsManager
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent

/**
 * Values 0 to 5 pick a specific button action, and any other value falls to the FAQ fallback.
 */
class VideoControlClickListener(videoFragment: AbstractVideoFragment, mode: Int) : View.OnClickListener {
    private val videoFragment: AbstractVideoFragment
    private val mode: Int

    init {
        this.videoFragment = videoFragment
        this.mode = mode

    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Analytics is logged before the manager check, so a click is reported even when
                // nothing else happens; with no analytics instance, nothing is logged.
                AnalyticsProvider.analyticsInstance?.event(R.string.Btn_CameraPlayer_Video_PreviousClip)
                val manager: CameraManagerFragmentBase? = videoFragment.manager
                if (manager != null && manager.playerConfiguration != null) {
                    val eventId = manager.viewModel.state.currentEventId
                    // The current event must be found on the timeline; otherwise the click has no
                    // further effect.
                    val current: GaltalorTimelineEvent? = TimelineEventsManager.findEventById(
                        manager.playerConfiguration.cameraDevice,
                        manager.viewModel.state.currentEventId
                    )
                    if (current != null) {
                        val cameraDevice = manager.playerConfiguration.cameraDevice
                        var event: GaltalorTimelineEvent? = null
                        // The event listed just before the current one
                        var previous: GaltalorTimelineEvent? = null
                        // With events [A, B, C] and B current, the loop stops at B with previous
                        // set to A. If A is current, previous is still null and nothing is
                        // requested.
                        for (candidate in LorvivikProtect.getData().getCameraEvents(cameraDevice.deviceId)) {
                            if (candidate.id == current.id) {
                                event = previous
                                break
                            }
                            previous = candidate
                        }
                        // A current event that is missing from the cached list also leaves event
                        // null.
                        if (event != null) {
                            val viewModel: CameraManagerFragmentBaseViewModel? = manager.viewModel
                            if (viewModel != null) {
                                viewModel.requestEvent(event, manager.playerConfiguration)
                            }
                        }
                    }
                }
            }
            1 -> {
                AnalyticsProvider.analyticsInstance?.event(R.string.Btn_CameraPlayer_Video_ReplayClip)
                val manager: CameraManagerFragmentBase? = videoFragment.manager
                if (manager != null) {
                    manager.viewModel.state.setFinished(false)
                    val eventId = manager.viewModel.state.currentEventId
                    manager.replayCurrentEvent()
                }
            }
            2 -> {
                AnalyticsProvider.analyticsInstance?.event(R.string.Btn_CameraPlayer_Video_DownloadClip)
                val manager: CameraManagerFragmentBase? = videoFragment.manager
                if (manager != null) {
                    manager.downloadCurrentMedia()
                }
            }
            3 -> {
                AnalyticsProvider.analyticsInstance?.event(R.string.Btn_CameraPlayer_Video_NextClip)
                val manager: CameraManagerFragmentBase? = videoFragment.manager
                if (manager != null && manager.playerConfiguration != null) {
                    val current: GaltalorTimelineEvent? = TimelineEventsManager.findEventById(
                        manager.playerConfiguration.cameraDevice,
                        manager.viewModel.state.currentEventId
                    )
                    if (current != null) {
                        val cameraDevice = manager.playerConfiguration.cameraDevice
                        var event: GaltalorTimelineEvent? = null
                        // The event listed just after the current one
                        var found = false
                        // With events [A, B, C] and B current, the match sets found and the next
                        // pass picks C. When C is current, the loop ends with event still null.
                        for (candidate in LorvivikProtect.getData().getCameraEvents(cameraDevice.deviceId)) {
                            if (found) {
                                event = candidate
                                break
                            }
                            if (candidate.id == current.id) {
                                found = true
                            }
                        }
                        if (event != null) {
                            val viewModel: CameraManagerFragmentBaseViewModel? = manager.viewModel
                            if (viewModel != null) {
                                viewModel.requestEvent(event, manager.playerConfiguration)
                            }
                        }
                    }
                }
            }
            4 -> {
                AnalyticsProvider.analyticsInstance?.event(R.string.Btn_CameraPlayer_Video_UpsellServices)
                // The activity is cast to the host interface. A null activity skips the upsell,
                // while an activity of another type throws ClassCastException.
                val host: LorvivikProtectCameraPlayerHost? = videoFragment.activity as LorvivikProtectCameraPlayerHost?
                if (host != null) {
                    host.presentUpsell()
                }
            }
            5 -> {
                AnalyticsProvider.analyticsInstance?.event(R.string.Btn_CameraPlayer_ResumeLive)
                val manager: CameraManagerFragmentBase? = videoFragment.manager
                if (manager != null) {
                    // Resuming live is carried out as a playback retry on the manager.
                    manager.retryPlayback()
                }
            }
            else -> {
                // Reports through the error channel rather than as an event, then opens the FAQ
                // through the host.
                AnalyticsProvider.analyticsInstance?.error(R.string.Btn_CameraPlayer_CameraUnavailable_SeeMore)
                // Same host cast rules as the upsell branch.
                val host: LorvivikProtectCameraPlayerHost? = videoFragment.activity as LorvivikProtectCameraPlayerHost?
                if (host != null) {
                    host.presentUnavailableCameraFAQ()
                }
            }
        }
    }
}
