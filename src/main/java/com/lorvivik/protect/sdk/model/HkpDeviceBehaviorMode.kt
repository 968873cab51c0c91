package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * What an Hkp device does in one security level.
 */
@JsonClass(generateAdapter = true)
class HkpDeviceBehaviorMode {
    var chime: Boolean = false

    var deterrence: Boolean = false

    var enabled: Boolean = false
}
