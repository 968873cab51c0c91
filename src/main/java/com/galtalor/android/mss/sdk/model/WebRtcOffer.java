package com.galtalor.android.mss.sdk.model;

/**
 * SDP offer of a camera, carried as JSON text inside WsMsgWebRtcOffer.
 */
public class WebRtcOffer {

    private String type = "offer";
    private String sdp = "";

    public String getSdp() {
        return sdp;
    }
}
