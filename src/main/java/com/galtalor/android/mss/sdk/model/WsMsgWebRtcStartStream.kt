/*
 * Builds a stream-start message. The init block stores the session and site ids, passes deviceId
 * to the inherited setDeviceId, and sets key to video.webrtc.start.
 */
package com.galtalor.android.mss.sdk.model

class WsMsgWebRtcStartStream(private val forward: Boolean, session_id: String, siteId: String, deviceId: String)
    : WsMsg() {

    companion object {
        const val KEY = "video.webrtc.start"
    }

    private var session_id: String
    fun getSessionId(): String {
        return session_id
    }

    init {
        this.session_id = session_id
        this.siteId = siteId
        setDeviceId(deviceId)
        key = KEY
    }
}
