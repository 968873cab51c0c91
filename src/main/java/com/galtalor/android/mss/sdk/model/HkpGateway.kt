/*
 * Open Hkp gateway device, extended by the siren gateway, with its DEFINITION_ID.
 */
package com.galtalor.android.mss.sdk.model

open class HkpGateway: HkpDevice() {
   companion object {
      const val DEFINITION_ID = "home_secure_gateway"
   }
}
