/*
 * Power risk detector, an HkpRiskDetector subtype identified by its DEFINITION_ID.
 */
package com.galtalor.android.mss.sdk.model

class HkpRiskDetectorPower: HkpRiskDetector() {
   companion object {
      const val DEFINITION_ID = "home_secure_risk_detector_power"
   }
}
