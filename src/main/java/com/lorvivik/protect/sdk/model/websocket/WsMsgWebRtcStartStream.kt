/*
 * Start-stream message named by KEY; the empty constructor leaves false and empty defaults, while
 * the four-argument one sets every field and the key.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks the camera to start streaming on a WebRTC session.
 */
@JsonClass(generateAdapter = true)
class WsMsgWebRtcStartStream() : WsMsg() {
    var forward: Boolean = false

    @field:Json(name = "session_id")
    var sessionId: String = ""

    constructor(forward: Boolean, sessionId: String, siteId: String, deviceId: String) : this() {
        this.forward = forward
        this.sessionId = sessionId
        this.siteId = siteId
        this.deviceId = deviceId
        // Without the key, isValid would be false.
        key = KEY
    }

    companion object {
        const val KEY = "video.webrtc.start"
    }
}
