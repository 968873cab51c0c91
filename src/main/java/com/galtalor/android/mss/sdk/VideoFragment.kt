/*
 * Turns a camera's status and the player state into a set of overlay visibilities, then applies
 * that set to the fragment's views, with the ExoPlayer texture view shown and the WebRTC renderer
 * hidden. calculateViewState starts from the parent's result, adjusts it and caches a snapshot
 * bitmap in blurredSnapshot. apply then puts that bitmap into the kick and controls image views
 * before passing the state to the parent. Lifecycle overrides resume the player through manager
 * and detach it when the view is destroyed.
 */
package com.galtalor.android.mss.sdk

import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.util.Util
import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo
import org.webrtc.SurfaceViewRenderer

/**
 * Video fragment that plays through a [com.galtalor.android.mss.sdk.ZoomableTextureView] (ExoPlayer),
 * showing overlays depending on the device camera state.
 */
class VideoFragment : AbstractVideoFragment() {
    /**
     * The image views are updated only when calculateViewState has cached a snapshot; otherwise
     * they keep their previous bitmap.
     */
    override fun apply(state: ViewVideoFragmentState) {
        blurredSnapshot?.let {
            view?.findViewById<ImageView>(R.id.kick_view)?.setImageBitmap(it)
            view?.findViewById<ImageView>(R.id.controls_view)?.setImageBitmap(it)
        }
        // This container is shown only when playerMode was 4; for every other mode it stays GONE.
        view?.findViewById<FrameLayout>(R.id.kick_container)?.visibility=state.userKickView
        super.apply(state)
    }

    override fun calculateViewState(camera: GaltalorDeviceVideo, state: CameraPlayerState): ViewVideoFragmentState {

        val viewState = super.calculateViewState(camera, state)
        view?.findViewById<ZoomableTextureView>(R.id.video_view_exoplayer)?.visibility=View.VISIBLE
        view?.findViewById<SurfaceViewRenderer>(R.id.video_view_webrtc)?.visibility=View.GONE

        with(camera.status) {
            val camIsconnect = isOnline
            val camHasPrivacy = isPrivacyEnabled
            // Only mode 2 counts as recording, so in that mode the event-controls branch below is
            // skipped even when isEventUiControls is set.
            val cameraIsRecording = state.playerMode == 2
            // Within each mode the branches are checked in order and the first match wins. For
            // example, an online camera with privacy on in mode 1 shows only the privacy view,
            // even while connecting. Modes outside 1 to 4 leave the parent's state unchanged.
            when (state.playerMode) {
                1 -> when {
                    camIsconnect && camHasPrivacy -> {
                        viewState.privacyView = View.VISIBLE
                    }
                    state.isConnectTask -> {
                        viewState.shutterView = View.VISIBLE
                        viewState.progressView = View.VISIBLE
                    }
                    state.isPlayingOrPaused -> {
                        viewState.statusTextView = View.VISIBLE
                        viewState.liveTextShowDatetime = false
                        if (state.isBuffering) {
                            viewState.progressView = View.VISIBLE
                        }
                    }
                    else -> viewState.offlineView = View.VISIBLE
                }
                // Unlike mode 1, the status text here shows the datetime.
                2, 3 -> when {
                    state.isEventUiControls && !cameraIsRecording -> {
                        //display controls
                        viewState.showControlsView = View.VISIBLE
                    }
                    state.isConnectTask -> {
                        viewState.shutterView = View.VISIBLE
                        viewState.progressView = View.VISIBLE
                    }
                    state.isPlayingOrPaused -> {
                        viewState.statusTextView = View.VISIBLE
                        viewState.liveTextShowDatetime = true
                        if (state.isBuffering) {
                            viewState.progressView = View.VISIBLE
                        }
                    }
                    else -> {
                        viewState.shutterView = View.VISIBLE
                        // For example, failReason 12 shows the shutter plus the
                        // recording-in-progress view. Any code not listed falls back to the error
                        // view, the same as 10.
                        when (state.failReason) {
                            10 -> viewState.errorVideoView =
                                    View.VISIBLE
                            11 -> viewState.privacyView = View.VISIBLE
                            12 -> viewState.recInProgressView =
                                    View.VISIBLE
                            14, 15 -> viewState.noEventView =
                                    View.VISIBLE
                            else -> {
                                viewState.errorVideoView =
                                        View.VISIBLE
                            }
                        }
                    }
                }
                4->{
                    viewState.userKickView=View.VISIBLE
                }
            }
        }

        try {
            // A bitmap already on the state takes priority; otherwise the camera's snapshot file
            // is decoded. A null result clears blurredSnapshot. Exceptions are caught, so the view
            // state is returned either way.
            val bmp = state.bitmap ?: BitmapFactory.decodeFile(
                camera.validSnapshotFile?.path
            )
            blurredSnapshot = bmp
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return viewState
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detachOldExoPlayer()

    }

    /**
     * Both onResume and onStart resume the player only on API level M or lower.
     */
    override fun onResume() {
        super.onResume()
        manager?.run {
            if (Util.SDK_INT <= Build.VERSION_CODES.M) resumeExoPlayer()
        }
    }


    override fun onStart() {
        super.onStart()
        manager?.run {
            if (Util.SDK_INT <= Build.VERSION_CODES.M) resumeExoPlayer()
        }
    }


    /**
     * The views are switched before manager resumes the player and registers this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ZoomableTextureView>(R.id.video_view_exoplayer)?.visibility = View.VISIBLE
        view.findViewById<SurfaceViewRenderer>(R.id.video_view_webrtc)?.visibility=View.GONE
        manager?.resumeExoPlayer()
        manager?.updateComponent(this)

    }

    /**
     * Returns null when the fragment has no context.
     */
    override fun setProgressTint(): Unit? = context?.let { c ->
        view?.findViewById<ProgressBar>(R.id.progress)?.indeterminateDrawable?.setColorFilter(ContextCompat.getColor(c, R.color.white), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Captures a frame only when the texture view's surface is available; otherwise the call does
     * nothing.
     */
    @RequiresPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    override fun takeScreenshot(displayNotification:Boolean,displaySnackbar:Boolean){
        view?.findViewById<ZoomableTextureView>(R.id.video_view_exoplayer)?.run {
            if(isAvailable){
                saveScreenshot(bitmap,displayNotification,displaySnackbar)
            }
        }
    }
}
