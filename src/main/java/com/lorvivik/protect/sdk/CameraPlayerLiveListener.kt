package com.lorvivik.protect.sdk

/**
 * Told by the camera player whether it is playing the live stream.
 */
fun interface CameraPlayerLiveListener {
    fun onPlayerLiveStatusUpdate(isLive: Boolean)
}
