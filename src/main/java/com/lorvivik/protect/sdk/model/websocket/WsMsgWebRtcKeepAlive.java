/*
 * Builds the keep-alive message named by KEY: the constructor sets forward and session plus the
 * inherited site and key, leaving deviceId empty.
 */
package com.lorvivik.protect.sdk.model.websocket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WsMsgWebRtcKeepAlive extends WsMsg {
	public static final String KEY =  "video.webrtc.keep_alive";

	private Boolean forward;
	private String session_id;

	public WsMsgWebRtcKeepAlive(
			@NonNull Boolean forward,
			@Nullable String session_id,
			@Nullable String site_id) {
		this.forward = forward;
		this.session_id = session_id;
		this.setSiteId(site_id);
		this.setKey(KEY);
	}
}
