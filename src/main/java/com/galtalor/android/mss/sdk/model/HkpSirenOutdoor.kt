/*
 * Siren subclass whose companion holds the definition ID "home_secure_siren_outdoor".
 */
package com.galtalor.android.mss.sdk.model

class HkpSirenOutdoor: HkpSiren() {

   companion object {
      const val DEFINITION_ID = "home_secure_siren_outdoor"
   }
}
