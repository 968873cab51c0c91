package com.lorvivik.protect.sdk.model.device.hkp

/**
 * Base of the Hkp entry (door and window) detectors.
 */
abstract class HkpEntryDetector : HkpDevice() {
    companion object {
        const val TYPE = "entry_detector"
    }
}
