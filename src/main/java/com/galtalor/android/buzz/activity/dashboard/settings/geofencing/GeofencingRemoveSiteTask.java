/*
 * Removes one site's pair of Play services geofences by request id, using an AsyncTask.
 * doInBackground connects a LocationServices client and blocks for up to 30 seconds. onPostExecute
 * removes both ids if the client connected and passes the outcome to the callback. The records
 * stored in GeofencingHelper's preferences are left as they are.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

final class GeofencingRemoveSiteTask extends AsyncTask<Void, Void, Void> {
	GoogleApiClient googleApiClient;
	final Context context;
	final String siteId;
	final String userId;
	final ResultCallback callback;

	GeofencingRemoveSiteTask(Context context, String siteId, String userId, ResultCallback callback) {
		this.context = context;
		this.siteId = siteId;
		this.userId = userId;
		this.callback = callback;
	}

	@Override
	protected Void doInBackground(Void... params) {
		googleApiClient = new GoogleApiClient.Builder(context.getApplicationContext())
				.addApi(LocationServices.API)
				.build();
		googleApiClient.blockingConnect(30, TimeUnit.SECONDS);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);

		// Without a connection nothing is removed and the callback is not called.
		if (googleApiClient.isConnected()) {
			try {
				// These ids must match those built by GeofencingHelper.buildGeofence exactly. Exit
				// is siteId + "/##/" + userId and enter is siteId + "#//#" + userId, for example
				// "s1/##/u1" and "s1#//#u1".
				String requestId = siteId + "/##/" + userId;
				ArrayList<String> outList = new ArrayList<>();

				// regular geofence
				outList.add(requestId);
				outList.add(siteId + "#//#" + userId);

				LocationServices.GeofencingApi
						.removeGeofences(googleApiClient, outList).setResultCallback(callback);

			} catch (SecurityException securityException) {
				// Catch exception generated if the app does not use ACCESS_FINE_LOCATION permission.
				Log.e(GeofencingHelper.TAG, "Invalid location permission. You need to use ACCESS_FINE_LOCATION with geofences", securityException);
			} catch (IllegalStateException illegal) {
				Log.e(GeofencingHelper.TAG, "Illegal state " + illegal);
			}
		}
	}
}
