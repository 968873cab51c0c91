/*
 * Builds WebRTC signalling messages for a camera session and pushes them into an upstream
 * PublishSubject of WsMsg. Each public call first logs an error when the subject is null, then
 * sends only if the subject exists. A null subject therefore drops the message without throwing.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.lorvivik.protect.sdk.model.WebRtcAnswer
import com.lorvivik.protect.sdk.model.WebRtcCandidate

import android.util.Log

import io.reactivex.rxjava3.subjects.PublishSubject

class WebSocketRequests(private val webSocket: PublishSubject<WsMsg>?) {

    /**
     * Only logs and does not stop the caller, which relies on ?. to skip the send.
     */
    private fun checkWebSocketValidity() {
        if (webSocket == null) {
            Log.e(TAG, "Upstream websocket is NULL, can't send any websocket message")
        }
    }

    fun forwardWebRtcCandidate(sessionId: String, siteId: String, candidate: WebRtcCandidate) {
        checkWebSocketValidity()
        webSocket?.onNext(WsMsgWebRtcCandidate(true, sessionId, siteId, candidate))
    }

    fun keepWebRtcAlive(sessionId: String, siteId: String) {
        checkWebSocketValidity()
        webSocket?.onNext(WsMsgWebRtcKeepAlive(true, sessionId, siteId))
    }

    fun sendWebRtcAnswer(sessionId: String, siteId: String, sdp: WebRtcAnswer) {
        checkWebSocketValidity()
        webSocket?.onNext(WsMsgWebRtcAnswer(true, sessionId, siteId, sdp))
    }

    fun startWebRtcStream(sessionId: String, siteId: String, deviceId: String) {
        checkWebSocketValidity()
        webSocket?.onNext(WsMsgWebRtcStartStream(true, sessionId, siteId, deviceId))
    }

    fun stopWebRtcStream(sessionId: String, siteId: String) {
        checkWebSocketValidity()
        // Stopping a stream sends a hang-up message, and unlike startWebRtcStream it carries no
        // device id.
        webSocket?.onNext(WsMsgWebRtcHangUp(true, sessionId, siteId))
    }

    companion object {
        private const val TAG = "WebSocketRequests"
    }
}
