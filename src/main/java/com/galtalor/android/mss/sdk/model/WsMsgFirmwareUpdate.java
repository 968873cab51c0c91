/*
 * Message model for firmware update progress, naming the device definition and three counts:
 * progress, remaining and total. All counts start at 0 and the id at the empty string.
 */
package com.galtalor.android.mss.sdk.model;

/**
 * A model for parsing MSS websocket messages.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class WsMsgFirmwareUpdate extends WsMsg {
	public static final String KEY = "device.firmware.update.progress";
	private String device_definition_id = "";
	private int progress = 0;
	private int remaining = 0;
	private int total = 0;

	public String getDeviceDefinitionId() {
		return device_definition_id;
	}

	public int getProgress() {
		return progress;
	}

	public int getRemaining() {
		return remaining;
	}

	public int getTotal() {
		return total;
	}
}
