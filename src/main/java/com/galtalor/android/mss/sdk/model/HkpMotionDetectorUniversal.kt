/*
 * Motion detector subclass whose companion holds the definition ID
 * "home_secure_motion_detector_universal".
 */
package com.galtalor.android.mss.sdk.model

class HkpMotionDetectorUniversal: HkpMotionDetector() {

   companion object {
      const val DEFINITION_ID = "home_secure_motion_detector_universal"
   }

}
