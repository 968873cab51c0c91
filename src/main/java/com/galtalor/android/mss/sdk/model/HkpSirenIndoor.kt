/*
 * Siren subclass whose companion holds the definition ID "home_secure_siren_indoor".
 */
package com.galtalor.android.mss.sdk.model

class HkpSirenIndoor: HkpSiren() {

   companion object {
      const val DEFINITION_ID = "home_secure_siren_indoor"
   }
}
