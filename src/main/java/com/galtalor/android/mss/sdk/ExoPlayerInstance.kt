/*
 * Wraps one ExoPlayer. `create` builds a player that starts once it is ready, chooses an RTMP or
 * HTTP data source and an HLS or extractor media source, and prepares it with the stream URL.
 * `release` both frees and nulls the player. `play` and `seek` do nothing while it is null, and
 * `currentSeekablePosition` then returns -1. The track selector and the Timeline.Window are reused
 * across calls, and the bandwidth meter is shared by all instances.
 */
package com.galtalor.android.mss.sdk

import android.app.Activity
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util

class ExoPlayerInstance {
    private val trackSelector: TrackSelector = DefaultTrackSelector()
    private var preparing: Boolean = false
    private val window = Timeline.Window()
    var player: SimpleExoPlayer? = null
        private set

    fun create(activity: Activity,
               streamURL: String,
               hasRtmpSource: Boolean,
               isHlsFormat: Boolean,
               listener: Player.EventListener) {

        this.player = ExoPlayerFactory.newSimpleInstance(activity, this.trackSelector)
        this.player?.playWhenReady = true
        this.player?.addListener(listener)
        preparing = true

        if (preparing) {
            // RTMP streams use RtmpDataSourceFactory. Anything else goes over HTTP with a
            // "GaltalorAndroidPlayer" user agent.
            val dataSourceFactory: DataSource.Factory = if (hasRtmpSource) RtmpDataSourceFactory(bandwidthMeter)
            else DefaultHttpDataSourceFactory(Util.getUserAgent(activity, "GaltalorAndroidPlayer"), bandwidthMeter)
            // HLS needs HlsMediaSource. Other formats use ExtractorMediaSource, whose default
            // extractors detect the container from the stream content.
            val mediaSource: BaseMediaSource = if (isHlsFormat) HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(streamURL))
            else ExtractorMediaSource.Factory(dataSourceFactory).setExtractorsFactory(DefaultExtractorsFactory()).createMediaSource(Uri.parse(streamURL))

            // The flags mean resetPosition false and resetState true: the playback position is
            // kept, while the timeline and manifest of any earlier source are dropped.
            this.player?.prepare(mediaSource, false, true)
            preparing = false
        }
    }

    internal val currentSeekablePosition: Long
        get() {
            // -1 is the marker for "not seekable", and `seek` ignores it.
            var seekablePosition: Long = -1
            val currentPlayer = this.player
            if (currentPlayer != null) {
                val currentWindowIndex = currentPlayer.currentWindowIndex
                val currentTimeline = currentPlayer.currentTimeline

                if (currentTimeline != null) {
                    try {
                        // This fills the reused window object. An index outside the timeline
                        // throws, and the catch leaves the result at -1.
                        currentTimeline.getWindow(currentWindowIndex, this.window)
                        if (this.window != null) {
                            // A window that cannot be seeked keeps -1 even while it is playing.
                            if (this.window.isSeekable) {
                                seekablePosition = currentPlayer.currentPosition
                            }
                        }
                    } catch (ignored: IndexOutOfBoundsException) {
                    }
                }
            }
            return seekablePosition
        }

    fun isPlayerNull(): Boolean {
        return player == null
    }

    fun play(play: Boolean) {
        // Toggling playWhenReady pauses or resumes without freeing resources.
        this.player?.playWhenReady = play
    }

    fun release() {
        this.player?.release()
        this.player = null
    }

    fun seek(position_ms: Long) {
        // Skipping -1 keeps an unseekable result from `currentSeekablePosition` from being used as
        // a target.
        if(position_ms != -1L)
            this.player?.seekTo(position_ms)
    }

    companion object {
        /**
         * A single meter serves every instance, so bandwidth estimates carry over from one player
         * to the next.
         */
        private val bandwidthMeter = DefaultBandwidthMeter()
    }
}
