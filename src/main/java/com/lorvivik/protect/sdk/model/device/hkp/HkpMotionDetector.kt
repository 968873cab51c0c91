package com.lorvivik.protect.sdk.model.device.hkp

/**
 * Base of the Hkp motion detectors.
 */
abstract class HkpMotionDetector : HkpDevice() {
    companion object {
        const val TYPE = "motion_detector"
    }
}
