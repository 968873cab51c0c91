/*
 * Each run starts a fresh connectivity check, stores it on the activity so onDestroy can cancel
 * it, and routes the result to ConnectionResultCallback.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import com.galtalor.android.buzz.startup.SplashLoader;

class RetryCheckRunnable implements Runnable {

	final NoInternetActivity activity;

	RetryCheckRunnable(NoInternetActivity outer) {
		this.activity = outer;
	}

	@Override
	public void run() {
		activity.connectionCheck = new SplashLoader.CheckConnection(new ConnectionResultCallback(this));
		activity.connectionCheck.execute();
	}

}
