/*
 * Handles the user-data response by rebuilding the geofences from the server's site list, but only
 * when fine location is granted. Errors are only logged.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorUser;

final class GeofencingServerRestoreCallback extends ApiCallback<GaltalorUser> {
	final Context context;

	GeofencingServerRestoreCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onApiError(@NonNull ApiException exception) {
		Log.e(GeofencingHelper.TAG, "unexpected error while loading new geofences");
	}

	@Override
	public void onApiSuccess(
			@NonNull GaltalorUser user) {
		// Without the permission, neither the stored records nor the registered fences are
		// changed.
		if (GeofencingHelper.hasUserGrantedPermissions(context)) {
			GeofencingHelper.restoreGeofencesFromServer(context, user.getSites(), user.getUserId(), GeofencingHelper.TAG);
		}
	}

	@NonNull
	@Override
	public String getTag() {
		// This is the same tag that GeofencingHelper.stopListeningUpdates passes to stopRequests.
		return "GeofencingHelper";
	}
}
