/*
 * Audio motion detector subtype; DEFINITION_ID holds its device definition id.
 */
package com.galtalor.android.mss.sdk.model

class HkpMotionDetectorAudio: HkpMotionDetector() {
   companion object {
      const val DEFINITION_ID = "home_secure_motion_detector_audio"
   }
}
