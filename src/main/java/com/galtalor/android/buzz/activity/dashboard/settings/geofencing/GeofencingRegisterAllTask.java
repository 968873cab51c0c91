/*
 * Registers Play services geofences for every record stored by GeofencingHelper, using an
 * AsyncTask. doInBackground builds a LocationServices client and blocks for up to 30 seconds while
 * it connects. onPostExecute runs on the main thread: it reads the records, builds the geofences
 * and adds them with the shared PendingIntent, then reports through the given callback. Each run
 * re-registers the whole stored set, so callers store a record first and then start this task.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.galtalor.android.mss.sdk.model.GaltalorGeofence;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

final class GeofencingRegisterAllTask extends AsyncTask<Void, Void, Void> {
	GoogleApiClient googleApiClient;
	final Context context;
	final ResultCallback callback;

	GeofencingRegisterAllTask(Context context, ResultCallback callback) {
		this.context = context;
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

		// If the connection failed or timed out, registration is skipped and the callback is not
		// called.
		if (googleApiClient.isConnected()) {
			try {
				GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
				// A device that is already inside a fence reports DWELL once it has stayed for the
				// 10 s loitering delay, which matches the enter fences because they listen for
				// DWELL.
				builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL);

				ArrayList<GaltalorGeofence> allGeofences = GeofencingHelper.loadGeofences(context);
				ArrayList<Geofence> geofences = new ArrayList<>();
				Geofence lGeofence;
				Geofence rGeofence;

				// Each record gives two fences with different request ids: an enter fence (DWELL,
				// 450 m) and an exit fence (EXIT, 750 m). For example, 3 stored sites give 6
				// fences.
				for (GaltalorGeofence currentGeofence : allGeofences) {
					lGeofence = GeofencingHelper.buildGeofence(currentGeofence, false);
					rGeofence = GeofencingHelper.buildGeofence(currentGeofence, true);
					geofences.add(lGeofence);
					geofences.add(rGeofence);
				}
				// With no stored records, no request is built or sent, and the callback is not
				// called.
				if (geofences.size() > 0) {
					builder.addGeofences(geofences);
					GeofencingRequest geofencingRequest = builder.build();
					if (geofencingRequest != null) {
						// Created once and shared with GeofencingDeleteAllTask, so removal by intent
						// matches these registrations.
						if (GeofencingHelper.pendingIntent == null) {
							GeofencingHelper.pendingIntent = PendingIntent.getService(context, 0,
									new Intent(context, GeofencingTransitionsIntentService.class),
									PendingIntent.FLAG_UPDATE_CURRENT);
						}
						LocationServices.GeofencingApi
								.addGeofences(googleApiClient, geofencingRequest, GeofencingHelper.pendingIntent).setResultCallback(callback);
					}
				}
			} catch (SecurityException securityException) {
				// Catch exception generated if the app does not use ACCESS_FINE_LOCATION permission.
				Log.e(GeofencingHelper.TAG, "Invalid location permission. You need to use ACCESS_FINE_LOCATION with geofences", securityException);
			}
		}
	}
}
