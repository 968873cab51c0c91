/*
 * Abstract HkpDevice subclass for sirens, with the shared type string "siren" in its companion.
 */
package com.galtalor.android.mss.sdk.model

abstract class HkpSiren : HkpDevice() {

   companion object {
      const val TYPE = "siren"
   }
}
