/*
 * Device status event named by KEY whose radio quality is -1 until set; createStatusUpdater does
 * not read this object's fields but parses the given message text into an UpdaterDeviceStatus with
 * the given adapter.
 */
package com.lorvivik.protect.sdk.model.websocket;

import com.lorvivik.protect.sdk.model.UpdaterDeviceStatus;

import android.util.Log;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

/**
 * A model for parsing MSS websocket messages.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class WsMsgDeviceStatus extends WsMsg {

	public static final String KEY = "device.status";
	private static final String TAG = "WsMsgDeviceStatus";
	private int radio_quality_percent = -1;

	public UpdaterDeviceStatus createStatusUpdater(@NonNull String message, JsonAdapter<UpdaterDeviceStatus> statusUpdaterJsonAdapter) {
		UpdaterDeviceStatus statusUpdater = null;
		try {
			statusUpdater = statusUpdaterJsonAdapter.fromJson(message);
		} catch (IOException e) {
			Log.e(TAG, "Failed to parse websocket " + KEY, e);
		}
		return statusUpdater;
	}

	public int getRadioQualityPercent() {
		return radio_quality_percent;
	}
}
