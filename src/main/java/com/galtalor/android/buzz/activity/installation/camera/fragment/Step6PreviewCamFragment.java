/*
 * Shows the last camera installation screen. When the view is created, it sends the name in
 * InstallCameraActivity.sDeviceName for sDeviceId to the API under the current site, shows a
 * progress dialog, and hides the camera frame. The view is returned without waiting for the call.
 * A failure goes to handleServerFailure, and onFinish dismisses the dialog. The OK button ends the
 * installation through the installation activity, and back requests are refused.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

/**
 * Final installation step: saves the camera's name
 */
public class Step6PreviewCamFragment extends AbstractInstallationFragment {

	@BindView(R.id.content_frame_camera)
	FrameLayout mCameraFrame;
	@BindView(R.id.text)
	TextView mText;


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_install_camera_step6, container, false);
		ButterKnife.bind(this, view);
		setUpDoneToolbar();

		// We call now the API to change the device label
		DialogHelper.displayProgressDialog(getActivity());
		new StringBuilder("change camera name = ").append(InstallCameraActivity.sDeviceName).append(" for device ").append(InstallCameraActivity.sDeviceId);
		// The device id and name are static fields of InstallCameraActivity, so this call sends
		// whatever values earlier code left in them.
		ApplicationBuzz.getApiClient().changeDeviceLabel(CurrentSession.getCurrentSite().site_id, InstallCameraActivity.sDeviceId,
				InstallCameraActivity.sDeviceName, new ApiCallback<JSONObject>(this) {
			@Override
			public void onFailureSafe(int cause, String json_error, JSONObject content) {
				handleServerFailure(cause, json_error, content);
			}

			@Override
			public void onFinish() {
				// The dialog opened above is dismissed in onFinish, which keeps it out of the
				// failure path alone.
				DialogHelper.dismissProgressDialog();
			}
		});

		// the camera frame is hidden
		mCameraFrame.setVisibility(View.GONE);

		return view;
	}

	@Override
	@OnClick(R.id.btn_ok)
	protected void button_done() {
		// The parent's button_done runs first, and exitSuccessEvent then closes the flow as a
		// success.
		super.button_done();
		getInstallationActivity().exitSuccessEvent();
	}

	@Override
	public boolean shouldGoBackOnUserRequest() {
		// Returning false refuses a back request while this step is shown.
		return false;
	}

}
