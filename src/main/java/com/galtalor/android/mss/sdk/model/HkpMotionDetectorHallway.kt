/*
 * Motion detector subclass whose companion holds the definition ID
 * "home_secure_motion_detector_hallway".
 */
package com.galtalor.android.mss.sdk.model

/**
 * Hallway motion detector
 */
class HkpMotionDetectorHallway: HkpMotionDetector() {

   companion object {
      const val DEFINITION_ID = "home_secure_motion_detector_hallway"
   }

}
