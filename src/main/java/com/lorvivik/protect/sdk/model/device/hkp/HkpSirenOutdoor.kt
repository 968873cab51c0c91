/*
 * Hkp outdoor siren, adding only a definition id to the shared device fields.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpSirenOutdoor : HkpDevice() {
    companion object {
        const val DEFINITION_ID = "home_secure_siren_outdoor"
    }
}
