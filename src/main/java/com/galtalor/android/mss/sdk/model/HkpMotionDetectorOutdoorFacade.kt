/*
 * Motion detector subclass whose companion holds the definition ID
 * "home_secure_motion_detector_outdoor_facade".
 */
package com.galtalor.android.mss.sdk.model

class HkpMotionDetectorOutdoorFacade: HkpMotionDetector() {

   companion object {
      const val DEFINITION_ID = "home_secure_motion_detector_outdoor_facade"
   }

}
