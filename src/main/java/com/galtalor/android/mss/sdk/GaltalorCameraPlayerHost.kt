/*
 * Host contract giving a camera player its nullable manager and configuration, plus two
 * presentation actions.
 */
package com.galtalor.android.mss.sdk

interface GaltalorCameraPlayerHost {
    val manager: CameraManagerFragment?
    val configuration: CameraPlayerConfiguration?
    fun presentUnavailableCameraFAQ()
    fun presentUpsell()
}
