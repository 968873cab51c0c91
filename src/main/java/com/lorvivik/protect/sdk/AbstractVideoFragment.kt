/*
 * Base fragment for a camera player view. It inflates the video layout, wires control clicks and
 * single taps, and keeps a ViewVideoFragmentState that invalidate rebuilds through
 * calculateViewState and then pushes to the views through apply. apply toggles overlay
 * visibilities, reports analytics only when an overlay turns visible, and fades the controls
 * container in or out with two alpha animations created in onViewCreated. An ExoPlayer can be
 * attached to the texture view and swapped, and playback positions feed both a date-formatted
 * status text and the timestamp drawn on saved screenshots. Subclasses supply the progress tint
 * and the screenshot capture.
 */
package com.lorvivik.protect.sdk

import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.snackbar.Snackbar
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.databinding.GaltalorSdkFragmentVideoBinding
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo

import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.library.VideoControlClickListener
import app.ui.callbacks.MultiCallbackListener

abstract class AbstractVideoFragment : Fragment(), CameraViewComponent, Animation.AnimationListener {

	/**
	 * Set in onCreateView; any method touching views before that throws because the property is
	 * still uninitialized.
	 */
	lateinit var binding: GaltalorSdkFragmentVideoBinding
	protected var exoPlayer: SimpleExoPlayer? = null
	/**
	 * When non-null, each apply copies it into both the kick and controls image views.
	 */
	var blurredSnapshot: Bitmap? = null
	protected var viewState: ViewVideoFragmentState = ViewVideoFragmentState()

	private var fadeInAnimation: Animation? = null
	private var fadeOutAnimation: Animation? = null
	/**
	 * Built and cached by the first getDateFormat call, so locale, 12/24-hour pattern and timezone
	 * stay fixed after first use.
	 */
	private var dateFormat: SimpleDateFormat? = null
	/**
	 * Last position written to the status text; 0 means none yet, and saveScreenshot then stamps
	 * the current clock instead.
	 */
	private var positionMs: Long = 0

	val configuration: CameraPlayerConfiguration?
		get() = manager?.playerConfiguration
	val manager: CameraManagerFragment?
		get() = host?.manager
	/**
	 * A null activity gives null, but an activity of another type makes the cast throw
	 * ClassCastException.
	 */
	private val host: LorvivikProtectCameraPlayerHost?
		get() = activity as LorvivikProtectCameraPlayerHost?

	abstract fun setProgressTint(): Unit?

	open fun apply(state: ViewVideoFragmentState) {
		binding.recInProgress.visibility = state.recInProgressView
		binding.textBuffering.visibility = View.GONE
		binding.textStatus.visibility = state.statusTextView
		// With datetime display on, the live label is skipped and onPlayerPositionUpdate fills the
		// text with a timestamp.
		if (state.statusTextView == View.VISIBLE && !state.liveTextShowDatetime) {
			binding.textStatus.setText(R.string.BV_001_ttl_live)
		}

		// Each report fires only on a change to VISIBLE, since the current view is compared before
		// being overwritten; applying the same state again reports nothing.
		if (state.offlineView == View.VISIBLE && binding.offline.visibility != state.offlineView) {
			AnalyticsProvider.analyticsInstance?.error(R.string.Screen_CameraPlayer_CameraOffline, configuration?.cameraDevice?.videoBackend)
		}
		binding.offline.visibility = state.offlineView
		binding.progress.visibility = state.progressView

		if (state.privacyView == View.VISIBLE && binding.privacy.visibility != state.privacyView) {
			AnalyticsProvider.analyticsInstance?.event(R.string.Screen_CameraPlayer_Privacy)
		}
		binding.privacy.visibility = state.privacyView
		binding.shutter.visibility = state.shutterView

		if (state.noEventView == View.VISIBLE && binding.noEvent.visibility != state.noEventView) {
			AnalyticsProvider.analyticsInstance?.eventPlayer(R.string.Screen_CameraPlayer_NoEventAvailable, configuration?.cameraDevice?.videoBackend)
		}
		binding.noEvent.visibility = state.noEventView

		if (state.errorVideoView == View.VISIBLE && binding.errorVideo.visibility != state.errorVideoView) {
			AnalyticsProvider.analyticsInstance?.error(R.string.Screen_CameraPlayer_VideoUnavailable, configuration?.cameraDevice?.videoBackend)
		}
		binding.errorVideo.visibility = state.errorVideoView

		if (state.recInProgressView == View.VISIBLE && binding.recInProgress.visibility != state.recInProgressView) {
			AnalyticsProvider.analyticsInstance?.error(R.string.Screen_CameraPlayer_VideoBeingRecorded, configuration?.cameraDevice?.videoBackend)
		}

		// The animation callbacks change the visibility: onAnimationStart shows the container for
		// fade-in, onAnimationEnd hides it after fade-out. INVISIBLE in the state starts neither.
		if (binding.controlsContainer.visibility == View.GONE && state.showControlsView == View.VISIBLE) {
			binding.controlsContainer.startAnimation(fadeInAnimation)
		} else if (binding.controlsContainer.visibility == View.VISIBLE && state.showControlsView == View.GONE) {
			binding.controlsContainer.startAnimation(fadeOutAnimation)
		}
		blurredSnapshot?.let {
			binding.kickView.setImageBitmap(it)
			binding.controlsView.setImageBitmap(it)
		}
		binding.kickContainer.visibility = state.userKickView
	}

