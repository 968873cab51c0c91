/*
 * Second extender step, whose mode comes from the hosting InstallExtenderActivity's isAdvice. In
 * advice mode the button reads finish and closes the activity. Otherwise it starts device
 * learning: it shows a progress dialog and asks the API client to install an mss_extender device
 * on the current site. It then waits for a websocket event delivered by EventBus, or a 50-second
 * fallback. Whichever of DeviceLearnStart, DeviceLearnFail or that timer comes first moves the
 * flow on.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class Step1AdviceExtenderFragment extends AbstractInstallationFragment {
    @BindView(R.id.btn_next) AppCompatButton mNextBtn;

    /**
     * Read from the activity in onCreateView. It chooses the button label and what next does, is
     * returned as the finish-on-request answer, and is tested before EventBus registration.
     */
    private boolean adviceMode;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_extender_step1, container, false);
        ButterKnife.bind(this, view);
        setUpToolbar(true, false, true);
        learnHandled = false;
        adviceMode = ((InstallExtenderActivity)getActivity()).isAdvice();
        if(adviceMode){
            mNextBtn.setText(getResources().getString(R.string.btn_finish));
        } else {
            mNextBtn.setText(getResources().getString(R.string.btn_next));
        }
        return view;
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the learning mode needs websocket events, so registration depends on this flag.
        if (!adviceMode) {
            EventBus.getDefault().register(this);
        }
    }

    @Override public void onDetach() {
        if (!adviceMode) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetach();
    }

    @OnClick(R.id.btn_next)  @Override public void button_next() {
        if(adviceMode){
            getActivity().finish();
        } else {
            startInstallation();
            // Clears the guard so the first outcome of this new attempt can move the flow on, even
            // if an earlier attempt had already set it.
            learnHandled = false;
        }
    }

    @Override
    public boolean shouldFinishOnUserRequest() {
        return adviceMode;
    }

    @Override public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    /**
     * One-shot guard shared by the fallback timer and both event handlers. The first one to find
     * it false sets it and changes the fragment, so each attempt moves the flow on at most once.
     */
    boolean learnHandled;

    final void startInstallation() {
        DialogHelper.displayProgressDialog(getActivity(), R.string.modeLearningInit);
        ApplicationBuzz.getApiClient().installDevice(CurrentSession.getCurrentSite().site_id, "mss_extender", "", 120, new ApiCallback(this) {
            @Override public void onSuccessSafe(Object o) {
                // After a successful request this waits 50000 ms (50 s). If neither event has set
                // learnHandled by then, it dismisses the dialog and shows the extender timeout
                // screen.
                postDelayedSafe(new Runnable() {
                    @Override public void run() {
                        if (!learnHandled) {
                            learnHandled = true;
                            DialogHelper.dismissProgressDialog();
                            getInstallationActivity().changeFragment(new ErrorTimeoutExtenderFragment());
                        }
                    }
                }, 50000);
            }

            @Override public void onFailureSafe(int cause, String json_error, JSONObject content) {
                DialogHelper.dismissProgressDialog();
                // The listener handed over reruns startInstallation, so a retry from the failure
                // handling sends a fresh request with a new progress dialog.
                handleServerFailure(cause, json_error, content, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        startInstallation();
                    }
                });
            }
        });
    }

    @Subscribe public void onEvent(WsEvent.DeviceLearnStart e) {
        // Ignores events for any site other than the current session's site.
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
            if (!learnHandled) {
                learnHandled = true;
                DialogHelper.dismissProgressDialog();
                // Learning has started, so the flow moves to the first-try install step
                // (newInstance(false)), which starts its own timers.
                getInstallationActivity().changeFragment(Step2InstallExtenderFragment.newInstance(false));
            }
        }
    }
    @Subscribe public void onEvent(WsEvent.DeviceLearnFail e) {
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) && !learnHandled) {
            learnHandled = true;
            DialogHelper.dismissProgressDialog();
            getInstallationActivity().changeFragment(new ErrorTimeoutExtenderFragment());
        }
    }
}
