/*
 * Models a WebRTC offer whose type is fixed to "offer", leaving only sdp settable.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WebRtcOffer {
    val type: String = TYPE
    var sdp: String = ""

    companion object {
        private const val TYPE = "offer"
    }
}
