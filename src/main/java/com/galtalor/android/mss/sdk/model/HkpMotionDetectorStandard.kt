/*
 * Motion detector subclass whose companion holds the definition ID
 * "home_secure_motion_detector_standard".
 */
package com.galtalor.android.mss.sdk.model

class HkpMotionDetectorStandard: HkpMotionDetector() {

   companion object {
      const val DEFINITION_ID = "home_secure_motion_detector_standard"
   }
}
