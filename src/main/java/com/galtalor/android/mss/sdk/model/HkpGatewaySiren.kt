/*
 * Gateway with siren: inherits HkpGateway and declares its own separate DEFINITION_ID.
 */
package com.galtalor.android.mss.sdk.model

class HkpGatewaySiren: HkpGateway() {
   companion object {
      const val DEFINITION_ID = "home_secure_gateway_siren"
   }
}
