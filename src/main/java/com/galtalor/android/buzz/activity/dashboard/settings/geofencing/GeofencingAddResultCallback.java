/*
 * Result callback for geofence-adding calls: it reads the result as a Status and logs the failure
 * under the GeofencingHelper tag. A successful result does nothing.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

class GeofencingAddResultCallback implements ResultCallback {
	GeofencingAddResultCallback() {
	}

	@Override
	public void onResult(@NonNull Result result) {
		Status status = (Status)result;
		if(!status.isSuccess()) {
			Log.e("GeofencingHelper", "error while adding geofence " + status.toString());
		}

	}
}
