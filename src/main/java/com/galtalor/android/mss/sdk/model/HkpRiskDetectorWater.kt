/*
 * Risk detector subclass whose companion holds the definition ID
 * "home_secure_risk_detector_water".
 */
package com.galtalor.android.mss.sdk.model

class HkpRiskDetectorWater: HkpRiskDetector() {
   companion object {
      const val DEFINITION_ID = "home_secure_risk_detector_water"
   }
}
