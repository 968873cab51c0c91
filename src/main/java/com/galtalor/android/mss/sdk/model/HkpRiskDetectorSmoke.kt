/*
 * Risk detector subclass whose companion holds the definition ID
 * "home_secure_risk_detector_smoke".
 */
package com.galtalor.android.mss.sdk.model

class HkpRiskDetectorSmoke: HkpRiskDetector() {
   companion object {
      const val DEFINITION_ID = "home_secure_risk_detector_smoke"
   }
}
