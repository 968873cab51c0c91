package com.galtalor.android.mss.sdk.model;

import androidx.annotation.Nullable;

/**
 * Local SDP answer sent back to the camera.
 */
public class WebRtcAnswer {

    private final String type = "answer";
    private final String sdp;

    public WebRtcAnswer(@Nullable String sdp) {
        this.sdp = sdp;
    }
}
