/*
 * Smoke detector device type, decoded through a Moshi generated adapter and identified by its
 * definition id.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * Smoke detector device.
 */
@JsonClass(generateAdapter = true)
class LorvivikProtectSmokeDetector : LorvivikProtectDevice() {
    companion object {
        const val DEFINITION_ID = "sp_smoke_detector"
    }
}
