/*
 * Hkp hub model, open so its siren variant inherits it; it adds has_integrated_siren, which stays
 * false unless the body sets it.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Hkp hub.
 */
@JsonClass(generateAdapter = true)
open class HkpGateway : HkpDevice() {
    @field:Json(name = "has_integrated_siren")
    var hasIntegratedSiren: Boolean = false

    companion object {
        const val DEFINITION_ID = "home_secure_gateway"
    }
}
