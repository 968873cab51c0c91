/*
 * Wired entry detector; DEFINITION_ID names the device definition it matches.
 */
package com.galtalor.android.mss.sdk.model

class HkpEntryDetectorWired: HkpEntryDetector() {
   companion object {
      const val DEFINITION_ID = "home_secure_entry_detector_wired"
   }
}
