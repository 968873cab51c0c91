/*
 * Requests siren learning from the server, then picks the next screen from the websocket learn
 * events that EventBus delivers for the current site. A learned device leads to success; a stop or
 * failure leads to the siren timeout screen; no outcome before the delayed check leads to the
 * shared timeout screen. The user can switch to manual association instead. The eventHandled flag
 * is shared by the handlers, the button and the delayed check, so only the first outcome changes
 * the screen.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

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
import com.galtalor.android.buzz.activity.installation.common.ErrorTimeoutFragment;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class Step1ReverseOutdoorSirenFragment extends AbstractInstallationFragment {
    /**
     * Set by the first outcome that moves on, and reset each time the view is created, just before
     * learning is requested again.
     */
    boolean eventHandled;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_install_outdoor_siren_step1, container, false);

        ButterKnife.bind(this, view);

        setUpCloseToolbar();
        eventHandled = false;

        startLearning();

        return view;
    }

    @OnClick(R.id.btn_next)
    public void startManualAssociation() {

        // Setting the flag stops late learn events and the pending delayed check from also
        // changing screens once the user has gone to step 2.
        this.eventHandled = true;

        getInstallationActivity().changeFragment(new Step2OpenOutdoorSirenFragment());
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
        // Events for other sites are ignored. The device id is stored in a static field on the
        // activity, where later steps such as step 4's mount-later path read it.
        if (!e.site_id.equals(CurrentSession.getCurrentSite().site_id) || eventHandled) {
            return;
        }
        final String device_id = e.device_id;
        eventHandled = true;

        InstallOutdoorSirenActivity.sDeviceId = device_id;
        getInstallationActivity().changeFragment(new Step4SuccessOutdoorSirenFragment());
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceLearnStop e) {
        if (!e.site_id.equals(CurrentSession.getCurrentSite().site_id) || eventHandled) {
            return;
        }
        eventHandled = true;

        getInstallationActivity().changeFragment(new ErrorTimeoutOutdoorSirenFragment());
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceLearnStart e) {
        if (!e.site_id.equals(CurrentSession.getCurrentSite().site_id) || eventHandled) {
            return;
        }

        // A start event only confirms that learning began. It hides the progress dialog but leaves
        // the flag unset, so an Ok, Stop or Fail event can still follow.
        DialogHelper.dismissProgressDialog();
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceLearnFail e) {
        if (!e.site_id.equals(CurrentSession.getCurrentSite().site_id) || eventHandled) {
            return;
        }
        eventHandled = true;
        getInstallationActivity().changeFragment(new ErrorTimeoutOutdoorSirenFragment());
    }

    /**
     * Shows a progress dialog and asks the API to install a device for the current site, with the
     * fixed type string and values shown. Success only arms a delayed check. Failure hides the
     * dialog and passes a retry listener that calls this method again.
     */
    final void startLearning() {
        DialogHelper.displayProgressDialog(this.getActivity(), R.string.modeLearningInit);

        ApplicationBuzz.getApiClient().installDevice(
                CurrentSession.getCurrentSite().site_id, "mss_outdoor_siren", "", 120, new ApiCallback(this) {
                    @Override
                    public void onSuccess(Object obj) {
                        // Show the timeout screen if no learn event arrived in time
                        postDelayedSafe(new Runnable() {
                            @Override
                            public void run() {
                                // The delay is 50 * 1000 = 50000. If a learn event or the manual
                                // button has already set the flag, nothing happens.
                                if (!eventHandled) {
                                    eventHandled = true;
                                    DialogHelper.dismissProgressDialog();
                                    getInstallationActivity().changeFragment(new ErrorTimeoutFragment());
                                }
                            }
                        }, 50 * 1000);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage, JSONObject errorJson) {
                        DialogHelper.dismissProgressDialog();
                        handleServerFailure(errorCode, errorMessage, errorJson, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startLearning();
                            }
                        });
                    }

                    // The dialog is not hidden here. After a success it stays up until a learn
                    // start event or the delayed check closes it.
                    @Override
                    public void onFinish() {
                    }
                });
    }


    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
