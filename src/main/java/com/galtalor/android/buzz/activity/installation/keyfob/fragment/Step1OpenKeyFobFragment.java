/*
 * Setup step that asks the user to open the fob: it inflates the layout, binds the next button and
 * sets up the toolbar, and next moves on to the close-fob step. shouldGoBackOnUserRequest returns
 * false, and shouldFinishToDashboard returns the installation manager's keyfob first-screen flag.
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
import com.galtalor.android.buzz.core.helper.InstallationManager;

/**
 * Install step: open fob
 */
public class Step1OpenKeyFobFragment extends AbstractInstallationFragment {

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View mainView = inflater.inflate(R.layout.fragment_install_fob_step1, container, false);
		ButterKnife.bind(this, mainView);

		setUpToolbar(true, false, true);

		return mainView;
	}



	@Override
	@OnClick(R.id.btn_next)
	public void button_next() {
		getInstallationActivity().changeFragment(new Step2CloseKeyFobFragment());
	}

	@Override
	public boolean shouldGoBackOnUserRequest() {
		return false;
	}

	@Override
	public boolean shouldFinishToDashboard() {
		// The result is the manager's flag as it is at call time; it is read again on each call.
		if (InstallationManager.getInstance().getKeyfobDisplayFirstScreen()) {
			return true;
		} else {
			return false;
		}
	}
}
