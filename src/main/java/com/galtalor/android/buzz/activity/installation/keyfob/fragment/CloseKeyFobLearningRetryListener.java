/*
 * Click listener created on each server failure; a click calls startLearning on the callback's
 * fragment, which shows the progress dialog and sends the install request again.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.view.View;

class CloseKeyFobLearningRetryListener implements View.OnClickListener {
	private CloseKeyFobLearningCallback callback;

	CloseKeyFobLearningRetryListener(CloseKeyFobLearningCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View view) {
		callback.fragment.startLearning();
	}
}
