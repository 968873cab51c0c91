/*
 * Plays a camera's live video over WebRTC through the shared WebRtcManager, and turns the camera's
 * status and the connection's ICE state into the overlay views the fragment shows. Each resume
 * bumps a generation counter, opens a peer connection on the SurfaceViewRenderer and starts the
 * stream. Each stop sends a "stream_stop" device action and closes the connection only if no
 * resume has happened since. While connected, a Handler loop sends a web-socket keep-alive every
 * 30 seconds until the stream closes, and screenshots come from a frame listener that removes
 * itself after one frame.
 */
package com.galtalor.android.mss.sdk

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.galtalor.android.mss.sdk.model.ApiParamDeviceActionWebRtcVideo
import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.webrtc.EglRenderer
import org.webrtc.PeerConnection
import org.webrtc.SurfaceViewRenderer

class WebRtcVideoFragment : AbstractVideoFragment(), WebRtcManagerProvider {
    /**
     * Privacy flag seen on the previous calculateViewState call; a change from true to false while
     * online restarts the stream.
     */
    private var previousPrivacyEnabled = false

    /**
     * Kept in a field so onFrame can remove the same listener instance that was added.
     */
    private var frameListener: EglRenderer.FrameListener? = null

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment; it runs the keep-alive loop.
     */
    private val handler = Handler()

    /**
     * Counts resumes so a stop request that completes after a later resume leaves the new stream alone.
     */
    @Volatile
    private var streamGeneration = 0

    override val surfaceViewRenderer: SurfaceViewRenderer?
        get() = view?.findViewById(R.id.video_view_webrtc)

    override val deviceId: String?
        get() = configuration?.cameraDevice?.deviceId

    override val siteId: String?
        get() = configuration?.cameraDevice?.siteId

    /**
     * Branches are tested in order, so privacy wins over connection state. If the camera is online
     * with privacy on, the privacy view shows. If privacy was on last call and is off now, it
     * reconnects even when ICE is CONNECTED. Otherwise ICE NEW shows shutter and progress,
     * CONNECTED or CHECKING shows the live text without date and time, player modes 2 and 3 keep
     * the base state, and anything else shows the offline view.
     */
    override fun calculateViewState(camera: GaltalorDeviceVideo, state: CameraPlayerState): ViewVideoFragmentState {
        val viewState = super.calculateViewState(camera, state)
        val online = camera.status.isOnline
        val privacy = camera.status.isPrivacyEnabled
        if (online && privacy) {
            // Privacy mode
            viewState.privacyView = View.VISIBLE
        } else if (online && previousPrivacyEnabled && !privacy) {
            // Exiting privacy mode
            val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            view?.findViewById<SurfaceViewRenderer>(R.id.video_view_webrtc)?.let {
                WebRtcManager.shared().initiatePeerConnection(this@WebRtcVideoFragment, audioManager, it, true)
            }
            WebRtcManager.shared().startWebRtcStream()
            viewState.shutterView = View.VISIBLE
            viewState.progressView = View.VISIBLE
        } else if (WebRtcManager.shared().connectionState == PeerConnection.IceConnectionState.NEW) {
            // Init
            viewState.shutterView = View.VISIBLE
            viewState.progressView = View.VISIBLE
        } else if (WebRtcManager.shared().connectionState == PeerConnection.IceConnectionState.CONNECTED ||
                WebRtcManager.shared().connectionState == PeerConnection.IceConnectionState.CHECKING) {
            // Live
            viewState.liveTextShowDatetime = false
            viewState.statusTextView = View.VISIBLE
        } else if (state.playerMode == 3 || state.playerMode == 2) {
            // Pass
        } else {
            viewState.offlineView = View.VISIBLE
        }

        // ready is a one-shot request: the stream is started once and the flag is cleared on the
        // passed state, so the next call does not start it again.
        if (state.ready) {
            val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            view?.findViewById<SurfaceViewRenderer>(R.id.video_view_webrtc)?.let {
                WebRtcManager.shared().initiatePeerConnection(this@WebRtcVideoFragment, audioManager, it, true)
            }
            WebRtcManager.shared().startWebRtcStream()
            viewState.progressView = View.VISIBLE
            state.ready = false
        }
        // Stored on every call, so the exit-privacy branch fires only on the first call that sees
        // privacy off.
        previousPrivacyEnabled = privacy
        return viewState
    }

    override fun onResume() {
        super.onResume()
        // Incremented before the new stream starts, so a stop from an earlier onStop that
        // completes later finds its captured generation stale and leaves this stream's connection
        // and keep-alive alone.
        streamGeneration++
        manager?.updateComponent(this)
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // If the view or renderer is missing, no peer connection is set up, but startWebRtcStream
        // is still called.
        view?.findViewById<SurfaceViewRenderer>(R.id.video_view_webrtc)?.let {
            WebRtcManager.shared().initiatePeerConnection(this@WebRtcVideoFragment, audioManager, it, true)
        }
        WebRtcManager.shared().startWebRtcStream()
    }

