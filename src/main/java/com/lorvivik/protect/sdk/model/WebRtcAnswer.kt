package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

/**
 * The SDP answer the app sends back to the camera's offer; type is always "answer".
 */
@JsonClass(generateAdapter = true)
class WebRtcAnswer(val sdp: String?) {
    val type: String = TYPE

    companion object {
        const val TYPE = "answer"
    }
}
