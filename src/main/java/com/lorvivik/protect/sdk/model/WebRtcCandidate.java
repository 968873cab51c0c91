package com.lorvivik.protect.sdk.model;

/**
 * One ICE candidate of the app's side of a WebRTC session, forwarded to the camera.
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
