/*
 * Runs a camera video screen that shows one of two video surfaces, an ExoPlayer texture view or a
 * WebRTC renderer, together with status overlays and fading playback controls. A host calls
 * invalidate with the player state and the camera. calculateViewState turns them into a
 * ViewVideoFragmentState, and apply pushes that state onto the overlay views, sending analytics as
 * overlays appear. Control taps go through ControlClickListener to the CameraManagerFragment,
 * which is reached through the hosting activity. Player position updates feed a cached date format
 * that is used both for the live status label and for the timestamp burnt into saved screenshots.
 * Every view lookup is null-safe, so calls made while no view exists change nothing.
 */
package com.galtalor.android.mss.sdk

import android.Manifest
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresPermission
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.snackbar.Snackbar
import com.galtalor.android.mss.sdk.analytics.AnalyticsProvider
import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo
import com.lorvivik.ui.component.common.TintableImageView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.webrtc.SurfaceViewRenderer

abstract class AbstractVideoFragment : Fragment(), Animation.AnimationListener, CameraViewComponent {

    /**
     * Fade-in and fade-out for the controls container, built in onViewCreated. The animation
     * callbacks compare against these instances to tell which animation started or ended.
     */
    private var showAnimation: Animation? = null
    private var hideAnimation: Animation? = null

    /**
     * Last player position in milliseconds, recorded only while the datetime label was showing. 0
     * means none has been recorded yet, and saveScreenshot then stamps the current clock time
     * instead.
     */
    private var positionMs: Long = 0L
    /**
     * Built lazily on first use and then reused, so the pattern, locale and time zone chosen on
     * that first call stay fixed for the fragment's life.
     */
    private var dateFormat: SimpleDateFormat? = null

    /**
     * Player currently drawing into the ExoPlayer texture view. It is kept so that the next attach
     * or a detach can clear its surface.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    /**
     * Last state computed by invalidate. onPlayerPositionUpdate reads its liveTextShowDatetime
     * flag.
     */
    private var viewState = ViewVideoFragmentState()

    /**
     * Picks a day, month, year and time pattern: HH hours when the device uses 24-hour time,
     * otherwise hh hours plus an AM/PM marker. The time zone comes from the camera, so the label
     * shows the camera's local time.
     */
    private fun getDateFormat(configuration: CameraPlayerConfiguration): SimpleDateFormat? {
        if (dateFormat == null) {
            // The locale comes from the fragment's own configuration property, while the time zone
            // comes from the argument. With no manager reachable, the default locale is used.
            val locale = this.configuration?.locale ?: Locale.getDefault()

            val pattern = if (DateFormat.is24HourFormat(context)) {
                "dd MMM yyyy HH:mm:ss"
            } else {
                "dd MMM yyyy hh:mm:ss a"
            }
            dateFormat = SimpleDateFormat(pattern, locale)
            dateFormat?.timeZone = configuration.cameraDevice.timezone
        }
        return dateFormat
    }

    /**
     * Date treats the position as epoch milliseconds. The position is recorded and the label is
     * rewritten only when the status label is visible and the current state asks for a datetime.
     * Otherwise the "live" text set by apply stays in place.
     */
    open fun onPlayerPositionUpdate(currentTimeMs: Long) {
        // Update the live datetime indicator
        val statusTextView = view?.findViewById<TextView>(R.id.text_status)
        if (statusTextView?.visibility == View.VISIBLE && viewState.liveTextShowDatetime) {
            positionMs = currentTimeMs

            configuration?.let {
                view?.findViewById<TextView>(R.id.text_status)?.apply {
                    text = getDateFormat(it)?.format(Date(positionMs))
                }
            }
        }
    }

    /**
     * Recomputes the state from scratch on every call, stores it, then pushes it onto the views.
     */
    override fun invalidate(state: CameraPlayerState, camera: GaltalorDeviceVideo) {
        synchronized(viewState) {
            this.viewState = calculateViewState(camera, state)
        }
        apply(viewState)
    }

