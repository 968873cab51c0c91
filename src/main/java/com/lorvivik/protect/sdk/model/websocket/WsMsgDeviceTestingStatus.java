/*
 * Device testing status message. Its diagnosis field is filled when the message itself is parsed,
 * while createDeviceTestingStatusUpdater parses the whole raw message again with an adapter the
 * caller passes, into an UpdaterDeviceTestingStatus.
 */
package com.lorvivik.protect.sdk.model.websocket;

import com.lorvivik.protect.sdk.model.GaltalorDiagnosis;
import com.lorvivik.protect.sdk.model.UpdaterDeviceTestingStatus;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

/**
 * A model for parsing MSS websocket messages.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class WsMsgDeviceTestingStatus extends WsMsg {
	public static final String KEY = "site.device.testing.status";
	public static final String TAG = "WsMsgDeviceTestingStatus";
	// Null when the message carries no diagnosis.
	private GaltalorDiagnosis diagnosis = null;

	// The tag is 24 characters, one over Android's 23-character log tag limit.
	@SuppressLint("LongLogTag")
	public UpdaterDeviceTestingStatus createDeviceTestingStatusUpdater(@NonNull String message, JsonAdapter<UpdaterDeviceTestingStatus> deviceTestingJsonAdapter) {
		// Stays null when parsing throws IOException, so callers must handle a null updater; only
		// IOException is caught, so Moshi's JsonDataException still propagates.
		UpdaterDeviceTestingStatus diagnosisUpdater = null;
		try {
			diagnosisUpdater = deviceTestingJsonAdapter.fromJson(message);
		} catch (IOException e) {
			Log.e(TAG, "Failed to parse websocket device.testing.status", e);
		}
		return diagnosisUpdater;
	}

	public GaltalorDiagnosis getDiagnosis() {
		return diagnosis;
	}
}
