/*
 * Splash screen that runs SplashLoader and routes on its outcome: offline goes to
 * NoInternetActivity, API failures offer a retry snackbar or fall back to LoginActivity, and a
 * finished load goes to LoginActivity to complete sign-up when the session user lacks a first or
 * last name, otherwise to DashboardActivity. An OPEN_CAMERA action is used twice: onCreate updates
 * the cached current site before loading, and onLoadingFinished forwards all four ids to the
 * dashboard. Every route finishes this activity except the cause 0 retry path.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.startup.SplashLoader;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements SplashLoader.SplashLoaderListener {

	public static final String CALL_FROM_APP = "call_from_app";
	private SplashLoader splashLoader;
	@BindView(R.id.progress_wheel) ProgressWheel mProgress;

	/**
	 * Marks the intent with CALL_FROM_APP; NoInternetActivity's retry button uses this to restart
	 * the splash.
	 */
	public static Intent getIntent(Context context) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra(CALL_FROM_APP, true);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lorvivik_main);
		ButterKnife.bind(this);

		// The cached site is changed before loading, using only the site id, even if the other
		// camera extras are absent.
		if (getIntent().getAction() != null && getIntent().getAction().equals("com.galtalor.android.mss.action.OPEN_CAMERA")) {
			if (getIntent().hasExtra("com.galtalor.android.mss.extra.SITEID")) {
				CurrentSession.modifyCurrentSiteCache(this, getIntent().getStringExtra("com.galtalor.android.mss.extra.SITEID"));
			}
		}
		splashLoader = new SplashLoader();
		splashLoader.setListener(this);
		splashLoader.init(this);
	}

	@Override
	protected void onDestroy() {
		splashLoader.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onInternetOffline() {
		startActivity(new Intent(this, NoInternetActivity.class));
		finish();
	}

	@Override
	public void onApiFailure(int cause, String json_error, JSONObject content) {
		// Cause 0 keeps the user here: the snackbar action restarts the spinner and retries the
		// login.
		if (cause == 0) {
			final MainActivity activity = this;
			SnackbarHelper.displayError(R.string.api_error_network, new View.OnClickListener() {
				@Override public void onClick(View v) {
					activity.mProgress.spin();
					splashLoader.startLogin();
				}
			}, this);
		} else {
			// Causes 2 and 3 go to login silently; any other non-zero cause first shows the server
			// error text.
			if (cause != 3 && cause != 2) {
				SnackbarHelper.displayError(R.string.api_error_server, null, this);
			}
			startActivity(LoginActivity.getIntent(this, null));
			overridePendingTransition(0, 0);
			finish();
		}
	}

	@Override
	public void onLoadingFinished() {
		mProgress.stopSpinning();

		User user = CurrentSession.getSessionUser();
		Intent startingIntent = getIntent();
		// TextUtils.isEmpty covers both null and empty, so either missing name sends the user to
		// finish sign-up.
		if (TextUtils.isEmpty(user.firstname) || TextUtils.isEmpty(user.lastname)) {
			startActivity(LoginActivity.getIntent(this, LoginActivity.START_COMPLETE_SIGN_UP));
			overridePendingTransition(0, 0);
		} else {
			Intent intent = new Intent(this, DashboardActivity.class);
			if (startingIntent.getAction() != null && startingIntent.getAction().equals("com.galtalor.android.mss.action.OPEN_CAMERA")) {
				// The camera request is forwarded only when all four extras are present; otherwise
				// the dashboard opens plainly.
				if (startingIntent.hasExtra("com.galtalor.android.mss.extra.SITEID") && startingIntent.hasExtra("com.galtalor.android.mss.extra.DEVICEID") &&
						startingIntent.hasExtra("com.galtalor.android.mss.extra.EVENTID") && startingIntent.hasExtra("com.galtalor.android.mss.extra.GLOBALEVENTID")) {
					// forward the camera request to the dashboard
					intent.setAction("com.galtalor.android.mss.action.OPEN_CAMERA");
					intent.putExtra("com.galtalor.android.mss.extra.SITEID", startingIntent.getStringExtra("com.galtalor.android.mss.extra.SITEID"));
					intent.putExtra("com.galtalor.android.mss.extra.DEVICEID", startingIntent.getStringExtra("com.galtalor.android.mss.extra.DEVICEID"));
					intent.putExtra("com.galtalor.android.mss.extra.EVENTID", startingIntent.getStringExtra("com.galtalor.android.mss.extra.EVENTID"));
					intent.putExtra("com.galtalor.android.mss.extra.GLOBALEVENTID", startingIntent.getStringExtra("com.galtalor.android.mss.extra.GLOBALEVENTID"));
				}
			}
			startActivity(intent);
		}
		finish();
	}

}
