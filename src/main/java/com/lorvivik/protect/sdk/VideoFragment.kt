/*
 * Video fragment that plays through the ExoPlayer view, hides the WebRTC one, and maps camera and
 * player state to overlay visibility. The manager attaches the player when the view is created,
 * and again on start and resume on API level 23 and lower. The player is detached when the view is
 * destroyed. calculateViewState starts from the base class's result, turns on overlays by player
 * mode, then picks a snapshot for blurring.
 */
package com.lorvivik.protect.sdk

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.util.Util
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo

class VideoFragment : AbstractVideoFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set visible the player to use
        binding.videoViewExoplayer.visibility = View.VISIBLE
        binding.videoViewWebrtc.visibility = View.GONE

        manager?.attachPlayerToVideoFragment()
        manager?.updateComponent(this)
    }

    override fun onResume() {
        super.onResume()
        // On API level 23 and lower, attaching also happens here and in onStart, so it repeats
        // each time the fragment starts or resumes.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) manager?.attachPlayerToVideoFragment()
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) manager?.attachPlayerToVideoFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detachOldExoPlayer()
    }

    override fun calculateViewState(camera: LorvivikProtectDeviceVideo, state: CameraPlayerState): ViewVideoFragmentState {
        val vs = super.calculateViewState(camera, state)
        // Set visible the player to use
        binding.videoViewExoplayer.visibility = View.VISIBLE
        binding.videoViewWebrtc.visibility = View.GONE

        val isConnected = camera.status.isOnline
        val isPrivate = camera.status.isPrivacyEnabled
        // Modes 2 and 3 share a branch, but only mode 2 counts as playback, which decides whether
        // the controls overlay can replace the status overlays.
        val isPlayback = state.playerMode == 2

        // Each branch only turns views VISIBLE, so all others keep what super produced. Modes
        // outside 1 to 4 leave the state unchanged.
        when (state.playerMode) {
            1 -> {
                // The privacy view takes priority only when the camera is online. An offline
                // private camera falls through to the connecting or offline checks.
                if (isConnected && isPrivate) {
                    vs.privacyView = View.VISIBLE
                } else if (state.connectTask) {
                    vs.shutterView = View.VISIBLE
                    vs.progressView = View.VISIBLE
                } else {
                    if (state.isPlayerActive()) {
                        vs.statusTextView = View.VISIBLE
                        vs.liveTextShowDatetime = false
                        if (state.isPlayerReady()) vs.progressView = View.VISIBLE
                    } else {
                        vs.offlineView = View.VISIBLE
                    }
                }
            }
            2, 3 -> {
                // With eventUiControls set, mode 3 shows only the controls. Mode 2 skips this and
                // goes on to the connecting, status or failure overlays.
                if (state.eventUiControls && !isPlayback) vs.showControlsView = View.VISIBLE
                else {
                    if (state.connectTask) {
                        vs.shutterView = View.VISIBLE
                        vs.progressView = View.VISIBLE
                    } else {
                        if (state.isPlayerActive()) {
                            vs.statusTextView = View.VISIBLE
                            vs.liveTextShowDatetime = true
                            if (state.isPlayerReady()) vs.progressView = View.VISIBLE
                        } else {
                            vs.shutterView = View.VISIBLE
                            // Unlisted reasons, for example 13, show the same error view as 10,
                            // and the shutter stays visible behind any of them.
                            when (state.failReason) {
                                10 -> vs.errorVideoView = View.VISIBLE
                                11 -> vs.privacyView = View.VISIBLE
                                12 -> vs.recInProgressView = View.VISIBLE
                                14, 15 -> vs.noEventView = View.VISIBLE
                                else -> vs.errorVideoView = View.VISIBLE
                            }
                        }
                    }
                }
            }
            4 -> vs.userKickView = View.VISIBLE
        }

        try {
            // The player's last frame is preferred; otherwise the camera's snapshot file is
            // decoded. An exception is printed and leaves blurredSnapshot as it was.
            blurredSnapshot = state.lastFrame ?: BitmapFactory.decodeFile(camera.getValidSnapshotFile()?.path)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return vs
    }

    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun takeScreenshot(displayNotification: Boolean, displaySnackbar: Boolean) {
        // Nothing is saved unless the view reports itself available and returns a bitmap.
        binding.videoViewExoplayer.let { player ->
            if (player.isAvailable) {
                player.bitmap?.let { bmp ->
                    saveScreenshot(bmp, displayNotification, displaySnackbar)
                }
            }
        }
    }

    /**
     * Returns null when the fragment has no context, and then no tint is applied.
     */
    override fun setProgressTint(): Unit? =
        context?.let { context ->
            binding.progress.indeterminateDrawable?.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
        }
}
