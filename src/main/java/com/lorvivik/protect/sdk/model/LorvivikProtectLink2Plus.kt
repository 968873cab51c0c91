/*
 * Device model for the Link2Plus hub; DEFINITION_ID is its definition id string.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * Link2Plus hub (premium link).
 */
@JsonClass(generateAdapter = true)
class LorvivikProtectLink2Plus : LorvivikProtectDevice() {
    companion object {
        const val DEFINITION_ID = "LinkPremium"
    }
}
