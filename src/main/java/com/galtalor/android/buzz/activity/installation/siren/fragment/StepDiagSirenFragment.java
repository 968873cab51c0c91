/*
 * Runs siren learning on the current site and moves the installation flow on when it ends.
 * Creating the view resets learnDone and calls startLearning, which asks the API to install an
 * mss_siren and, on success, posts a timeout. Websocket events arrive through EventBus while the
 * fragment is registered between attach and detach. The first of learn-ok, learn-stop, learn-fail
 * or the timeout sets learnDone and picks the next fragment. A learn-ok stores the device id in
 * InstallSirenActivity.sDeviceId, which Step5TestFragment uses when it is given no id.
 */
package com.galtalor.android.buzz.activity.installation.siren.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class StepDiagSirenFragment extends AbstractInstallationFragment {
	// true once learning has ended (success, failure or timeout)
	boolean learnDone;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_install_siren_diag, container, false);
		ButterKnife.bind(this, rootView);

		setUpCloseToolbar();

		// Reset before every start so that a newly created view accepts the next outcome.
		learnDone = false;
		startLearning();

		return rootView;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDetach() {
		EventBus.getDefault().unregister(this);
		super.onDetach();
	}

	@Subscribe
	public void onEvent(WsEvent.DeviceLearnOk e) {
		// ignore if not from current site
		if (!e.site_id.equals(CurrentSession.getCurrentSite().site_id))
			return;

		if (!learnDone) {
			// Set before switching fragments so that a later stop, fail or the posted timeout
			// finds learning finished and does nothing.
			learnDone = true;
			// we got the device id when the websocket event has been received
			InstallSirenActivity.sDeviceId = e.device_id;
			getInstallationActivity().changeFragment(new Step3CloseSirenFragment());
		}
	}

	@Subscribe
	public void onEvent(WsEvent.DeviceLearnStop e) {
		// ignore if not from current site
		if (!e.site_id.equals(CurrentSession.getCurrentSite().site_id))
			return;

		if (!learnDone) {
			learnDone = true;
			// A stop event is handled the same way as a failure: both show the timeout error
			// screen.
			getInstallationActivity().changeFragment(new ErrorTimeoutSirenFragment());
		}
	}
	
	@Subscribe
	public void onEvent(WsEvent.DeviceLearnFail e) {
		// ignore if not from current site
		if (!e.site_id.equals(CurrentSession.getCurrentSite().site_id))
			return;

		if (!learnDone) {
			learnDone = true;
			getInstallationActivity().changeFragment(new ErrorTimeoutSirenFragment());
		}
	}

	@Subscribe
	public void onEvent(WsEvent.DeviceLearnStart e) {
		// ignore if not from current site
		if (!e.site_id.equals(CurrentSession.getCurrentSite().site_id))
			return;

		if (!learnDone) {
			// Only the progress dialog goes away here. learnDone stays false, so the result events
			// and the timeout still decide the next screen.
			DialogHelper.dismissProgressDialog();
		}
	}

	/**
	 * Shows a progress dialog and requests device installation for the current site. On failure,
	 * handleServerFailure gets a listener that calls startLearning again as a retry.
	 */
	final void startLearning() {
        DialogHelper.displayProgressDialog(getActivity(), R.string.modeLearningInit);
        ApplicationBuzz.getApiClient().installDevice(
                CurrentSession.getCurrentSite().site_id,
                "mss_siren", "", 120,
                new ApiCallback<JSONObject>(this) {

                    // The 120 passed to installDevice reappears as 120 * 1000 in the delay below.
                    // If no event ends learning first, the runnable dismisses the dialog and shows
                    // the timeout error.
                    @Override
                    public void onSuccess(JSONObject response) {
                        // give up if no learning event arrives within the learning window
                        StepDiagSirenFragment.this.postDelayedSafe(new Runnable() {
                            @Override
                            public void run() {
                                if (!learnDone) {
                                    learnDone = true;
                                    DialogHelper.dismissProgressDialog();
                                    getInstallationActivity().changeFragment(new ErrorTimeoutSirenFragment());
                                }
                            }
                        }, 120 * 1000);
                    }

                    @Override
                    public void onFailureSafe(int status_code, String message, JSONObject response) {
                        StepDiagSirenFragment.this.handleServerFailure(status_code, message, response, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startLearning();
                            }
                        });
                    }
                });
    }
	
	/**
	 * Returning false keeps the user from backing out while learning is in progress.
	 */
	@Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
