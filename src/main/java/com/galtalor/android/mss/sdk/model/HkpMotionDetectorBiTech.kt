/*
 * Bi-tech outdoor motion detector, an HkpMotionDetector with its own DEFINITION_ID.
 */
package com.galtalor.android.mss.sdk.model

class HkpMotionDetectorBiTech: HkpMotionDetector() {
   companion object {
      const val DEFINITION_ID = "home_secure_motion_detector_outdoor_bi_tech"
   }
}
