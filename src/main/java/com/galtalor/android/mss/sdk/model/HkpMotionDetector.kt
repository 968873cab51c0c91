/*
 * Abstract Hkp device grouping motion detectors, sharing the TYPE string "motion_detector".
 */
package com.galtalor.android.mss.sdk.model

abstract class HkpMotionDetector : HkpDevice() {
   companion object {
      const val TYPE = "motion_detector"
   }
}
