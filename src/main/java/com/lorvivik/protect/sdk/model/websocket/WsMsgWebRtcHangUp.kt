package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

/**
 * The camera ended a WebRTC session.
 */
@JsonClass(generateAdapter = true)
class WsMsgWebRtcHangUp : WsMsg() {
    var forward: Boolean = false

    var session_id: String = ""

    companion object {
        const val KEY = "video.webrtc.hang_up"
    }
}
