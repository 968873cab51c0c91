package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * Represents the result of a change payment URL request
 */
@JsonClass(generateAdapter = true)
open class GaltalorChangePaymentUrl {
    /** URL to display in a WebView */
    var url: String = ""

}
