/*
 * Screen shown after a key fob pairing timeout: it inflates its layout, binds its two buttons and
 * sets up a close toolbar. Retry replaces it with a fresh pairing step that has shouldRetry set,
 * and quit asks the installation activity to confirm cancelling. shouldGoBackOnUserRequest returns
 * false for this screen.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

/**
 * Timeout reached
 */
public class ErrorTimeoutKeyFobFragment extends AbstractInstallationFragment {



	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View mainView = inflater.inflate(R.layout.fragment_install_fob_err_timeout, container, false);
		// Binding must happen before the view is returned, or the retry and quit clicks would
		// never reach this fragment.
		ButterKnife.bind(this, mainView);

		setUpCloseToolbar();

		return mainView;
	}


	@OnClick(R.id.btn_retry)
	public void retry() {
		//try to pair again
		Step3PairKeyFobFragment step3PairKeyFobFragment = new Step3PairKeyFobFragment();
		// Set on the new instance before it is passed to changeFragment, so the pairing step
		// already carries the flag when it is shown.
		step3PairKeyFobFragment.shouldRetry = true;
		getInstallationActivity().changeFragment(step3PairKeyFobFragment);
	}

	@OnClick(R.id.btn_quit)
	public void quit() {
		//quit, ask for confirmation
		getInstallationActivity().userCancelConfirmation();
	}




	@Override
	public boolean shouldGoBackOnUserRequest() {
		return false;
	}
}
