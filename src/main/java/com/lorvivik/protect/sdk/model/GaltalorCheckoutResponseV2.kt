package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * Represents a result of a checkout request. It contains a URL to be displayed in a WebView
 */

@JsonClass(generateAdapter = true)
class GaltalorCheckoutResponseV2 {
    /**
     * Plain vals rather than const, so Kotlin callers read them through the companion instead of
     * inlining them.
     */
    companion object {
        /**
         * Immediate new subscription
         */
        val CHECKOUT_STATUS_IMM_NEW: String = "immediate_new"
        /**
         * Immediate update
         */
        val CHECKOUT_STATUS_IMM_UPD: String = "immediate_update"
        /**
         * Postponed update
         */
        val CHECKOUT_STATUS_PPD_UPD: String = "postponed_update"
        /**
         * Postponed deletion
         */
        val CHECKOUT_STATUS_PPD_DEL: String = "postponed_delete"
    }
    /**
     * The empty default matches none of the CHECKOUT_STATUS_* values above.
     */
    var status: String = ""
    /** Display this URL in a WebView to load the CheckOut page */
    var url: String = ""
}
