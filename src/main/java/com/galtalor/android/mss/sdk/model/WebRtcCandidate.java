package com.galtalor.android.mss.sdk.model;

/**
 * ICE candidate forwarded to the camera through the websocket.
 */
public class WebRtcCandidate {

    private final String candidate;
    private final String sdpMid;
    private final int sdpMLineIndex;

    public WebRtcCandidate(String candidate, String sdpMid, int sdpMLineIndex) {
        this.candidate = candidate;
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
    }
}
