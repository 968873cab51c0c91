/*
 * Keeps only the site and device ids of the camera it is given. Each read of `cameraDevice` looks
 * the device up again in the data cache. The constructor checks that cache once and throws if the
 * entry is missing or is not a video device.
 */
package com.galtalor.android.mss.sdk

import android.util.Log
import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo
import java.util.Locale

/**
 * Throws IllegalStateException unless the data cache already holds a GaltalorDeviceVideo for the
 * device's site and device ids.
 */
class CameraPlayerConfiguration @Throws(IllegalStateException::class) constructor(cameraDevice: GaltalorDeviceVideo, cameraPlayerView: CameraPlayerView) {
    /**
     * Listener of camera live streaming
     */
    var playerLiveListener: CameraPlayerLiveListener? = null
    var isCameraFAQAvailable = false
    /**
     * This is captured when the object is created, so later changes to the default locale do not
     * affect it.
     */
    var locale: Locale = Locale.getDefault()

    private val siteId: String
    private val deviceId: String
    val cameraPlayerView: CameraPlayerView

    val cameraDevice: GaltalorDeviceVideo
        get() = Galtalor.getData().getSiteDevice(this.siteId, this.deviceId) as GaltalorDeviceVideo//should be != null

    init {
        this.siteId = cameraDevice.siteId
        this.deviceId = cameraDevice.deviceId
        this.cameraPlayerView = cameraPlayerView
        val device = Galtalor.getData().getSiteDevice(this.siteId, this.deviceId)
        // `!is` also matches null, so a missing entry and a non-video device both throw.
        if (device !is GaltalorDeviceVideo) {
            Log.e("CameraPlayerConfig", "Illegal state exception: No device found in cache, you must call Galtalor.getApi().user.userDataAndApiData() before instantiating CameraPlayerConfiguration")
            throw IllegalStateException("No device found in cache, you must call Galtalor.getApi().user.userDataAndApiData() before instantiating CameraPlayerConfiguration")
        }
    }

    companion object
}
