package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

/**
 * Ends a WebRTC session: sent by the app to stop a stream, received when the camera hangs up.
 */
@JsonClass(generateAdapter = true)
class WsMsgWebRtcHangUp(var forward: Boolean, var session_id: String, siteId: String) : WsMsg() {

    val sessionId: String
        get() = session_id

    /**
     * Sets the inherited siteId and key; KEY marks this message as a hang-up.
     */
    init {
        this.siteId = siteId
        key = KEY
    }

    companion object {
        const val KEY = "video.webrtc.hang_up"
    }
}
