/*
 * Shows a camera's live video through the shared WebRtcManager. It opens a peer connection and
 * starts the stream in onStart. In onStop it hangs up, but only when both a session id and a site
 * id are known. calculateViewState picks which overlay views to show from the player mode, the
 * camera's online and privacy flags and the manager's connection state, and it can also reconnect
 * or hang up while doing so. From onStreamConnected until onStreamClosed, a main-thread handler
 * repeats a keep-alive request every 30 seconds.
 */
package com.lorvivik.protect.sdk

import android.Manifest
import android.content.Context
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.lorvivik.protect.sdk.WebRtcManager.ConnectionState
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import org.webrtc.EglRenderer
import org.webrtc.SurfaceViewRenderer
import app.library.ScreenshotFrameListener

class WebRtcVideoFragment : AbstractVideoFragment(), WebRtcManagerProvider {
	
	companion object {
		
		/**
		 * Delay between keep-alive sends, in milliseconds (30 s).
		 */
		private const val WEBRTC_KEEP_ALIVE_SENDING_INTERVAL = 30000L
		
	}
	
	/**
	 * Main-looper handler; onStreamClosed clears every callback posted to it.
	 */
	private val handler = Handler(Looper.getMainLooper())
	/**
	 * Privacy flag seen on the previous calculateViewState call, so the next call can detect
	 * privacy turning off.
	 */
	private var wasPrivacyEnabled = false
	var frameListener: EglRenderer.FrameListener? = null
	
