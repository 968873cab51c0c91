/*
 * Wraps one ExoPlayer instance for playing a stream from a URL. create builds the player with this
 * instance's track selector and sets it to start playing once ready. It picks an RTMP or HTTP data
 * source, wraps that in an HLS or progressive media source, and prepares the player with it. The
 * other methods act on the current player and do nothing after release has cleared it.
 * getCurrentSeekablePosition returns -1 when no position can be used, and seek ignores that value,
 * so the two can be chained.
 */
package com.lorvivik.protect.sdk

import android.app.Activity
import android.net.Uri

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util

class ExoPlayerInstance {

    private var player: SimpleExoPlayer? = null
    /**
     * Created once per instance and handed to every player that create builds.
     */
    private var trackSelector: TrackSelector = DefaultTrackSelector()
    /**
     * Reused as the output object of Timeline.getWindow so no new Window is created on each
     * position query.
     */
    private var window = Timeline.Window()

    fun create(
        activity: Activity,
        streamURL: String,
        hasRtmpSource: Boolean,
        isHlsFormat: Boolean,
        listener: Player.EventListener
    ) {
        val builder = SimpleExoPlayer.Builder(activity).setTrackSelector(trackSelector)
        player = builder.build()
        player?.playWhenReady = true
        player?.addListener(listener)
        val mediaDataSourceFactory = when {
            // The user-agent string applies only to the HTTP factory. Both factories share the
            // companion's bandwidth meter.
            hasRtmpSource -> RtmpDataSourceFactory(bandwidthMeter)
            else ->
                DefaultHttpDataSourceFactory(
                    Util.getUserAgent(activity, "SampleAndroidPlayer"),
                    bandwidthMeter
                )
        }

        val mediaSource = when {
            isHlsFormat -> HlsMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(Uri.parse(streamURL))
            else -> {
                val extractorsFactory = DefaultExtractorsFactory()
                ProgressiveMediaSource.Factory(mediaDataSourceFactory).setExtractorsFactory(extractorsFactory)
                    .createMediaSource(Uri.parse(streamURL))
            }
        }

        // Keeps the start position (resetPosition false) but clears any earlier playlist and state
        // (resetState true).
        player?.prepare(mediaSource, false, true)
    }

    internal fun getCurrentSeekablePosition(): Long {
        player?.run {
            val currentWindow = currentWindowIndex
            val timeline: Timeline? = currentTimeline
            // A window index outside the current timeline throws IndexOutOfBoundsException, which
            // ends in the -1 result.
            try {
                // Only a seekable window reports its position. A non-seekable window gives -1.
                if (timeline?.getWindow(currentWindow, this@ExoPlayerInstance.window)?.isSeekable == true) {
                    return this@ExoPlayerInstance.player?.currentPosition ?: -1L
                }
            } catch (ex: IndexOutOfBoundsException) {
            }
        }

        return -1L
    }

    fun getPlayer(): SimpleExoPlayer? = player

    fun isPlayerNull(): Boolean = player == null

    fun play(play: Boolean) {
        player?.playWhenReady = play
    }

    fun release() {
        player?.release()
        player = null
    }

    fun seek(positionMs: Long) {
        player?.run { if (positionMs != -1L) seekTo(positionMs) }
    }

    companion object {
        /**
         * Shared by every instance, so bandwidth estimates carry over from one player to the next.
         */
        private val bandwidthMeter = DefaultBandwidthMeter()
    }
}
