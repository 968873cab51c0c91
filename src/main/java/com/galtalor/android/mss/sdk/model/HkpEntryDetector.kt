/*
 * Abstract Hkp device grouping entry detectors under one shared TYPE string.
 */
package com.galtalor.android.mss.sdk.model

abstract class HkpEntryDetector : HkpDevice() {
   companion object {
      const val TYPE = "entry_detector"
   }
}
