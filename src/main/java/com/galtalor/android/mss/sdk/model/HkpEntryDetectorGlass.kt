/*
 * Glass entry detector, an HkpEntryDetector identified by its DEFINITION_ID constant.
 */
package com.galtalor.android.mss.sdk.model

class HkpEntryDetectorGlass: HkpEntryDetector() {
   companion object {
      const val DEFINITION_ID = "home_secure_entry_detector_glass"
   }
}
