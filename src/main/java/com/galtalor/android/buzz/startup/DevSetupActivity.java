package com.galtalor.android.buzz.startup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.LorvivikProtectAbstract;
import com.lorvivik.protect.sdk.LorvivikProtectEnvironment;
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev;

/**
 * Developer screen that edits the environment the SDK talks to: the API, SSO, info, video and
 * websocket URLs and the client id and secret. Save applies them and restarts the app; revert
 * shows the values in use again.
 */
public class DevSetupActivity extends Activity {

	public EditText mBase;
	public EditText mSSO;
	public EditText mInfo;
	public EditText mVideo;
	public EditText mWebSocket;
	public EditText mClientID;
	public EditText mClientSecret;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before binding, or the required field lookups fail.
		setContentView(R.layout.activity_setup_env);

		ButterKnife.bind(this);
		revert();
	}

	/**
	 * Fills the form with the environment and credentials in use.
	 */
	public void revert() {
		final LorvivikProtectEnvironment environment = LorvivikProtectAbstract.getCurrentEnvironment();
		if (environment != null) {
			mBase.setText(environment.getApiUrl());
			mSSO.setText(environment.getSsoUrl());
			mInfo.setText(environment.getInfoUrl());
			mVideo.setText(environment.getVideoServerURL());
			mWebSocket.setText(environment.getWebsocketUrl());
		}
		mClientID.setText(LorvivikProtectAbstract.clientId);
		mClientSecret.setText(LorvivikProtectAbstract.secretCode);
	}

	/**
	 * Applies the form as a dev environment and restarts the app from its launcher.
	 */
	public void save() {
		LorvivikProtectEnvironmentDev.apiUrl = mBase.getText().toString().trim();
		LorvivikProtectEnvironmentDev.redirectUrlSso = LorvivikProtectEnvironmentDev.apiUrl;
		LorvivikProtectEnvironmentDev.ssoUrl = mSSO.getText().toString().trim();
		LorvivikProtectEnvironmentDev.infoUrl = mInfo.getText().toString().trim();
		LorvivikProtectEnvironmentDev.videoServerUrl = mVideo.getText().toString().trim();
		LorvivikProtectEnvironmentDev.websocketUrl = mWebSocket.getText().toString().trim();

		LorvivikProtect.setNewEnvironment(mClientID.getText().toString().trim(),
				mClientSecret.getText().toString().trim(),
				new LorvivikProtectEnvironmentDev());

		startActivity(new Intent(this, MainActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		finish();
	}
}
