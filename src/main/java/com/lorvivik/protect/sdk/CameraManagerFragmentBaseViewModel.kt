/*
 * A ViewModel that holds a camera player's shared state, an ExoPlayer wrapper and a play signal
 * for the view. init must run first because state is lateinit, and every other method reads or
 * changes it. requestEvent points the state at an event's time window, may fetch a snapshot to use
 * as the last frame, and then emits true on play. Pausing keeps the current playback position when
 * there is one and otherwise releases the player.
 */
package com.lorvivik.protect.sdk

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel

import com.google.android.exoplayer2.Player

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import app.blur.ActionFunction
import app.library.ConfigurationMapper
import app.library.ResultMapper

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class CameraManagerFragmentBaseViewModel : ViewModel() {

    /**
     * A BehaviorSubject replays the latest value to any late subscriber.
     */
    val play = BehaviorSubject.create<Boolean>()
    val exoPlayerInstance = ExoPlayerInstance()
    lateinit var state: CameraPlayerState
        private set
    internal var blurTransformation: BlurTransformation? = null

    /**
     * Must be called before any other method, or reading state throws.
     */
    fun init(state: CameraPlayerState, blurTransformation: BlurTransformation?) {
        this.state = state
        this.blurTransformation = blurTransformation
    }

    fun onCreate() {
        state.setIdleMode(false)
    }

    fun onDestroy() {
        state.setIdleMode(false)
    }

    fun pauseExoPlayer() {

        // A positive position is stored in the window so playback can resume there; zero or below
        // releases the player instead.
        val position = exoPlayerInstance.getCurrentSeekablePosition()
        if (position > 0) {
            state.playerWindow.currentPosition = position
            exoPlayerInstance.play(false)
        } else {
            releaseExoPlayer()
        }
    }

    fun releaseExoPlayer() {
        // The state is switched to idle before the player itself is released.
        state.changeMode(Player.STATE_IDLE)
        exoPlayerInstance.release()
    }

    fun requestBlurredSnapshot(camera: LorvivikProtectDeviceVideo, playerConfiguration: CameraPlayerConfiguration): Single<Bitmap> {
        // The snapshot passes through ConfigurationMapper, is flattened by ResultMapper, then goes
        // through ActionFunction with this ViewModel; the casts are unchecked.
        return LorvivikProtect.getApi().video.requestSnapshot(camera)
            .map(ConfigurationMapper(playerConfiguration, 0))
            .flatMap { ResultMapper.INSTANCE.apply(it) as Single<Bitmap> }
            .map(ActionFunction(this)) as Single<Bitmap>
    }

    fun requestEvent(event: GaltalorTimelineEvent, configuration: CameraPlayerConfiguration?) {

        state.setIdleMode(false)
        // Only a different event id resets the state to mode 3 with a fresh time window, so
        // requesting the same event keeps its position.
        if (state.event != event.id) {

            state.resetToMode(3)
            state.event = event.id
            state.playerWindow = PlayerTimeWindow(event)
            state.notifyStateChanged()
        }
        if (configuration != null) {
            val cameraManager = this
            // A snapshot is fetched only in mode 3; an API error clears lastFrame, a success
            // stores the bitmap.
            if (cameraManager.state.playerMode == 3) {
                configuration.cameraDevice?.let { device ->
                    cameraManager
                        .requestBlurredSnapshot(device, configuration)
                        .subscribe(object : ApiCallback<Bitmap>() {
                            override fun onApiError(ex: ApiException) {
                                cameraManager.state.lastFrame = null
                            }

                            override fun onApiSuccess(bitmap: Bitmap) {
                                cameraManager.state.lastFrame = bitmap
                            }

                            override fun getTag(): String {
                                return "camera.manager"
                            }
                        })

                }
            }
        }
        // Emitted whether or not a snapshot was requested.
        play.onNext(true)
    }

    companion object
}
