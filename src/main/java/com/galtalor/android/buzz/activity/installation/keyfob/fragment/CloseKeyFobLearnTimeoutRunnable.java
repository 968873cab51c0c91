/*
 * Runs when the learn timeout fires and, unless a learning event already moved the step on,
 * dismisses the progress dialog and shows the timeout error screen.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import com.galtalor.android.buzz.activity.installation.common.ErrorTimeoutFragment;
import com.galtalor.android.buzz.common.helper.DialogHelper;

class CloseKeyFobLearnTimeoutRunnable implements Runnable {
	private Step2CloseKeyFobFragment fragment;

	CloseKeyFobLearnTimeoutRunnable(Step2CloseKeyFobFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// eventHandled is shared with the fragment's two event handlers, so whichever of the three
		// runs first acts and the others return early.
		if (!fragment.eventHandled) {
			fragment.eventHandled = true;
			DialogHelper.dismissProgressDialog();
			fragment.getInstallationActivity().changeFragment(new ErrorTimeoutFragment());
		}
	}
}
