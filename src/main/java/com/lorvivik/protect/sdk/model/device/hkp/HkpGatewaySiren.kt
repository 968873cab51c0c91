package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

/**
 * The Hkp hub with its siren.
 */
@JsonClass(generateAdapter = true)
class HkpGatewaySiren : HkpGateway() {
    companion object {
        const val DEFINITION_ID = "home_secure_gateway_siren"
    }
}
