/*
 * Follows a started tag calibration until the server reports that it is waiting for the closed
 * position, then moves to the next calibration step or to an error screen. Events arrive through
 * the default EventBus while the fragment is attached, and calibration progress is handled on the
 * main thread. resultHandled lets only the first decisive outcome change the screen: a
 * closed-position status, a failed or aborted status, a device learn failure or stop, or a second
 * timeout. Each wait lasts 60 seconds; the first expiry shows a tip and starts one more wait.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StepDiagTag2Fragment extends AbstractInstallationFragment {
    @BindView(R.id.progress_wheel)
    ProgressWheel mProgress;

    private boolean resultHandled = false;
    private boolean retryAttempted = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_install_tag_diag2, container, false);
        ButterKnife.bind(this, rootView);

        // Reset on each view creation. retryAttempted is not reset, so if a view is recreated
        // after a tip was already shown, its first timeout goes straight to the error screen.
        resultHandled = false;
        scheduleCalibrationTimeout();

        setUpCloseToolbar();

        return rootView;
    }

    @Override
    public boolean shouldPromptUserCancelOnBack() {
        return true;
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceLearnFail e) {
        // Only the site is checked. A learn failure leads to the same error screen as a timeout.
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
            if (!resultHandled) {
                resultHandled = true;
                getInstallationActivity().displayDiagnosisBackPresenterFragment(new ErrorTimeoutTagFragment());
            }
        }
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceLearnStop e) {
        // A learn stop for the current site is handled the same way as a learn failure.
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
            if (!resultHandled) {
                resultHandled = true;
                getInstallationActivity().displayDiagnosisBackPresenterFragment(new ErrorTimeoutTagFragment());
            }
        }
    }

    /**
     * ThreadMode.MAIN lets this handler change views and dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WsEvent.TagCalibrationProgress e) {
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) && e.device_id.equals(InstallTagActivity.sDeviceId)) {
            if (!resultHandled) {
                // The open-position status only shows a progress dialog and leaves resultHandled
                // false, so later statuses still count.
                if (e.status.equals("waiting_open_position")) {
                    DialogHelper.displayProgressDialog(getActivity());
                }
                if (e.status.equals("waiting_closed_position")) {
                    mProgress.setVisibility(View.GONE);
                    // Set at once so that the pending timeout and later events are ignored during
                    // the 5000 ms (5 s) pause before Step4Calibration1Fragment is shown.
                    resultHandled = true;
                    DialogHelper.displayProgressDialog(getActivity());
                    final StepDiagTag2Fragment fragment = this;
                    postDelayedSafe(new Runnable() {
                        @Override
                        public void run() {
                            DialogHelper.dismissProgressDialog();
                            fragment.getInstallationActivity().displayDiagnosisBackPresenterFragment(new Step4Calibration1Fragment());
                        }
                    }, 5000);

                } else if (e.status.equals("failed") || e.status.equals("aborted")) {
                    resultHandled = true;
                    getInstallationActivity().displayDiagnosisBackPresenterFragment(new ErrorTimeoutTagFragment());
                }
            }
        }
    }

    // After a first timeout a tip is shown and the wait restarts; a second timeout shows the error screen
    private void scheduleCalibrationTimeout() {
        final StepDiagTag2Fragment fragment = this;
        // Each call arms one 60000 ms (60 s) check. With no result at all, the tip appears after
        // 60 s and the error screen after about 120 s.
        postDelayedSafe(new Runnable() {
            @Override
            public void run() {
                // A result from any event leaves the pending timer harmless: it still fires but
                // does nothing.
                if (!resultHandled) {
                    if (retryAttempted) {
                        resultHandled = true;
                        getInstallationActivity().displayDiagnosisBackPresenterFragment(new ErrorTimeoutTagFragment());
                    } else {
                        retryAttempted = true;
                        SnackbarHelper.displayInstallTip(R.string.IT_003b_toast, getActivity());
                        fragment.scheduleCalibrationTimeout();
                    }
                }
            }
        }, 60000);
    }
}
