package com.lorvivik.protect.sdk

import android.util.Log

import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo

import java.util.Locale

/**
 * Defines all keys and states to a camera player.
 *
 * @see CameraPlayerView
 */
class CameraPlayerConfiguration(
    cameraDevice: LorvivikProtectDeviceVideo,

    /** The [CameraPlayerView] we configure  */
    var cameraPlayerView: CameraPlayerView,

    /** Our own id or the host's one, as long as it's unique */
    var videoContainerId: Int? = null
) {
    /**
     * Only the ids are kept. The device is read from the cache on every access.
     */
    val siteId: String = cameraDevice.siteId
    val deviceId: String = cameraDevice.deviceId

    var playerLiveListener : CameraPlayerLiveListener? = null

    /** Default camera player locale */
    var locale: Locale = Locale.getDefault()

    var isCameraFAQAvailable: Boolean = false

    /**
     * Throws IllegalStateException when the cache holds no video device for these ids, so
     * getCameraDevice can cast.
     */
    init {

        val siteDevice = LorvivikProtect.getData().getSiteDevice(siteId, deviceId)
        if (siteDevice !is LorvivikProtectDeviceVideo) {
            // Or should we return null instead ? That seems much more confusing
            Log.e("CameraPlayerConfig", "Illegal state exception: No device found in cache, you must call LorvivikProtect.getApi().user.userDataAndApiData() before instantiating CameraPlayerConfiguration")
            throw IllegalStateException("No device found in cache, you must call LorvivikProtect.getApi().user.userDataAndApiData() before instantiating CameraPlayerConfiguration")
        }
    }

    /**
     * Throws if the cached entry has since disappeared or is not a video device.
     */
    val cameraDevice: LorvivikProtectDeviceVideo
        get() = LorvivikProtect.getData().getSiteDevice(siteId, deviceId) as LorvivikProtectDeviceVideo

    companion object
}