	/**
	 * Clears the previous player's surface first, so the old player no longer renders into the
	 * view the new one takes.
	 */
	fun attachExoPlayer(player: SimpleExoPlayer) {
		detachOldExoPlayer()
		player.setVideoTextureView(binding.videoViewExoplayer)
		exoPlayer = player
	}

	/**
	 * The argument only supplies the timezone; the locale comes from this fragment's configuration
	 * property or the device default. A later call for a camera in another timezone still gets the
	 * cached formatter.
	 */
	fun getDateFormat(configuration: CameraPlayerConfiguration): SimpleDateFormat? {
		if (dateFormat == null) {
			val locale = this.configuration?.locale ?: Locale.getDefault()
			val formatter =
				if (DateFormat.is24HourFormat(context)) SimpleDateFormat("dd MMM yyyy HH:mm:ss", locale) else SimpleDateFormat("dd MMM yyyy hh:mm:ss a", locale)
			dateFormat = formatter
			formatter.timeZone = configuration.cameraDevice.timezone
		}
		return dateFormat
	}

	@RequiresPermission(value = "android.permission.WRITE_EXTERNAL_STORAGE")
	abstract fun takeScreenshot(displayNotification: Boolean, displaySnackbar: Boolean)

	/**
	 * Waits for the next layout pass and removes itself so it runs once. Landscape fills the
	 * height and derives the width from the ratio, portrait fills the width and derives the
	 * height, and null or other values only request a layout.
	 */
	private fun applyOrientationLayout(orientation: Int?) {
		binding.videoContainer.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				binding.videoContainer.viewTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(this)
				when {
					orientation == null -> {}
					orientation == Configuration.ORIENTATION_LANDSCAPE -> {
						binding.videoContainer.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
						binding.videoContainer.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
						binding.videoContainer.setApplyRatioToWidth()
					}
					orientation == Configuration.ORIENTATION_PORTRAIT -> {
						binding.videoContainer.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
						binding.videoContainer.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
						binding.videoContainer.setApplyRatioToHeight()
					}
					else -> {}
				}
				binding.videoContainer.requestLayout()
			}
		})
	}

	/**
	 * The base version only picks the surface and returns a default state for subclasses to
	 * extend. Modes 2 and 3 show the ExoPlayer view; every other mode shows the WebRTC view.
	 */
	open fun calculateViewState(camera: LorvivikProtectDeviceVideo, state: CameraPlayerState): ViewVideoFragmentState {
		val newViewState = ViewVideoFragmentState()

		if (state.playerMode == 2 || state.playerMode == 3) {
			binding.videoViewExoplayer.visibility = View.VISIBLE
			binding.videoViewWebrtc.visibility = View.GONE
		} else {
			binding.videoViewWebrtc.visibility = View.VISIBLE
			binding.videoViewExoplayer.visibility = View.GONE
		}

		return newViewState
	}

	fun detachOldExoPlayer() {
		exoPlayer?.setVideoSurface(null)
		exoPlayer = null
	}

	/**
	 * The state is computed and stored under a lock, and apply runs on the returned value after
	 * the lock is released.
	 */
	override fun invalidate(state: CameraPlayerState, camera: LorvivikProtectDeviceVideo) {
		apply(
			synchronized(viewState) {
				viewState = calculateViewState(camera, state)
				viewState
			}
		)
	}

	override fun onAnimationStart(animation: Animation) {
		// Only the fade-in matters here. The container is made visible at the start so the fade
		// can be seen, and the event is logged only while the fragment is resumed.
		val controlsContainer = (binding.controlsContainer).takeIf { animation == fadeInAnimation } ?: return
		AnalyticsProvider.analyticsInstance?.takeIf { isResumed }?.event(R.string.Screen_CameraPlayer_EndExtract)
		controlsContainer.visibility = View.VISIBLE
	}

	override fun onAnimationEnd(animation: Animation) {
		// fillAfter holds the faded-out frame until this sets the container to GONE.
		binding.controlsContainer.takeIf { animation == fadeOutAnimation }?.visibility = View.GONE
	}

	override fun onAnimationRepeat(animation: Animation) {}
	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// Reruns the layout listener so the container switches between ratio-by-width and
		// ratio-by-height for the new orientation.
		applyOrientationLayout(newConfig.orientation)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		binding = GaltalorSdkFragmentVideoBinding.inflate(inflater, container, false)
		binding.executePendingBindings()
		return binding.root
	}

	open fun onPlayerPositionUpdate(currentTimeMs: Long) {
		// Updates only while the status text is visible and the state asks for a datetime;
		// otherwise positionMs keeps its last value.
		if (binding.textStatus.visibility == View.VISIBLE && viewState.liveTextShowDatetime) {
			this.positionMs = currentTimeMs
			configuration?.also {
				binding.textStatus.text = getDateFormat(it)?.format(Date(this.positionMs))
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// fillBefore applies alpha 0 before the fade-in starts; fillAfter on the fade-out keeps
		// alpha 0 after it ends. Both last 450 ms.
		fadeInAnimation = AlphaAnimation(0f, 1f).apply {
			duration = 450
			setAnimationListener(this@AbstractVideoFragment)
			fillBefore = true
		}

		fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
			duration = 450
			setAnimationListener(this@AbstractVideoFragment)
			fillAfter = true
		}

		binding.apply {
			// Every control gets the same listener type with its own integer, 0 to 6.
			controlPrev.setOnClickListener(VideoControlClickListener(this@AbstractVideoFragment, 0))
			controlReplay.setOnClickListener(VideoControlClickListener(this@AbstractVideoFragment, 1))
			controlDownload.setOnClickListener(VideoControlClickListener(this@AbstractVideoFragment, 2))
			controlNext.setOnClickListener(VideoControlClickListener(this@AbstractVideoFragment, 3))
			if (host?.isBrandToon() == true) btnNeedMore.visibility = View.INVISIBLE
			btnNeedMore.setOnClickListener(VideoControlClickListener(this@AbstractVideoFragment, 4))
			kickPlayLive.setOnClickListener(VideoControlClickListener(this@AbstractVideoFragment, 5))
			root.setSingleTapListener(MultiCallbackListener(this@AbstractVideoFragment))
			// Without FAQ support the offline overlay gets no click listener and its FAQ element
			// is hidden.
			if (configuration?.isCameraFAQAvailable == true) {
				offline.setOnClickListener(VideoControlClickListener(this@AbstractVideoFragment, 6))
			} else {
				offlineFaq.visibility = View.GONE
			}
		}

		setProgressTint()

		// Applies the layout for the orientation present at creation; later changes arrive through
		// onConfigurationChanged.
		applyOrientationLayout(resources.configuration.orientation)
	}

	fun saveScreenshot(bitmap: Bitmap, displayNotification: Boolean, displaySnackbar: Boolean) {
		configuration?.let { conf ->
			context?.let {
				// Slashes become dashes, e.g. "Door/Front" becomes "Door-Front"; the unmodified
				// label is still passed to the notification and to save.
				val safeDeviceLabel = conf.cameraDevice.label.replace('/', '-')
				bitmap.addDateTime(if (positionMs == 0L) System.currentTimeMillis() else positionMs, getDateFormat(conf))
				// Above API 29, save returns a URI, and null counts as failure. On 29 and below,
				// saveImage's result is used and the media scan callback shows the notification
				// and recycles the bitmap.
				val success = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
					val uri = bitmap.save(it, conf.cameraDevice.label, safeDeviceLabel)
					if (uri != null && displayNotification) bitmap.showPictureNotification(it, conf.cameraDevice.label, uri)
					uri != null
				} else {
					try {
						bitmap.saveImage(it, safeDeviceLabel, object : MediaScannerConnection.MediaScannerConnectionClient {
							override fun onMediaScannerConnected() {}
							override fun onScanCompleted(path: String, uri: Uri) {
								if (displayNotification) bitmap.showPictureNotification(it, conf.cameraDevice.label, uri)
								bitmap.recycle()
							}
						})
					} catch (e: FileNotFoundException) {
						// A file that cannot be opened counts as a failed save.
						false
					}
				}
				// Shown only when requested and while the fragment has a view, with a success or
				// red background to match the result.
				view?.takeIf { displaySnackbar }?.let { v ->
					Snackbar.make(v, if (success) R.string.BV_002_toast_photo_saved else R.string.default_error_message, Snackbar.LENGTH_SHORT).run {
						view.setBackgroundColor(ContextCompat.getColor(it, if (success) R.color.success else R.color.red))
						show()
					}
				}
			}
		}
	}
}
