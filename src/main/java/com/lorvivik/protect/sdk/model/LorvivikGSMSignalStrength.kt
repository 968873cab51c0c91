/*
 * Moshi model of three GSM thresholds; the two 4G ones map from snake_case names, and threshold2g
 * keeps its own.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * GSM signal thresholds.
 */
@JsonClass(generateAdapter = true)
class LorvivikGSMSignalStrength {
    var threshold2g: Int = 0

    @field:Json(name = "threshold4g_rsrp")
    var threshold4gRsrp: Int = 0

    @field:Json(name = "threshold4g_rsrq")
    var threshold4gRsrq: Int = 0
}
