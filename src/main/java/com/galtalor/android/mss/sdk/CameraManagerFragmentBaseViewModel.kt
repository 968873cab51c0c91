/*
 * Holds playback state for a camera screen. `init` must run first, because every other method
 * reads the lateinit `state`. `pauseExoPlayer` either keeps the player and saves its seekable
 * position in the state's time window, or releases it when nothing is seekable. `requestEvent`
 * records the event and pushes true into `play`. In player mode 3 it also fetches a blurred
 * snapshot in the background and writes it, or null on error, into `state.bitmap`.
 */
package com.galtalor.android.mss.sdk

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.Player
import com.galtalor.android.mss.sdk.model.ApiException
import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo
import com.galtalor.android.mss.sdk.model.GaltalorTimelineEvent
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class CameraManagerFragmentBaseViewModel : ViewModel() {
    /**
     * A BehaviorSubject replays its last value to each new subscriber, so a view that subscribes
     * after `requestEvent` still receives true.
     */
    val play: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * This is set only through `init`; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: CameraPlayerState
        private set

    /**
     * Null is accepted here, but `requestBlurredSnapshot` then fails with IllegalStateException at
     * its decode step.
     */
    private var blurTransformation: BlurTransformation? = null

    val exoPlayerInstance: ExoPlayerInstance = ExoPlayerInstance()

    companion object {
        private const val TAG = "camera.manager"
    }

    fun init(state: CameraPlayerState, blurTransformation: BlurTransformation?) {
        this.state = state
        this.blurTransformation = blurTransformation
    }

    fun onCreate() {
        this.state.setConnectTask(false)
    }

    fun onDestroy() {
        this.state.setConnectTask(false)
    }

    fun pauseExoPlayer() {
        // A result of -1 means there is no player, no usable window, or a window that cannot be
        // seeked; a position of 0 also leaves nothing to resume from, so both cases release the
        // player.
        val seekablePosition = this.exoPlayerInstance.currentSeekablePosition
        if (seekablePosition <= 0) {
            releaseExoPlayer()
        } else {
            // The position is stored so playback can resume there later, and playWhenReady false
            // pauses the player without freeing it.
            this.state.playerTimeWindow.setLastPosition(seekablePosition)
            this.exoPlayerInstance.play(false)
        }
    }


    fun releaseExoPlayer() {
        this.state.setPlaybackState(Player.STATE_IDLE)
        // This releases the player and nulls it, so `isPlayerNull` is true afterwards.
        this.exoPlayerInstance.release()
    }

    fun requestBlurredSnapshot(camera: GaltalorDeviceVideo, playerConfiguration: CameraPlayerConfiguration)
            : Single<Bitmap> {
        // The snapshot response only triggers the chain and is replaced by the configuration. The
        // chain then stops the live stream and decodes the cached snapshot file.
        return Galtalor.getApi().video.requestSnapshot(camera)
                .map { playerConfiguration }
                //called to possibly stop a running live session
                .flatMap {
                    // For webrtc, the stream is stopped over the websocket when a session id
                    // exists, and the file is emitted without waiting. Other backends wait for a
                    // stream_stop device action first.
                    if (it.cameraDevice.videoBackend == "webrtc") {
                        WebRtcManager.shared().sessionId?.let {
                            GaltalorImpl.getWebSocketRequests().stopWebRtcStream(it, playerConfiguration.cameraDevice.siteId)
                        }
                        // A throw inside the operator reaches the subscriber as an error rather
                        // than crashing.
                        return@flatMap Single.just(it.cameraDevice.validSnapshotFile ?: throw IllegalStateException("No validSnapshotFile"))
                    } else {
                        return@flatMap (Galtalor.getApi().user as ApiRequestsUserGaltalor)
                                .deviceAction(playerConfiguration.cameraDevice.siteId, playerConfiguration.cameraDevice.deviceId, "stream_stop")
                                .map {
                                    return@map playerConfiguration.cameraDevice.validSnapshotFile
                                            ?: throw IllegalStateException("No validSnapshotFile")
                                }
                    }
                }.map {
                    val options = BitmapFactory.Options()
                            .apply {
                                // A sample size of 2 halves the width and the height, so a
                                // 1920x1080 file decodes as 960x540.
                                inSampleSize = 2
                            }
                    this.blurTransformation?.blur(BitmapFactory.decodeFile(it.path, options)) ?: throw IllegalStateException("No blurTransformation")
                }
    }

    fun requestEvent(event: GaltalorTimelineEvent, configuration: CameraPlayerConfiguration?) {
        this.state.setConnectTask(false)
        this.state.setPlayEvent(event)
        if (configuration != null) {
            // The snapshot is not awaited, so `play` emits true before the bitmap arrives.
            if (this.state.getPlayerMode() == 3) {
                val cameraDevice = configuration.cameraDevice
                requestBlurredSnapshot(cameraDevice, configuration).subscribe(object : ApiCallback<Bitmap>() {
                    override fun onApiError(ex: ApiException) {
                        state.bitmap = null
                    }

                    override fun onApiSuccess(o: Bitmap) {
                        state.bitmap = o
                    }

                    override fun getTag(): String {
                        return TAG
                    }
                })
            }
        }
        play.onNext(true)
    }

}
