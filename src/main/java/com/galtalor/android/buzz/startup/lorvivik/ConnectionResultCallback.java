/*
 * Handles one connectivity check result for NoInternetActivity: when online it opens MainActivity
 * and closes the screen, otherwise it queues another check five seconds later.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.content.Intent;

import com.galtalor.android.buzz.startup.SplashLoader;

class ConnectionResultCallback implements SplashLoader.OnCheckConnection {

	private RetryCheckRunnable outer;

	ConnectionResultCallback(RetryCheckRunnable outer) {
		this.outer = outer;
	}

	@Override
	public void onResult(boolean isInternetOnline) {
		if (isInternetOnline) {
			outer.activity.startActivity(new Intent(outer.activity, MainActivity.class));
			outer.activity.finish();
		} else {
			// NoInternetActivity.onDestroy nulls the handler, so this ends the retry loop once the
			// screen is gone.
			if (outer.activity.handler != null) {
				outer.activity.handler.postDelayed(outer.activity.checkConnectionRunnable, 5000);
			}
		}
	}
}
