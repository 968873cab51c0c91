package com.galtalor.android.buzz.activity.installation.camera

import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceState

/**
 * State of a camera install: the BLE set-up state plus the progress shown while the camera
 * installs and updates its firmware (currentFakeProgress, 0 to 100, advances on a timer;
 * progressCurrent of progressMax counts the firmware parts downloaded).
 */
class InstallCameraState : InstallBLEDeviceState() {

    /**
     * True when the camera was not found over BLE and the QR code set-up is used instead.
     */
    var alternateWay: Boolean
        get() = isAlternateWay
        @JvmName("updateAlternateWay") set(value) {
            isAlternateWay = value
        }

    var currentFakeProgress = 0
    var progressCurrent = 0
    var progressMax = 100
}
