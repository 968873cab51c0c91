/*
 * Handles the server reply to the request that renames the device just learned in the PIR
 * installation. On success it moves the installation activity to the first test step and starts
 * the advice activity. On failure it closes the progress dialog and passes the error to the naming
 * fragment. The fragment is given a retry action that sends the same rename again.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import androidx.fragment.app.Fragment;
import android.view.View;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.activity.installation.advice.InstallationAdviceActivity;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

class NameSubmitCallback extends ApiCallback {

	final Step2NamePirFragment fragment;

	NameSubmitCallback(Step2NamePirFragment fragment, Fragment owner) {
		super(owner);
		this.fragment = fragment;
	}

	@Override
	public void onSuccessSafe(Object content)
	{
		fragment.getInstallationActivity().changeFragment(new StepTest1PirFragment());
		InstallationAdviceActivity.startAdviceActivity(fragment.getActivity(), false, true);
	}

	@Override
	public void onFailureSafe(int code, String description, JSONObject content)
	{
		DialogHelper.dismissProgressDialog();
		// The retry listener belongs to the fragment's failure handling, so the user chooses when
		// to resend.
		fragment.handleServerFailure(code, description, content, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogHelper.displayProgressDialog(fragment.getActivity());
				// The retry reads the name from the field again, so edits made after the failure
				// are sent; a new NameSubmitCallback is built so a second failure offers the same
				// retry again.
				ApplicationBuzz.getApiClient().changeDeviceLabel(CurrentSession.getCurrentSite().site_id, ((InstallPirActivity) fragment.getActivity()).getDeviceId_2(), fragment.mEditName.getText().toString(), new NameSubmitCallback(fragment, fragment));
			}
		});
	}

}
