/*
 * Hkp two-button remote, adding only a definition id to its remote base.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpRemote2Buttons : HkpRemote() {
    companion object {
        const val DEFINITION_ID = "home_secure_remote_2"
    }
}
