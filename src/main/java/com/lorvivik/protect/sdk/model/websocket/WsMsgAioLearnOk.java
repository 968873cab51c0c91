/*
 * Event named by KEY that adds type and mac strings, both starting empty, to the key, site and
 * device fields of WsMsg.
 */
package com.lorvivik.protect.sdk.model.websocket;

/**
 * A model for parsing MSS websocket messages.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class WsMsgAioLearnOk extends WsMsg {
	public static final String KEY = "device.install.buzzAio.confirmedByAio";
	private String type = "";
	private String mac = "";

	public String getMac() {
		return mac;
	}

	public String getType() {
		return type;
	}
}
