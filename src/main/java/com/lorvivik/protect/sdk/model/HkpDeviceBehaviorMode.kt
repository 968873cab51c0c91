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

    // Named as in the JSON, since UpdaterHkpDeviceBehaviorPartial copies fields by name.
    var indoor_siren_enabled_on_outdoor_detection: Boolean = false

    val indoorSirenEnabledOnOutdoorDetection: Boolean get() = indoor_siren_enabled_on_outdoor_detection
}
