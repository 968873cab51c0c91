/*
 * Starts a tag calibration on the server as soon as the view is created, then waits for websocket
 * events delivered through EventBus to learn whether it began. A start status for this site and
 * device hides the progress wheel and shows the next button. A failed or aborted status, or a
 * device learn failure, shows the server-failure screen with a retry that restarts the
 * calibration. After the start request is accepted, a 50-second timeout reports failure if the
 * user has not moved on by then. The nextTriggered flag, set by button_next, silences all later
 * events and that timeout; an autoProtection alarm update also moves on to StepDiagTag2Fragment.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class StepDiagTag1Fragment extends AbstractInstallationFragment {
    @BindView(R.id.btn_next)
    Button nextButton;

    @BindView(R.id.progress_wheel)
    ProgressWheel progress;

    // Set once the user moved on, so later events and timeouts are ignored
    boolean nextTriggered = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_install_tag_diag1, container, false);
        ButterKnife.bind(this, rootView);

        setUpCloseToolbar();
        // The next button stays hidden until a start status arrives for this site and device.
        nextButton.setVisibility(View.GONE);
        // Runs on every view creation, so a recreated view sends another start request.
        startCalibration();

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
        // Pairs with the register call in onAttach, so events reach the fragment only while it is
        // attached to an activity.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(WsEvent.SiteAlarmUpdate e) {
        // The event's own fields are not read. Only the current site's alarm type is checked, and
        // autoProtection moves on exactly as the next button does.
        if (CurrentSession.getCurrentSite().alarm.alarm_type.equals("autoProtection")) {
            button_next();
        }
    }

    @Subscribe
    public void onEvent(WsEvent.TagCalibrationProgress e) {
        // Events for other sites or other devices are ignored.
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) && e.device_id.equals(InstallTagActivity.sDeviceId)) {
            if (!nextTriggered) {
                if (e.status.equals("start")) {
                    DialogHelper.dismissProgressDialog();
                    final StepDiagTag1Fragment fragment = this;
                    // Posted to the UI thread because this subscriber uses EventBus's default
                    // posting thread mode, and views may only be changed on the main thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fragment.nextButton.setVisibility(View.VISIBLE);
                            fragment.progress.setVisibility(View.GONE);
                        }
                    });
                } else if (e.status.equals("failed") || e.status.equals("aborted")) {
                    final StepDiagTag1Fragment fragment = this;
                    // Retrying calls startCalibration, which sends a new request and, once it is
                    // accepted, arms another 50-second check.
                    handleServerFailure(0, null, null, new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fragment.startCalibration();
                        }
                    });
                }
            }

        }
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceLearnFail e) {
        // Only the site is matched here, not the device, so a learn failure for any device on the
        // current site leads to the failure screen.
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
            if (!nextTriggered) {
                DialogHelper.dismissProgressDialog();
                final StepDiagTag1Fragment fragment = this;
                handleServerFailure(0, null, null, new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fragment.startCalibration();
                    }
                });
            }
        }
    }

    void startCalibration() {
        // Retries come back through this method, so any dialog left from an earlier attempt is
        // closed before a new one opens.
        DialogHelper.dismissProgressDialog();
        DialogHelper.displayProgressDialog(getActivity());

        ApplicationBuzz.getApiClient().startCalibrationTag(CurrentSession.getCurrentSite().site_id, InstallTagActivity.sDeviceId, new ApiCallback(this) {
            @Override
            public void onSuccess(Object object) {
                // Fail if the calibration has not started in time
                postDelayedSafe(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 50000 ms (50 s) after the server accepts the start request. Seeing
                        // a start status does not set nextTriggered, so the failure still shows if
                        // the user has not tapped next by then.
                        if (!nextTriggered) {
                            DialogHelper.dismissProgressDialog();
                            StepDiagTag1Fragment.this.handleServerFailure(0, null, null);
                        }
                    }
                }, 50000);
            }

            @Override
            public void onFailureSafe(int codeError, String errorMessageId, JSONObject content) {
                // A rejected request offers a retry that calls this method again.
                StepDiagTag1Fragment.this.handleServerFailure(codeError, errorMessageId, content, new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startCalibration();
                    }
                });
            }
        });
    }

    @OnClick(R.id.btn_next)
    @Override
    public void button_next() {
        // The flag makes a double tap, or an autoProtection update after a tap, push
        // StepDiagTag2Fragment only once.
        if (!nextTriggered) {
            nextTriggered = true;
            getInstallationActivity().changeFragment(new StepDiagTag2Fragment());
        }
    }


}
