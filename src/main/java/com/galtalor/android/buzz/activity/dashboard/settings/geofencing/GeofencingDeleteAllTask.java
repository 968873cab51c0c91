/*
 * Removes every geofence that this app registered with Play services through the shared
 * PendingIntent, using an AsyncTask. doInBackground builds a LocationServices client and blocks
 * for up to 30 seconds while it connects. onPostExecute then runs on the main thread, issues the
 * removal and passes the outcome to the given callback. GeofencingHelper.deleteAllGeofences clears
 * the stored records before it starts this task.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;

import java.util.concurrent.TimeUnit;

final class GeofencingDeleteAllTask extends AsyncTask<Void, Void, Void> {
	GoogleApiClient googleApiClient;
	final Context context;
	final ResultCallback callback;

	GeofencingDeleteAllTask(Context context, ResultCallback callback) {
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

		// If the connection failed or timed out, nothing is removed and the callback is never
		// called.
		if (googleApiClient.isConnected()) {
			try {

				// Builds the same service intent as GeofencingRegisterAllTask, so removal still
				// matches the registrations if this task runs first.
				if (GeofencingHelper.pendingIntent == null) {
					GeofencingHelper.pendingIntent = PendingIntent.getService(context, 0,
							new Intent(context, GeofencingTransitionsIntentService.class),
							PendingIntent.FLAG_UPDATE_CURRENT);
				}

				// Removing by PendingIntent drops each fence added with that intent, whatever its
				// request id.
				LocationServices.GeofencingApi
						.removeGeofences(googleApiClient, GeofencingHelper.pendingIntent).setResultCallback(callback);

			} catch (SecurityException securityException) {
				// Catch exception generated if the app does not use ACCESS_FINE_LOCATION permission.
				Log.e(GeofencingHelper.TAG, "Invalid location permission. You need to use ACCESS_FINE_LOCATION with geofences", securityException);
			} catch (IllegalStateException illegal) {
				Log.e(GeofencingHelper.TAG, "Illegal state " + illegal);
			}
		}
	}
}
