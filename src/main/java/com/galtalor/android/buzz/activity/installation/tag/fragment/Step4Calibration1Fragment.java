/*
 * Waits for the open-position calibration of the learned tag on the current site. An "open_ended"
 * progress event shows a confirmation and moves to the close calibration step 5 seconds later.
 * "failed", "aborted" or 60 seconds without a result lead to the calibration error screen.
 * resultReceived is shared by the handler and the timer, so only the first outcome acts, and
 * EventBus registration follows attach and detach.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Step4Calibration1Fragment extends AbstractInstallationFragment {

    @BindView(R.id.text)
    TextView mText;

    boolean resultReceived;

    public Step4Calibration1Fragment() {
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_tag_step4, container, false);
        ButterKnife.bind(this, view);
        setUpCloseToolbar();
        resultReceived = false;

        // The flag is cleared just above, so this 60000 ms timer acts only if no "open_ended",
        // "failed" or "aborted" event arrives in time.
        postDelayedSafe(new Runnable() {
            @Override
            public void run() {
                if (!resultReceived) {
                    resultReceived = true;
                    getInstallationActivity().changeFragment(new ErrorCalibrationTagFragment());
                }
            }
        }, 60000);

        return view;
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
    public void onEvent(WsEvent.TagCalibrationProgress e) {
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) &&
                e.device_id.equals(InstallTagActivity.sDeviceId) &&
                !resultReceived) {
            // Statuses other than these three are ignored and leave the timer armed.
            if (e.status.equals("open_ended")) {
                // The flag is set before the 5-second delay, so the 60-second timer cannot show
                // the error while the confirmation is up.
                resultReceived = true;
                SnackbarHelper.displayInformation(R.string.IT_004_toast_calibration_open_OK, getActivity());
                final Step4Calibration1Fragment fragment = this;
                // The 5-second delay is scheduled from the UI thread, even when the event is
                // delivered on another thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        fragment.postDelayedSafe(new Runnable() {
                            @Override
                            public void run() {
                                fragment.getInstallationActivity().changeFragment(new Step4Calibration2Fragment());
                            }
                        }, 5000);
                    }
                });

            } else if (e.status.equals("failed") || e.status.equals("aborted")) {
                resultReceived = true;
                getInstallationActivity().changeFragment(new ErrorCalibrationTagFragment());
            }
        }
    }
}