    /**
     * The base version has a side effect. It shows the texture view for player modes 2 and 3 and
     * the WebRTC renderer for every other mode, hiding the other surface, and then returns a
     * default ViewVideoFragmentState. Overrides can fill in the state's fields.
     */
    protected open fun calculateViewState(
        camera: GaltalorDeviceVideo,
        state: CameraPlayerState
    ): ViewVideoFragmentState {
        return ViewVideoFragmentState().apply {
            val playerMode = state.playerMode
            if (playerMode == 2 || playerMode == 3) {
                view?.findViewById<ZoomableTextureView>(R.id.video_view_exoplayer)
                    ?.visibility = View.VISIBLE
                view?.findViewById<SurfaceViewRenderer>(R.id.video_view_webrtc)
                    ?.visibility = View.GONE
            } else {
                view?.findViewById<SurfaceViewRenderer>(R.id.video_view_webrtc)
                    ?.visibility = View.VISIBLE
                view?.findViewById<ZoomableTextureView>(R.id.video_view_exoplayer)
                    ?.visibility = View.GONE
            }
        }
    }

    /**
     * Detaching first clears the previous player's surface, so that player stops rendering into
     * the texture view before the new one takes it. If the view does not exist yet, the lookup
     * passes null to the player.
     */
    fun attachExoPlayer(player: SimpleExoPlayer) {
        // Make sure old exo player is unregistered
        detachOldExoPlayer()

        // Attach video view to the player
        player.setVideoTextureView(
            view?.findViewById<ZoomableTextureView>(R.id.video_view_exoplayer)
        )
        this.exoPlayer = player
    }

    /**
     * Clears the surface of the current player, if any, and forgets it. Calling it
     * with no player attached does nothing.
     */
    fun detachOldExoPlayer() {
        exoPlayer?.setVideoSurface(null)
        exoPlayer = null
    }

    /**
     * Called once, at the end of onViewCreated, after the control listeners are set.
     */
    abstract fun setProgressTint(): Unit?

    protected open fun apply(state: ViewVideoFragmentState) {
        // Each call pushes the visibility fields of the state onto their views, one by one. Views
        // missing from the layout are skipped.
        view?.findViewById<LinearLayout>(R.id.rec_in_progress)
            ?.visibility = state.recInProgressView

        // For eventually available text view "text_buffering"
        view?.findViewById<TextView>(R.id.text_buffering)
            ?.visibility = View.GONE

        view?.findViewById<TextView>(R.id.text_status)
            ?.visibility = state.statusTextView

        // When the status label is shown without a datetime, set it to "live"
        view?.findViewById<TextView>(R.id.text_status)?.apply {
            // Only the "live" text is forced here. The datetime text comes from
            // onPlayerPositionUpdate.
            if (state.statusTextView == View.VISIBLE && !state.liveTextShowDatetime) {
                setText(R.string.BV_001_ttl_live)
            }
        }

        // An analytics report is sent only when the state wants the overlay VISIBLE and the view
        // is missing or not yet at that visibility. The check runs before the visibility is set,
        // so it fires once per transition to shown. For example, if the state says VISIBLE and the
        // view is GONE, the error is sent and the view is then made visible; a repeated apply with
        // the same state sends nothing.
        val analyticsProvider = AnalyticsProvider.getAnalyticsInstance()
        if (analyticsProvider != null) {
            val error: Boolean
            if (state.offlineView == View.VISIBLE) {
                val offline = view?.findViewById<RelativeLayout>(R.id.offline)
                error = offline == null || offline.visibility != state.offlineView
            } else {
                error = false
            }
            if (error) {
                analyticsProvider.error(R.string.Screen_CameraPlayer_CameraOffline)
            }
        }

        view?.findViewById<RelativeLayout>(R.id.offline)
            ?.visibility = state.offlineView

        view?.findViewById<ProgressBar>(R.id.progress)
            ?.visibility = state.progressView

        // Same transition check for the privacy overlay, sent as an analytics event rather than an
        // error.
        run {
            val analyticsProvider = AnalyticsProvider.getAnalyticsInstance()
            if (analyticsProvider != null) {
                val error: Boolean
                if (state.privacyView == View.VISIBLE) {
                    val privacy = view?.findViewById<LinearLayout>(R.id.privacy)
                    error = privacy == null || privacy.visibility != state.privacyView
                } else {
                    error = false
                }
                if (error) {
                    analyticsProvider.event(R.string.Screen_CameraPlayer_Privacy)
                }
            }
        }
        view?.findViewById<LinearLayout>(R.id.privacy)
            ?.visibility = state.privacyView

        view?.findViewById<View>(R.id.shutter)
            ?.visibility = state.shutterView

        // Same transition check for the no-event overlay, also sent as an event.
        run {
            val analyticsProvider = AnalyticsProvider.getAnalyticsInstance()
            if (analyticsProvider != null) {
                val error: Boolean
                if (state.noEventView == View.VISIBLE) {
                    val noEvent = view?.findViewById<LinearLayout>(R.id.no_event)
                    error = noEvent == null || noEvent.visibility != state.noEventView
                } else {
                    error = false
                }
                if (error) {
                    analyticsProvider.event(R.string.Screen_CameraPlayer_NoEventAvailable)
                }
            }
        }
        view?.findViewById<LinearLayout>(R.id.no_event)
            ?.visibility = state.noEventView

        // Same transition check for the error-video overlay, sent as an error.
        run {
            val analyticsProvider = AnalyticsProvider.getAnalyticsInstance()
            if (analyticsProvider != null) {
                val error: Boolean
                if (state.errorVideoView == View.VISIBLE) {
                    val errorVideo = view?.findViewById<LinearLayout>(R.id.error_video)
                    error = errorVideo == null || errorVideo.visibility != state.errorVideoView
                } else {
                    error = false
                }
                if (error) {
                    analyticsProvider.error(R.string.Screen_CameraPlayer_VideoUnavailable)
                }
            }
        }
        view?.findViewById<LinearLayout>(R.id.error_video)
            ?.visibility = state.errorVideoView

        run {
            val analyticsProvider = AnalyticsProvider.getAnalyticsInstance()
            if (analyticsProvider != null) {
                val error: Boolean
                if (state.recInProgressView == View.VISIBLE) {
                    val recInProgress = view?.findViewById<LinearLayout>(R.id.rec_in_progress)
                    error = recInProgress == null || recInProgress.visibility != state.recInProgressView
                } else {
                    error = false
                }
                if (error) {
                    analyticsProvider.error(R.string.Screen_CameraPlayer_VideoBeingRecorded)
                }
            }
        }

        // Only GONE to VISIBLE and VISIBLE to GONE start an animation; INVISIBLE on either side is
        // ignored. The visibility itself changes in the animation callbacks.
        view?.findViewById<FrameLayout>(R.id.controls_container)?.apply {
            if (visibility == View.GONE && state.showControlsView == View.VISIBLE) {
                startAnimation(showAnimation)
            } else if (visibility == View.VISIBLE && state.showControlsView == View.GONE) {
                startAnimation(hideAnimation)
            }
        }
    }

