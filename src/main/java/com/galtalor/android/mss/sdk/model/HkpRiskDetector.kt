/*
 * Abstract HkpDevice subclass for risk detectors, with the shared type string "risk_detector" in
 * its companion.
 */
package com.galtalor.android.mss.sdk.model

abstract class HkpRiskDetector : HkpDevice() {

   companion object {
      const val TYPE = "risk_detector"
   }
}
