/*
 * The "video.webrtc.offer" message carries a session id and the camera's SDP offer as JSON text.
 * getSdp decodes that text with Galtalor.MOSHI into a WebRtcOffer and returns its sdp.
 */
package com.galtalor.android.mss.sdk.model;

import android.util.Log;

import com.galtalor.android.mss.sdk.Galtalor;
import com.squareup.moshi.JsonAdapter;

public class WsMsgWebRtcOffer extends WsMsg {
    public static final String KEY = "video.webrtc.offer";

    private static final String TAG = "WsMsgWebRtcOffer";

    private String session_id ="";
    private String  offer = "";

    public String getSdp() {
        String sdp = "";

        // Malformed JSON, or a null parse result, throws here; the error is logged and sdp stays
        // "".
        try {
            JsonAdapter<WebRtcOffer> jsonAdapter = Galtalor.MOSHI.adapter(
                    WebRtcOffer.class
            );
            WebRtcOffer offerObject = jsonAdapter.fromJson(offer);
            sdp = offerObject.getSdp();
        } catch (Exception e) {
            Log.e(TAG, "WebRTC - Cannot decode json from offer");
        }
        return sdp;
    }

    public String getSessionId() {
        return session_id;
    }
}
