package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The camera started streaming on a WebRTC session.
 */
@JsonClass(generateAdapter = true)
class WsMsgWebRtcStartStream : WsMsg() {
    var forward: Boolean = false

    @field:Json(name = "session_id")
    var sessionId: String = ""

    companion object {
        const val KEY = "video.webrtc.start_stream"
    }
}
