/*
 * Motion detector subclass whose companion holds the definition ID
 * "home_secure_motion_detector_outdoor".
 */
package com.galtalor.android.mss.sdk.model

class HkpMotionDetectorOutdoor: HkpMotionDetector() {

   companion object {
      const val DEFINITION_ID = "home_secure_motion_detector_outdoor"
   }


}
