/*
 * Message model shared by presence-in and presence-out events, which the two keys tell apart. Both
 * carry a user id and a device type, each defaulting to empty.
 */
package com.galtalor.android.mss.sdk.model;

/**
 * A model for parsing MSS websocket messages.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class WsMsgPresence extends WsMsg {
	public static final String KEY_PRESENCE_IN = "presence_in";
	public static final String KEY_PRESENCE_OUT = "presence_out";

	private String user_id = "";
	private String device_type = "";

	public String getDeviceType() {
		return device_type;
	}

	public String getUserId() {
		return user_id;
	}

}
