package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

/**
 * TURN servers to use for a WebRTC session.
 */
@JsonClass(generateAdapter = true)
class WsMsgWebRtcTurnConfiguration : WsMsg() {
    var session_id: String = ""

    var turn: WebRtcTurnConfiguration? = null

    companion object {
        const val KEY = "video.webrtc.turn.config"
    }
}
