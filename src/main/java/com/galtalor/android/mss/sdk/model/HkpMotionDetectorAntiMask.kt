/*
 * Anti-mask outdoor motion detector variant, identified by its DEFINITION_ID string.
 */
package com.galtalor.android.mss.sdk.model

class HkpMotionDetectorAntiMask: HkpMotionDetector() {
   companion object {
      const val DEFINITION_ID = "home_secure_motion_detector_outdoor_anti_mask"
   }
}
