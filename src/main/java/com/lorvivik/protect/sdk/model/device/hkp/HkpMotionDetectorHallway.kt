/*
 * Hkp hallway motion detector, adding only a definition id to its motion_detector base.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpMotionDetectorHallway : HkpMotionDetector() {
    companion object {
        const val DEFINITION_ID = "home_secure_motion_detector_hallway"
    }
}
