/*
 * Waits for the tag to be closed after learning, reacting to timers and to websocket events for
 * the current site and learned device. Slide-door, slide-window, garage and "other" tags count as
 * done after 5 seconds. Hinged types wait for the server to ask for the closed position, then go
 * on to calibration. The resultReceived flag is shared by the handlers and timers, so only the
 * first outcome changes fragment. A two-stage 60-second timeout shows a tip before giving up, and
 * EventBus registration follows attach and detach.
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

public class Step3cCloseTagFragment extends AbstractInstallationFragment {

    @BindView(R.id.progress_wheel)
    ProgressWheel mProgress;

    boolean resultReceived = false;
    /**
     * Set by the first timeout, so the second one ends in the error. It is never cleared, so if
     * the same instance's view is created again, it gets only one more 60-second wait.
     */
    private boolean retried = false;

    public Step3cCloseTagFragment() {
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_install_tag_step3_close, container, false);
        ButterKnife.bind(this, v);
        setUpCloseToolbar();
        resultReceived = false;

        // The two-stage timeout is armed for every type. For the four listed types the step also
        // succeeds after 5000 ms unless a fail, stop or closed-position result arrives first;
        // every other type relies on events.
        scheduleTimeout();
        switch (InstallTagActivity.sTagType) {
            case "slidedoor":
            case "slidewindow":
            case "garage":
            case "other":
                postDelayedSafe(new Runnable() {
                    @Override
                    public void run() {
                        if (!resultReceived) {
                            resultReceived = true;
                            getInstallationActivity().changeFragment(new Step6SuccessFragment());
                        }
                    }
                }, 5000);
                break;
        }
        return v;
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
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) &&
                !resultReceived) {
            resultReceived = true;
            getInstallationActivity().changeFragment(new ErrorTimeoutTagFragment());
        }
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceLearnStop e) {
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) &&
                !resultReceived) {
            resultReceived = true;
            getInstallationActivity().changeFragment(new ErrorTimeoutTagFragment());
        }
    }

    /**
     * Delivered on the main thread, as ThreadMode.MAIN requests, so it can hide mProgress and show
     * dialogs directly.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onEventMainThread(WsEvent.TagCalibrationProgress e) {
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) &&
                e.device_id.equals(InstallTagActivity.sDeviceId) &&
                !resultReceived) {
            // "waiting_open_position" only shows a progress dialog and leaves resultReceived
            // false, so later statuses and the timeout still count.
            if (e.status.equals("waiting_open_position")) {
                DialogHelper.displayProgressDialog(getActivity());
            }
            if (e.status.equals("waiting_closed_position")) {
                mProgress.setVisibility(View.GONE);
                resultReceived = true;
                // Hinged types ("window", "externdoor", "interndoor") keep a progress dialog for 5
                // seconds, then dismiss it and open the first calibration step. Every other type,
                // listed or not, finishes at the success screen.
                switch (InstallTagActivity.sTagType) {
                    case "window":
                    case "externdoor":
                    case "interndoor":
                        DialogHelper.displayProgressDialog(getActivity());
                        postDelayedSafe(new Runnable() {
                            @Override
                            public void run() {
                                DialogHelper.dismissProgressDialog();
                                getInstallationActivity().changeFragment(new Step4Calibration1Fragment());
                            }
                        }, 5000);
                        break;
                    case "slidedoor":
                    case "slidewindow":
                    case "garage":
                    case "other":
                    default:
                        getInstallationActivity().changeFragment(new Step6SuccessFragment());
                }
            } else if (e.status.equals("failed") || e.status.equals("aborted")) {
                resultReceived = true;
                getInstallationActivity().changeFragment(new ErrorTimeoutTagFragment());
            }
        }
    }

    /**
     * After 60 s with no result, the first call sets retried, shows the install tip and arms a
     * second 60 s wait. If that wait also passes, resultReceived is set and the timeout error is
     * shown. With no events at all, the error appears about 120 s after the view is created.
     */
    private void scheduleTimeout() {
        final Step3cCloseTagFragment fragment = this;
        postDelayedSafe(new Runnable() {
            @Override
            public void run() {
                if (!fragment.resultReceived) {
                    if (fragment.retried) {
                        fragment.resultReceived = true;
                        fragment.getInstallationActivity().changeFragment(new ErrorTimeoutTagFragment());
                    } else {
                        retried = true;
                        SnackbarHelper.displayInstallTip(R.string.IT_003b_toast, getActivity());
                        scheduleTimeout();
                    }
                }
            }
        }, 60000);
    }
}
