/*
 * Motion detector subclass whose companion holds the definition ID
 * "home_secure_motion_detector_outdoor_wired".
 */
package com.galtalor.android.mss.sdk.model

class HkpMotionDetectorOutdoorWired: HkpMotionDetector() {

   companion object {
      const val DEFINITION_ID = "home_secure_motion_detector_outdoor_wired"
   }

}
