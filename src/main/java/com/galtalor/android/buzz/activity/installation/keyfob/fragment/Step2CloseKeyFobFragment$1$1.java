package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.view.View;

class Step2CloseKeyFobFragment$1$1 implements View.OnClickListener {
	private Step2CloseKeyFobFragment$1 callback;

	Step2CloseKeyFobFragment$1$1(Step2CloseKeyFobFragment$1 callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View view) {
		// Restarts learning, which shows the progress dialog again and calls installDevice again.
		callback.fragment.startLearning();
	}
}
