/*
 * Gives WebRtcManager the host's context, renderer, site and device ids, and receives its stream
 * callbacks.
 */
package com.galtalor.android.mss.sdk

import android.content.Context
import org.webrtc.SurfaceViewRenderer

interface WebRtcManagerProvider {
    fun getContext(): Context?
    val surfaceViewRenderer: SurfaceViewRenderer?
    val siteId: String?
    val deviceId: String?

    fun onStreamClosed()
    fun onStreamConnected()
}
