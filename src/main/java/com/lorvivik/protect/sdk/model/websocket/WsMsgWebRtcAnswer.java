/*
 * Builds the message named by KEY: the constructor sets forward, session and answer plus the
 * inherited site and key, leaving deviceId empty; the fields have no getters.
 */
package com.lorvivik.protect.sdk.model.websocket;

import com.lorvivik.protect.sdk.model.WebRtcAnswer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WsMsgWebRtcAnswer extends WsMsg {
	public static final String KEY =  "video.webrtc.answer";

	private Boolean forward;
	private String session_id;
	private WebRtcAnswer answer;

	public WsMsgWebRtcAnswer(
			@NonNull Boolean forward,
			@Nullable String session_id,
			@Nullable String site_id,
			@NonNull WebRtcAnswer answer) {
		this.forward = forward;
		this.session_id = session_id;
		this.setSiteId(site_id);
		this.setKey(KEY);
		this.answer = answer;
	}
}
