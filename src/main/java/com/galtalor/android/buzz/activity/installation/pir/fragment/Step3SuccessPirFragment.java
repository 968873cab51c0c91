/*
 * Shows the closing screen of a successful PIR installation. It dismisses any progress dialog
 * still open when the view is created. Done hands control to the installation activity's
 * exitSuccessEvent. Whether finishing returns to the dashboard depends on the InstallationManager
 * singleton.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.helper.InstallationManager;

public class Step3SuccessPirFragment extends AbstractInstallationFragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_install_pir_step3, container, false);

		ButterKnife.bind(this, v);
		setUpToolbar(false, false, true);
		// Closes any progress dialog left open when this screen appears.
		DialogHelper.dismissProgressDialog();

		return v;

	}

	@OnClick(R.id.btn_done)
	public void done()
	{
		// The activity handles leaving the installation; this fragment only signals that it
		// succeeded.
		getInstallationActivity().exitSuccessEvent();
	}

	@Override
	public boolean shouldGoBackOnUserRequest()
	{
		return false;
	}

	@Override
	public boolean shouldFinishToDashboard()
	{
		// The answer comes from the InstallationManager singleton's keyfob setting, not from
		// anything stored in this fragment.
		return InstallationManager.getInstance().getKeyfobDisplayFirstScreen();
	}
}
