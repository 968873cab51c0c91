/*
 * Shows the camera reset screen used during diagnosis. Once the view exists, it asks the hosting
 * activity's wifi manager to check that location is enabled and, on success, to check the wifi
 * permission. Both the Next button and the close action return to the plug-camera step through
 * displayDiagnosisBackPresenterFragment, and back requests are allowed.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.wifi.InstallWifiInterface;

/**
 * Reset camera
 */
public class StepDiagResetFragment extends AbstractInstallationFragment {

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_install_camera_reset, container, false);
		ButterKnife.bind(this, v);
		setUpCloseToolbar(getActivity().getResources().getString(R.string.IV_LED_pb_title));
		return v;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// we are in a fragment, so we cast the activity
		InstallWifiInterface activity = (InstallWifiInterface) getActivity();

		final StepDiagResetFragment fragment = this;
		// once location is enabled, the wifi permission is checked
		activity.getWifiManager().checkLocEnabled(new InstallWifiInterface.LocationEnablingCallback() {
			@Override
			public void onSuccess() {
				((InstallWifiInterface) fragment.getActivity()).getWifiManager().checkWifiPermission();
			}
		});
	}

	@Override
	@OnClick(R.id.btn_next)
	public void button_next() {
		getInstallationActivity().displayDiagnosisBackPresenterFragment(new Step1PlugCameraFragment());
	}

	@Override
	public void button_close() {
		// Closing does the same as Next and restarts the flow from a new Step1PlugCameraFragment.
		getInstallationActivity().displayDiagnosisBackPresenterFragment(new Step1PlugCameraFragment());
	}

	@Override
	public boolean shouldGoBackOnUserRequest() {
		return true;
	}
}
