/*
 * The init block copies session_id and siteId into the message and sets key to KEY. As a result,
 * every instance carries video.webrtc.hang_up.
 */
package com.galtalor.android.mss.sdk.model

class WsMsgWebRtcHangUp(private val forward: Boolean, session_id: String, siteId: String)
    : WsMsg() {

    companion object {
        const val KEY = "video.webrtc.hang_up"
    }

    private var session_id: String
    fun getSessionId(): String {
        return session_id
    }

    init {
        this.session_id = session_id
        this.siteId = siteId
        key = KEY
    }
}
