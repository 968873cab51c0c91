/*
 * Handles the reply to the install request: success arms the fragment's learn timeout, and failure
 * passes the error to the fragment together with a listener that retries learning.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

class CloseKeyFobLearningCallback extends ApiCallback<JSONObject> {
	/**
	 * Package-visible so the retry listener can reach the fragment through this callback.
	 */
	final Step2CloseKeyFobFragment fragment;

	CloseKeyFobLearningCallback(Step2CloseKeyFobFragment fragment, Fragment hostFragment) {
		super(hostFragment);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(JSONObject result) {
		fragment.startTimeout();
	}

	@Override
	public void onFailureSafe(int errorId, String errorMessage, JSONObject errorData) {
		fragment.handleServerFailure(errorId, errorMessage, errorData, new CloseKeyFobLearningRetryListener(this));
	}
}
