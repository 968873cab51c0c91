/*
 * Aluminium carpentry entry detector, told apart by its own DEFINITION_ID constant.
 */
package com.galtalor.android.mss.sdk.model

class HkpEntryDetectorAluminium: HkpEntryDetector() {
   companion object {
      const val DEFINITION_ID = "home_secure_entry_detector_carpentry_alu"
   }
}
