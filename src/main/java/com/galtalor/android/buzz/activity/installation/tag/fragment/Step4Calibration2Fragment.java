/*
 * Waits for the close-position calibration of the learned tag on the current site. "close_ended"
 * shows a confirmation and, 5 seconds later, goes to the recalibration or the installation success
 * screen, depending on InstallationManager's recalibration flag. "failed" or "aborted" sends the
 * user back to the open calibration step, while 60 seconds with no result shows the calibration
 * error. resultReceived keeps the handler and the timer from both acting, and EventBus
 * registration follows attach and detach.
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
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Step4Calibration2Fragment extends AbstractInstallationFragment {

    @BindView(R.id.text)
    TextView mText;

    boolean resultReceived;

    public Step4Calibration2Fragment() {
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_tag_step5, container, false);
        ButterKnife.bind(this, view);
        setUpCloseToolbar();
        resultReceived = false;

        // The timer only acts if the flag cleared above is still false after 60000 ms.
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
            if (e.status.equals("close_ended")) {
                resultReceived = true;
                SnackbarHelper.displayInformation(R.string.IT_004_toast_calibration_close_OK, getActivity());
                final Step4Calibration2Fragment fragment = this;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The next screen is chosen when this runnable runs, before the 5-second
                        // delay. A change to the recalibration flag during the delay therefore
                        // does not alter it.
                        final AbstractInstallationFragment nextFragment = InstallationManager.getInstance().isTagRecalib() ?
                                new Step7SuccessRecalibration() :
                                new Step6SuccessFragment();
                        fragment.postDelayedSafe(new Runnable() {
                            @Override
                            public void run() {
                                fragment.getInstallationActivity().changeFragment(nextFragment);
                            }
                        }, 5000);
                    }
                });

            } else if (e.status.equals("failed") || e.status.equals("aborted")) {
                resultReceived = true;
                // A failed close calibration restarts at the open step, which arms its own
                // 60-second timer, so both positions are calibrated again.
                getInstallationActivity().changeFragment(new Step4Calibration1Fragment());
            }
        }
    }
}
