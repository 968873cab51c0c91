package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * The GSM signal a Link2Plus measured, with the thresholds it was judged against, sent to the site.
 */
@JsonClass(generateAdapter = true)
class LorvivikGSMSignalMetrics(
    var values: LorvivikGSMValues? = null,
    var thresholds: LorvivikGSMValues? = null,
    var mac: String = "",
    var success: Boolean = false
)
