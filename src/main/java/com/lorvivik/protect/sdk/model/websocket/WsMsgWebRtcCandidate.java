/*
 * Builds the message named by KEY: the constructor sets forward, session and candidate plus the
 * inherited site and key, so isValid holds, while deviceId stays empty.
 */
package com.lorvivik.protect.sdk.model.websocket;

import com.lorvivik.protect.sdk.model.WebRtcCandidate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WsMsgWebRtcCandidate extends WsMsg {
	public static final String KEY =  "video.webrtc.candidate";

	private Boolean forward;
	private String session_id;
	private WebRtcCandidate candidate;

	public WsMsgWebRtcCandidate(
			@NonNull Boolean forward,
			@Nullable String session_id,
			@Nullable String site_id,
			@NonNull WebRtcCandidate candidate) {
		this.forward = forward;
		this.session_id = session_id;
		this.setSiteId(site_id);
		this.setKey(KEY);
		this.candidate = candidate;
	}
}
