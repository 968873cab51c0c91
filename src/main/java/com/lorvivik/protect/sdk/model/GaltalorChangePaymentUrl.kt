package com.lorvivik.protect.sdk.model

/**
 * Represents the result of a change payment URL request
 */
open class GaltalorChangePaymentUrl {
    /** URL to display in a WebView */
    val url: String = ""

}