    /**
     * For the fade-in only, the container becomes visible as the animation begins, so the fade is
     * drawn. The analytics event is sent only while the fragment is resumed.
     */
    override fun onAnimationStart(animation: Animation) {
        view?.findViewById<FrameLayout>(R.id.controls_container)?.apply {
            if (animation == showAnimation) {
                val analyticsProvider = AnalyticsProvider.getAnalyticsInstance()
                if (analyticsProvider != null) {
                    if (isResumed) {
                        analyticsProvider.event(R.string.Screen_CameraPlayer_EndExtract)
                    }
                }

                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hiding waits until the fade-out ends, so the controls stay drawn while they fade.
     */
    override fun onAnimationEnd(animation: Animation) {
        view?.findViewById<FrameLayout>(R.id.controls_container)?.apply {
            if (animation == hideAnimation) {
                visibility = View.GONE
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    /**
     * Maps integer action codes to host or manager calls, matching the codes wired in
     * onViewCreated: 0 offline FAQ, 1 previous, 2 replay, 3 download, 4 next, 5 upsell, 6 resume
     * live. Any other code does nothing. Each branch logs to analytics before acting.
     */
    class ControlClickListener(
        private val action: Int,
        private val fragment: AbstractVideoFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {

            when (action) {
                // The activity cast throws if an attached activity does not implement
                // GaltalorCameraPlayerHost. It is skipped when the fragment has no activity.
                0 -> {
                    val analyticsProvider = AnalyticsProvider.getAnalyticsInstance()
                    analyticsProvider?.error(R.string.Btn_CameraPlayer_CameraUnavailable_SeeMore)
                    (fragment.activity as GaltalorCameraPlayerHost?)?.presentUnavailableCameraFAQ()
                }
                1 -> { // Previous
                    val analyticsProvider = AnalyticsProvider.getAnalyticsInstance()
                    analyticsProvider?.event(R.string.Btn_CameraPlayer_Video_PreviousClip)

                    fragment.manager?.requestPreviousEvent()
                }
                2 -> { // Replay
                    val analyticsProvider = AnalyticsProvider.getAnalyticsInstance()
                    analyticsProvider?.event(R.string.Btn_CameraPlayer_Video_ReplayClip)

                    fragment.manager?.replayCurrentEvent()
                }
                3 -> { // Download
                    val analyticsProvider = AnalyticsProvider.getAnalyticsInstance()
                    analyticsProvider?.event(R.string.Btn_CameraPlayer_Video_DownloadClip)

                    fragment.manager?.downloadCurrentMedia()
                }
                4 -> { // Forward
                    val analyticsProvider = AnalyticsProvider.getAnalyticsInstance()
                    analyticsProvider?.event(R.string.Btn_CameraPlayer_Video_NextClip)

                    fragment.manager?.requestNextEvent()
                }
                5 -> { // Upsell
                    val analyticsProvider = AnalyticsProvider.getAnalyticsInstance()
                    analyticsProvider?.event(R.string.Btn_CameraPlayer_Video_UpsellServices)
                    (fragment.activity as GaltalorCameraPlayerHost?)?.presentUpsell()
                }
                6 -> { // Play Live
                    val analyticsProvider = AnalyticsProvider.getAnalyticsInstance()
                    analyticsProvider?.event(R.string.Btn_CameraPlayer_ResumeLive)
                    fragment.manager?.retryPlayback()
                }
            }
        }
    }

    /**
     * The annotation lets lint require callers to hold the storage write permission.
     */
    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    abstract fun takeScreenshot(
        displayNotification: Boolean,
        displaySnackbar: Boolean
    )

    /**
     * The cast throws if the activity is attached but does not implement GaltalorCameraPlayerHost. It
     * is null when the fragment has no activity.
     */
    protected val manager: CameraManagerFragment?
        get() = (activity as GaltalorCameraPlayerHost?)?.manager

    /**
     * Null whenever manager is null. Configuration-dependent work in this class, such as the date
     * label, screenshots and the FAQ link, is then skipped or falls back.
     */
    protected val configuration: CameraPlayerConfiguration?
        get() = manager?.playerConfiguration

    protected var blurredSnapshot: Bitmap? = null

    /**
     * Stamps a timestamp onto the bitmap and saves it under the camera's label. It can show a
     * notification once the media scan completes, and a snackbar right away. It does nothing
     * without a configuration or a context.
     */
    protected fun saveScreenshot(
        bitmap: Bitmap,
        displayNotification: Boolean,
        displaySnackbar: Boolean
    ) {
        configuration?.let { config ->
            context?.let { context ->
                val cameraName = config.cameraDevice.label
                // Slashes in the label become dashes, so "Garage/Front" is saved as "Garage-Front"
                // and stays a single path segment.
                val fileName = cameraName.replace('/', '-')

                // Burn date
                val model = if (positionMs == 0L) {
                    // Used when no player position has been recorded yet.
                    System.currentTimeMillis()
                } else {
                    positionMs
                }
                // Uses the same cached format as the live status label, so both show the same
                // pattern and time zone.
                bitmap.addDateTime(model, getDateFormat(config))

                // Save the image
                val result = bitmap.saveImage(context, fileName,
                    object : MediaScannerConnection.MediaScannerConnectionClient {
                        override fun onMediaScannerConnected() {
                        }

                        // The bitmap is recycled after the optional notification, so the caller
                        // should not keep using it once the scan completes.
                        override fun onScanCompleted(path: String, uri: Uri) {
                            if (displayNotification) {
                                bitmap.showPictureNotification(
                                    context,
                                    config.cameraDevice.label,
                                    uri
                                )
                            }
                            bitmap.recycle()
                        }
                    })

                // Show snackbar
                if (view != null && displaySnackbar) {
                    // The snackbar reports the save result at once, with a success colour or a red
                    // background.
                    val bar = Snackbar.make(
                        view!!,
                        if (result) {
                            R.string.BV_002_toast_photo_saved
                        } else {
                            R.string.default_error_message
                        },
                        Snackbar.LENGTH_SHORT
                    )
                    bar.view.setBackgroundColor(
                        if (result) {
                            ContextCompat.getColor(context, R.color.success)
                        } else {
                            ContextCompat.getColor(context, R.color.red)
                        }
                    )
                    bar.show()
                }
            }
        }
    }

    /**
     * attachToRoot is false because the fragment system adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.galtalor_sdk_fragment_video, container, false)
    }

    /**
     * Defers the resize to the next global layout pass. In landscape the height fills the parent
     * and the ratio sets the width; in portrait the width fills the parent and the ratio sets the
     * height.
     */
    private fun applyOrientation(orientation: Int?) {
        view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)?.apply {
            viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {

                // Removes itself first so it runs once. The observer is fetched again and checked
                // with isAlive because the one it was registered on may have been replaced.
                override fun onGlobalLayout() {
                    view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)?.let {
                        val observer = it.viewTreeObserver
                        if (observer != null && observer.isAlive) {
                            observer.removeOnGlobalLayoutListener(this)
                        }
                    }

                    // Any other orientation value, including null, skips the size change and only
                    // requests a layout.
                    when (orientation) {
                        Configuration.ORIENTATION_LANDSCAPE -> {
                            view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)
                                ?.layoutParams?.width =
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)
                                ?.layoutParams?.height =
                                ViewGroup.LayoutParams.MATCH_PARENT
                            view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)
                                ?.setApplyRatioToWidth()
                        }
                        Configuration.ORIENTATION_PORTRAIT -> {
                            view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)
                                ?.layoutParams?.width =
                                ViewGroup.LayoutParams.MATCH_PARENT
                            view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)
                                ?.layoutParams?.height =
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)
                                ?.setApplyRatioToHeight()
                        }
                    }

                    view?.findViewById<AspectRatioFrameLayout>(R.id.video_container)
                        ?.requestLayout()
                }
            })
        }
    }

    /**
     * Builds the control animations, wires the tap handlers, sets up the offline FAQ link, lets
     * the subclass tint the progress bar, and sizes the video container for the current
     * orientation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fade animations for the controls
        showAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 450
            setAnimationListener(this@AbstractVideoFragment)
            // fillBefore applies alpha 0 before the fade-in starts, so the controls do not flash
            // at full opacity.
            fillBefore = true
        }

        hideAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 450
            setAnimationListener(this@AbstractVideoFragment)
            // fillAfter keeps alpha 0 after the fade-out, until onAnimationEnd sets GONE.
            fillAfter = true
        }

        // Control buttons listeners
        this.view?.findViewById<TintableImageView>(R.id.control_prev)
            ?.setOnClickListener(ControlClickListener(1, this))
        this.view?.findViewById<TintableImageView>(R.id.control_replay)
            ?.setOnClickListener(ControlClickListener(2, this))
        this.view?.findViewById<TintableImageView>(R.id.control_download)
            ?.setOnClickListener(ControlClickListener(3, this))
        this.view?.findViewById<TintableImageView>(R.id.control_next)
            ?.setOnClickListener(ControlClickListener(4, this))
        this.view?.findViewById<AppCompatButton>(R.id.btn_need_more)
            ?.setOnClickListener(ControlClickListener(5, this))
        this.view?.findViewById<ImageView>(R.id.kick_play_live)
            ?.setOnClickListener(ControlClickListener(6, this))
        // A tap on the root toggles the controls based on their current visibility, bypassing the
        // state check in apply.
        this.view?.findViewById<SingleTapFrameLayout>(R.id.root)
            ?.setSingleTapListener(object : SingleTapFrameLayout.OnSingleTapListener {
                // A tap fades the controls in or out.
                override fun onSingleTap() {
                    view?.findViewById<FrameLayout>(R.id.controls_container)?.apply {
                        startAnimation(if (visibility == View.VISIBLE) hideAnimation else showAnimation)
                    }
                }
            })

        // When the FAQ is available, tapping the offline overlay opens it through action 0.
        // Otherwise the FAQ hint text is hidden.
        if (configuration?.isCameraFAQAvailable == true) {
            this.view?.findViewById<RelativeLayout>(R.id.offline)
                ?.setOnClickListener(ControlClickListener(0, this))
        } else {
            this.view?.findViewById<TextView>(R.id.offline_faq)?.visibility = View.GONE
        }

        setProgressTint()

        // Initial sizing uses the resources' current orientation.
        applyOrientation(resources.configuration.orientation)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Each configuration change queues another one-shot layout listener with the new
        // orientation.
        applyOrientation(newConfig.orientation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
