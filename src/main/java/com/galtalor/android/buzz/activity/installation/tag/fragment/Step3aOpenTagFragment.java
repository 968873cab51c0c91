/*
 * Runs the open-tag step of tag installation. It either sends a tag install request and waits, or
 * only waits, for websocket events about the current site. It then moves to the close step or to
 * an error screen. onAttach and onDetach pair the EventBus registration, so the handlers run only
 * while the fragment is attached. The eventHandled flag is shared by every outcome handler and by
 * the 60-second timer, so only the first outcome switches fragments. The flag is cleared each time
 * the view is created.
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

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class Step3aOpenTagFragment extends AbstractInstallationFragment {

    private boolean eventHandled;

    @BindView(R.id.text)
    TextView mText;

    /**
     * Read only when the view is created: when true, the retry text is shown and installTag() is
     * called at once, so the timeout waits for the request to succeed.
     */
    public boolean displayRetryMsg = false;

    public Step3aOpenTagFragment() {
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_tag_step3, container, false);
        ButterKnife.bind(this, view);
        setUpCloseToolbar();
        eventHandled = false;

        // There are three start modes. In recalibration only the text changes and no request or
        // timer is started, so the step waits on events alone. With displayRetryMsg the request is
        // sent, and its success arms the timer. Otherwise only the timer is armed.
        if (InstallationManager.getInstance().isTagRecalib()) {
            mText.setText(getResources().getString(R.string.IT_003c_txt));
        } else if (displayRetryMsg) {
            mText.setText(getResources().getString(R.string.IT_003c_txt));
            installTag();
        } else {
            scheduleTimeout();
        }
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
    public void onEvent(WsEvent.DeviceLearnStart e) {
        // Learning has begun for this site, so only the progress dialog from installTag() is
        // dismissed. eventHandled stays false, so the outcome events and the timer still apply.
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) &&
                !eventHandled) {
            DialogHelper.dismissProgressDialog();
        }
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceLearnOk e) {
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) &&
                !eventHandled) {
            eventHandled = true;
            // The learned device id goes into the shared static so that the TagCalibrationProgress
            // filters here and in later steps match this device.
            InstallTagActivity.sDeviceId = e.device_id;
            showCloseStep();
        }
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceLearnFail e) {
        // A learn failure leads to the same timeout error screen as a learn stop.
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) &&
                !eventHandled) {
            eventHandled = true;
            getInstallationActivity().changeFragment(new ErrorTimeoutTagFragment());
        }
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceLearnStop e) {
        // A stop for this site is treated like a failure and shows the timeout error.
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) &&
                !eventHandled) {
            eventHandled = true;
            getInstallationActivity().changeFragment(new ErrorTimeoutTagFragment());
        }
    }

    @Subscribe
    public void onEvent(WsEvent.TagCalibrationProgress e) {
        // The event must match both the site and the stored device id. The flag is set before the
        // status is read, so the first matching event ends handling whatever its status. "start"
        // goes to the close step, "failed" or "aborted" goes to the calibration error, and any
        // other status changes no screen.
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) &&
                e.device_id.equals(InstallTagActivity.sDeviceId) &&
                !eventHandled) {
            eventHandled = true;
            if (e.status.equals("start")) {
                showCloseStep();
            } else if (e.status.equals("failed") || e.status.equals("aborted")) {
                getInstallationActivity().changeFragment(new ErrorCalibrationTagFragment());
            }
        }
    }

    /**
     * Shows a progress dialog, then asks the API to install an "mss_tag" of the chosen tag type
     * for the current site. The timer is armed only after the request succeeds.
     */
    final void installTag() {
        DialogHelper.displayProgressDialog(getActivity(), R.string.modeLearningInit);

        ApplicationBuzz.getApiClient().installDeviceTag(CurrentSession.getCurrentSite().site_id, "mss_tag", InstallTagActivity.sTagType, 180, new ApiCallback(this) {
            @Override
            public void onSuccess(Object o) {
                Step3aOpenTagFragment.this.scheduleTimeout();
            }

            @Override
            public void onFailureSafe(int cause, String json_error, JSONObject content) {
                // On failure the dialog is dismissed. handleServerFailure gets a retry listener
                // that calls installTag() again, which shows the dialog and resends the request.
                DialogHelper.dismissProgressDialog();
                Step3aOpenTagFragment.this.handleServerFailure(cause, json_error, content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        installTag();
                    }
                });
            }
        });
    }

    /**
     * Arms a 60000 ms check through postDelayedSafe. If no event has set eventHandled by then, the
     * check sets it and shows the timeout error. Each call adds its own check.
     */
    final void scheduleTimeout() {
        final Step3aOpenTagFragment fragment = this;
        postDelayedSafe(new Runnable() {
            @Override
            public void run() {
                if (!fragment.eventHandled) {
                    fragment.eventHandled = true;
                    fragment.getInstallationActivity().changeFragment(new ErrorTimeoutTagFragment());
                }
            }
        }, 60000);
    }

    private void showCloseStep() {
        getInstallationActivity().changeFragment(new Step3cCloseTagFragment());
    }
}
