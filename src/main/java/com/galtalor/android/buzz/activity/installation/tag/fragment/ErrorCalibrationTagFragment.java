/*
 * Shows the calibration-failure screen of tag installation and offers two ways out. Retry restarts
 * at the first diagnosis step, while quit and the toolbar close button both hand off to the
 * activity's cancel confirmation. shouldGoBackOnUserRequest answers false here, as it does on
 * every step in this package.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

public class ErrorCalibrationTagFragment extends AbstractInstallationFragment {

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.fragment_install_tag_err_calibration, container, false);
		ButterKnife.bind(this, v);
		setUpCloseToolbar();
		return v;
	}

	@OnClick(R.id.btn_retry)
	public void retry() {
		// Retry hands a new diagnosis fragment to displayDiagnosisFragment rather than to
		// changeFragment, which the other steps here use.
		getInstallationActivity().displayDiagnosisFragment(new StepDiagTag1Fragment());
	}

	@OnClick(R.id.btn_quit)
	public void quit() {
		getInstallationActivity().userCancelConfirmation();
	}

	@Override
	protected void button_close() {
		quit();
	}

	@Override
	public boolean shouldGoBackOnUserRequest() {
		return false;
	}
}
