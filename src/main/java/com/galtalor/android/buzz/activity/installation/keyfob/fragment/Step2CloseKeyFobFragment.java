/*
 * Step where the user closes the fob and the app asks the server to start learning a device. Next
 * resets eventHandled and calls startLearning, which shows a progress dialog and sends the install
 * request; its callback starts a 120-second timeout on success. Afterwards a learn-start event for
 * the current site moves on to pairing, a learn-fail event shows the learn error screen, and the
 * timeout shows the timeout error screen. eventHandled lets the first of these act and makes the
 * later ones return early until it is reset.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.common.ErrorLearnFragment;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Step2CloseKeyFobFragment extends AbstractInstallationFragment {

	/**
	 * Shared with CloseKeyFobLearnTimeoutRunnable; reset only in onCreateView and button_next, not
	 * on a retry after a server failure.
	 */
	boolean eventHandled = false;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View mainView = inflater.inflate(R.layout.fragment_install_fob_step2, container, false);
		ButterKnife.bind(this, mainView);

		setUpToolbar(true, false, true);

		eventHandled = false;

		return mainView;
	}



	@OnClick(R.id.btn_next)
	@Override
	public void button_next() {
		eventHandled = false;
		startLearning();
	}


	@Override
	public void onDetach() {
		// Registration lasts from attach to detach, so websocket events reach this fragment only
		// while it is attached.
		EventBus.getDefault().unregister(this);
		super.onDetach();
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		EventBus.getDefault().register(this);
	}

	@Subscribe
	public void onEvent(WsEvent.DeviceLearnStart e) {
		// Events for other sites are ignored and leave eventHandled unchanged, so a later event
		// for this site can still act.
		if (!e.site_id.equals(CurrentSession.getCurrentSite().site_id)) return;
		if (eventHandled) return;
		eventHandled = true;
		DialogHelper.dismissProgressDialog();
		// The progress dialog is dismissed before the switch, since this step's dialog stays up
		// while waiting for this event.
		getInstallationActivity().changeFragment(new Step3PairKeyFobFragment());
	}


	@Subscribe
	public void onEvent(WsEvent.DeviceLearnFail e) {
		if (!e.site_id.equals(CurrentSession.getCurrentSite().site_id)) return;
		if (eventHandled) return;
		eventHandled = true;
		getInstallationActivity().changeFragment(new ErrorLearnFragment());
	}



	final void startLearning() {
		// Shown first and dismissed by the learn-start handler or by the timeout runnable.
		DialogHelper.displayProgressDialog(getActivity(), R.string.modeLearningInit);
		// This fragment is both the step the callback reports to and its host; on success the
		// callback calls startTimeout, and on failure it offers a retry that calls this method
		// again.
		ApplicationBuzz.getApiClient().installDevice(CurrentSession.getCurrentSite().site_id, "mss_remote",
				"", 120, new CloseKeyFobLearningCallback(this, this));
	}

	/**
	 * Shows the timeout screen if learning has not started within two minutes.
	 */
	void startTimeout() {
		// 1000 * 120 ms is 120 000 ms, two minutes; when it fires, the runnable does nothing if an
		// event has already set eventHandled.
		postDelayedSafe(new CloseKeyFobLearnTimeoutRunnable(this), 1000 * 120);
	}


	@Override
	public boolean shouldGoBackOnUserRequest() {
		return false;
	}

	@Override
	public boolean shouldFinishToDashboard() {
		// The result is the manager's keyfob first-screen flag as it is at call time.
		if (InstallationManager.getInstance().getKeyfobDisplayFirstScreen()) {
			return true;
		} else {
			return false;
		}
	}
}
