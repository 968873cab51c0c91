/*
 * Offline screen that rechecks connectivity every five seconds while in the foreground and offers
 * a retry button that restarts MainActivity.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.startup.SplashLoader;

public class NoInternetActivity extends Activity {

	Handler handler;
	SplashLoader.CheckConnection connectionCheck;
	/**
	 * The runnable and its callback read and write this activity's handler and connectionCheck
	 * fields.
	 */
	Runnable checkConnectionRunnable = new RetryCheckRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lorvivik_no_internet);
		ButterKnife.bind(this);

		handler = new Handler();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checks immediately on each resume; later checks are posted by the callback.
		checkConnectionRunnable.run();
	}

	@Override
	protected void onPause() {
		// Drops pending rechecks while the screen is paused.
		handler.removeCallbacks(checkConnectionRunnable);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		connectionCheck.cancel(false);
		handler = null;
		super.onDestroy();
	}

	@OnClick(R.id.btn_retry)
	public void retry() {
		startActivity(MainActivity.getIntent(this));
		finish();
	}
}
