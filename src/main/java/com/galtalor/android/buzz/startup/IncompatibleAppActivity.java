/*
 * Shows a screen saying the installed app is incompatible and logs an analytics event each time it
 * resumes. Its one button, wired through ButterKnife in onCreate, logs a click event, opens the
 * app's store page and closes the screen.
 */
package com.galtalor.android.buzz.startup;

import app.files.BuilderStart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.lorvivik.protect.sdk.LorvivikProtect;

public class IncompatibleAppActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_lorvivik_incompatible_app);

		ButterKnife.bind(this);
	}

	@Override
	public void onDestroy() {
		LorvivikProtect.getApi().stopRequests("Buzz/NoInternet");

		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();

		AnalyticsHub.Companion.getInstance().event(R.string.Screen_StartupStatus_Incompatibility);
	}

	@OnClick(R.id.btn_retry)
	public void retry() {
		AnalyticsHub.Companion.getInstance().event(R.string.Btn_Screen_AppIncompatibility);

		// Every ".debug" in the package name is removed, so "a.b.debug" opens the store entry for
		// "a.b".
		final Intent browserIntent =
				new Intent(Intent.ACTION_VIEW,
						Uri.parse(BuilderStart.newBuilderWith("http://play.google.com/store/apps/details?id=")
								.append(getPackageName().replace(".debug", ""))
								.toString()));

		startActivity(browserIntent);

		// finish removes this screen, so coming back from the store does not land on it again.
		finish();
	}
}