	/**
	 * Sends a keep-alive only when a session id and a site id both exist, but reschedules itself
	 * either way, so the loop runs until onStreamClosed removes it.
	 */
	private val keepAliveRunnable = object : Runnable {
		override fun run() {
			WebRtcManager.shared().sessionId?.let { sessionId ->
				getSiteId()?.let { siteId ->
					AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_keepalive_sent)
					LorvivikProtectAbstract.getWebSocketRequests().keepWebRtcAlive(sessionId, siteId)
				}
			}
			handler.postDelayed(this, WEBRTC_KEEP_ALIVE_SENDING_INTERVAL)
		}
	}
	
	override fun getDeviceId(): String? {
		return (activity as? LorvivikProtectCameraPlayerHost)?.configuration?.deviceId
	}
	
	/**
	 * The camera device's own site id wins over the host activity's configured one.
	 */
	override fun getSiteId(): String? {
		return configuration?.cameraDevice?.siteId ?: (activity as? LorvivikProtectCameraPlayerHost)?.configuration?.siteId
	}
	
	override fun getSurfaceViewRenderer(): SurfaceViewRenderer {
		return binding.videoViewWebrtc
	}
	
	override fun calculateViewState(camera: LorvivikProtectDeviceVideo, state: CameraPlayerState): ViewVideoFragmentState {
		val newViewState = super.calculateViewState(camera, state)
		val isOnline = camera.status.isOnline
		val isPrivacyEnabled = camera.status.isPrivacyEnabled
		// Video
		if (!listOf(3, 2).contains(state.playerMode)) {
			if (isOnline && isPrivacyEnabled) {
				newViewState.privacyView = View.VISIBLE
			} else if (isOnline && wasPrivacyEnabled && !isPrivacyEnabled) {
				val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
				WebRtcManager.shared().initiatePeerConnection(this, audioManager, binding.videoViewWebrtc, true)
				WebRtcManager.shared().startWebRtcStream()
				newViewState.shutterView = View.VISIBLE
				newViewState.progressView = View.VISIBLE
			} else if (state.playerMode == 4) {
				// Mode 4 hangs up only if both ids exist, yet the kick view is shown either way.
				WebRtcManager.shared().sessionId?.let { sessionId ->
					getSiteId()?.let { siteId ->
						AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_hangup_sent)
						LorvivikProtectAbstract.getWebSocketRequests().stopWebRtcStream(sessionId, siteId)
						WebRtcManager.shared().closePeerConnection()
					}
				}
				newViewState.userKickView = View.VISIBLE
			} else if (listOf(ConnectionState.NEW, ConnectionState.CHECKING, ConnectionState.CONNECTED).contains(WebRtcManager.shared().connectionState)) {
				newViewState.shutterView = View.VISIBLE
				newViewState.progressView = View.VISIBLE
			} else if (WebRtcManager.shared().connectionState == ConnectionState.PLAYING) {
				newViewState.statusTextView = View.VISIBLE
				newViewState.liveTextShowDatetime = false
				manager?.onVideoPlaying()
			} else {
				newViewState.offlineView = View.VISIBLE
			}
		} else {
			// Controls appear only for mode 3 with eventUiControls; mode 3 without them falls
			// through to the checks below.
			if (state.eventUiControls && state.playerMode == 3) {
				newViewState.showControlsView = View.VISIBLE
			} else if (state.connectTask) {
				newViewState.shutterView = View.VISIBLE
				newViewState.progressView = View.VISIBLE
			} else if (state.isPlayerActive() && state.playerMode != 1) {
				newViewState.statusTextView = View.VISIBLE
				newViewState.liveTextShowDatetime = true
				if (state.isPlayerReady()) {
					newViewState.progressView = View.VISIBLE
				}
			} else {
				newViewState.errorVideoView = View.VISIBLE
			}
		}
		// Blurred image
		try {
			// Prefers the last rendered frame and falls back to the stored snapshot file; an
			// exception leaves blurredSnapshot unchanged.
			val bitmap = state.lastFrame ?: BitmapFactory.decodeFile(camera.getValidSnapshotFile()?.path)
			blurredSnapshot = bitmap
		} catch (e: Exception) {
			e.printStackTrace()
		}
		// Restart stream
		if (state.pendingStop) {
			val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: null
			WebRtcManager.shared().initiatePeerConnection(this, audioManager, binding.videoViewWebrtc, true)
			WebRtcManager.shared().startWebRtcStream()
			newViewState.progressView = View.VISIBLE
			state.pendingStop = false
		}
		// Stored after every check so the next call compares against this call's flag.
		wasPrivacyEnabled = isPrivacyEnabled
		return newViewState
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.videoViewWebrtc.visibility = View.VISIBLE
		binding.videoViewExoplayer.visibility = View.GONE
		binding.kickContainer.visibility = View.GONE
	}
	
	@RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	override fun takeScreenshot(displayNotification: Boolean, displaySnackbar: Boolean) {
		// Each call attaches a new listener at scale 1.0, meaning full frame size, and replaces
		// the stored reference.
		frameListener = ScreenshotFrameListener(this, displayNotification, displaySnackbar)
		binding.videoViewWebrtc.addFrameListener(frameListener, 1.0f)
	}
	
	override fun onStart() {
		super.onStart()
		manager?.updateComponent(this)
		val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
		WebRtcManager.shared().initiatePeerConnection(this, audioManager, binding.videoViewWebrtc, true)
		WebRtcManager.shared().startWebRtcStream()
	}
	
	override fun onStop() {
		super.onStop()
		WebRtcManager.shared().sessionId?.let { sessionId ->
			getSiteId()?.let { siteId ->
				AnalyticsProvider.analyticsInstance?.event(R.string.webrtc_hangup_sent)
				LorvivikProtectAbstract.getWebSocketRequests().stopWebRtcStream(sessionId, siteId)
				WebRtcManager.shared().closePeerConnection()
			}
		}
	}
	
	/**
	 * Tints the progress spinner white; the result is null when there is no indeterminate
	 * drawable.
	 */
	override fun setProgressTint(): Unit? {
		return binding.progress.indeterminateDrawable?.let { drawable ->
			val wrapDrawable = DrawableCompat.wrap(drawable)
			context?.let { context -> DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(context, R.color.white)) }
			binding.progress.indeterminateDrawable = DrawableCompat.unwrap(wrapDrawable)
		}
	}
	
	override fun onStreamConnected() {
		// post without delay sends the first keep-alive at once; later ones follow every 30
		// seconds.
		handler.post(keepAliveRunnable)
		manager?.updateComponent(this)
	}
	
	override fun onStreamClosed() {
		// A null token removes every pending callback and message, which stops the keep-alive
		// loop.
		handler.removeCallbacksAndMessages(null)
		manager?.updateComponent(this)
	}
	
}