    override fun onStop() {
        super.onStop()
        // Sends "stream_stop" with the current session id. The peer connection is closed whether
        // the request succeeds or fails, and onStreamClosed runs in both cases, unless the fragment
        // has resumed since.
        val generation = streamGeneration
        // The returned subscription is not stored, so the request runs to completion whatever
        // happens to the fragment; observeOn means onStreamClosed runs on a new background thread.
        Galtalor.getApi().deviceService.deviceAction(siteId, deviceId,
            ApiParamDeviceActionWebRtcVideo("stream_stop", WebRtcManager.shared().sessionId))
            .subscribeOn(Schedulers.newThread())
            .flatMap {
                if (generation == streamGeneration) WebRtcManager.shared().closePeerConnection()
                // Both the success and the error path emit Unit, so the subscriber sees one value
                // either way.
                Single.just(Unit)
            }
            .onErrorResumeNext {
                if (generation == streamGeneration) WebRtcManager.shared().closePeerConnection()
                Single.just(Unit)
            }
            .observeOn(Schedulers.newThread())
            .subscribe { _ -> if (generation == streamGeneration) onStreamClosed() }
    }

    /**
     * Tints the progress spinner white: the drawable is wrapped so the tint takes effect, then
     * unwrapped and set back. The result is null when the view, the progress bar or its drawable
     * is missing.
     */
    override fun setProgressTint(): Unit? {
        return view?.findViewById<ProgressBar?>(R.id.progress)?.indeterminateDrawable?.let {
            val wrappedDrawable = DrawableCompat.wrap(it)
            context?.let { ctx -> DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(ctx, R.color.white)) }
            view?.findViewById<ProgressBar?>(R.id.progress)?.indeterminateDrawable =
                DrawableCompat.unwrap(wrappedDrawable)
        }
    }

    override fun onStreamClosed() {
        // Clearing every pending message stops the keep-alive loop.
        handler.removeCallbacksAndMessages(null)
        manager?.updateComponent(this)
    }

    override fun onStreamConnected() {
        // Sends the first keep-alive at once; the runnable then repeats itself. A loop still running
        // because a stop completed only after a resume is removed first.
        handler.removeCallbacks(keepAliveRunnable)
        handler.post(keepAliveRunnable)
        manager?.updateComponent(this)
    }

    /**
     * Uses the WebRTC SurfaceView and hides the ExoPlayer TextureView and the kick container in
     * the same layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val surfaceViewVisibility = View.VISIBLE
        val textureViewVisibility = View.GONE
        requireView().findViewById<SurfaceView?>(R.id.video_view_webrtc)?.visibility = surfaceViewVisibility
        requireView().findViewById<TextureView?>(R.id.video_view_exoplayer)?.visibility = textureViewVisibility

        val kickContainerVisibility = View.GONE
        requireView().findViewById<FrameLayout?>(R.id.kick_container)?.visibility = kickContainerVisibility
    }

    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun takeScreenshot(isOverlay: Boolean, isWatermark: Boolean) {
        // The listener saves one screenshot and then removes itself on the UI thread, so each call
        // captures a single frame.
        frameListener = object : EglRenderer.FrameListener {
            override fun onFrame(bitmap: Bitmap) {
                saveScreenshot(bitmap, isOverlay, isWatermark)
                activity?.runOnUiThread(object: Runnable {
                    override fun run() {
                        view?.findViewById<SurfaceViewRenderer?>(R.id.video_view_webrtc)
                            ?.removeFrameListener(frameListener)
                    }
                })
            }
        }
        // A scale of 1.0f asks the renderer for the frame at full size.
        view?.findViewById<SurfaceViewRenderer?>(R.id.video_view_webrtc)?.addFrameListener(
            frameListener,
            1.0f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Keep-alive interval in milliseconds: 30000 ms is 30 seconds.
         */
        private const val WEBRTC_KEEP_ALIVE_DELAY  = 30000L
    }

    /**
     * Sends a keep-alive only when both a session id and a site id exist, but always reschedules
     * itself. The loop therefore keeps running until onStreamClosed or onStreamConnected removes
     * it.
     */
    private val keepAliveRunnable= object : Runnable {
        override fun run() {
            val sessionId = WebRtcManager.shared().sessionId
            if (sessionId != null) {
                val siteId = configuration?.cameraDevice?.siteId
                if (siteId != null) {
                    GaltalorImpl.getWebSocketRequests().keepWebRtcAlive(sessionId, siteId)
                }
            }
            handler.postDelayed(this, WEBRTC_KEEP_ALIVE_DELAY)
        }
    }
}
