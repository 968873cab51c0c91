package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * One GSM signal reading (or its thresholds): 2G rssi, 4G rsrp and rsrq.
 */
@JsonClass(generateAdapter = true)
class LorvivikGSMValues(
    var rssi: Int = 0,
    var rsrp: Int = 0,
    var rsrq: Int = 0
)
