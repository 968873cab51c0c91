package com.lorvivik.protect.sdk

/**
 * Implemented by the screen that hosts a camera player. Both properties may be null.
 */
interface LorvivikProtectCameraPlayerHost {
    val manager: CameraManagerFragment?
    val configuration: CameraPlayerConfiguration?
    fun presentUnavailableCameraFAQ()
    fun presentUpsell()
}
