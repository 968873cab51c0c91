/*
 * Message model for the SOC learn confirmation under KEY, exposing type and mac strings that
 * default to empty, not null.
 */
package com.galtalor.android.mss.sdk.model;

/**
 * A model for parsing MSS websocket messages.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class WsMsgSocLearnOk extends WsMsg {
	public static final String KEY = "device.install.buzzSoc.confirmedBySoc";
	private String type = "";
	private String mac = "";

	public String getMac() {
		return mac;
	}

	public String getType() {
		return type;
	}
}
