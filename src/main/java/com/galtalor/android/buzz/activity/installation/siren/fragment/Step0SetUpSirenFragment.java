/*
 * Runs the first siren setup step. When the user taps next, the app asks the API to install an
 * "mss_siren" device for the current site, and the outcome arrives as events on the default
 * EventBus. A DeviceLearnStart for the current site moves on to Step1PlugSirenFragment and a
 * DeviceLearnFail moves to ErrorLearnFragment. If neither arrives after a successful request, a
 * delayed task moves to ErrorTimeoutFragment. The learnHandled flag is shared by both handlers and
 * the delayed task, so only the first of them to act changes the screen.
 */
package com.galtalor.android.buzz.activity.installation.siren.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.common.ErrorLearnFragment;
import com.galtalor.android.buzz.activity.installation.common.ErrorTimeoutFragment;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Fragment principal du setup de la sirene
 */
public class Step0SetUpSirenFragment extends AbstractInstallationFragment {

    public Step0SetUpSirenFragment() {}
    /**
     * Set once a learn outcome has been acted on. It is cleared in onCreateView and after each
     * next tap, so that a fresh attempt can be decided again.
     */
    boolean learnHandled ;

    @BindView(R.id.siren_install_congrats) TextView mBravoTtl;
    @BindView(R.id.siren_install_congrats_txt) TextView mBravoTxt;
    @BindView(R.id.siren_install_txt) TextView mInstallTxt;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_install_siren_step0, container, false);
        ButterKnife.bind(this, v);
        setUpToolbar(true, false, true);
        // When coming from home, the congratulations title and text are shown and the install text
        // is hidden. Otherwise the title is removed from the layout (GONE), while the text only
        // becomes INVISIBLE and keeps its space.
        mBravoTtl.setVisibility(InstallationManager.getInstance().isComingFromHome()?View.VISIBLE:View.GONE);
        mBravoTxt.setVisibility(InstallationManager.getInstance().isComingFromHome()?View.VISIBLE:View.INVISIBLE);
        mInstallTxt.setVisibility(InstallationManager.getInstance().isComingFromHome()?View.GONE:View.VISIBLE);
        learnHandled = false;
        return v;
    }

    @Override
    @OnClick(R.id.btn_next)
    public void button_next(){
        // startLearnMode only shows a progress dialog and sends the request. The flag is cleared
        // afterwards so that events from this new attempt are not dropped because an earlier
        // attempt was already handled.
        startLearnMode();
            learnHandled = false;
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registering in onAttach and unregistering in onDetach limits event delivery to the
        // period when the fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Subscribe
    public void onEvent(final WsEvent.DeviceLearnStart e) {
        new StringBuilder("DeviceLearnStart ").append(learnHandled).append(" / ").append(e.site_id);
        // Events for any other site are ignored. Each event is compared with the current session's
        // site at the moment it arrives.
        if (!e.site_id.equals(CurrentSession.getCurrentSite().site_id))
            return;
        // Once a start, fail or timeout has been handled, later outcomes are dropped. For example,
        // a DeviceLearnFail arriving after DeviceLearnStart does not replace
        // Step1PlugSirenFragment with the error screen.
        if (learnHandled)
            return;
        learnHandled = true;

        // The progress dialog opened by startLearnMode is closed before the screen changes.
        DialogHelper.dismissProgressDialog();
        getInstallationActivity().changeFragment(new Step1PlugSirenFragment());
    }


    @Subscribe
    public void onEvent(final WsEvent.DeviceLearnFail e) {
        new StringBuilder("DeviceLearnFail ").append(learnHandled).append(" / ").append(e.site_id);
        if (!e.site_id.equals(CurrentSession.getCurrentSite().site_id))
            return;
        if (learnHandled)
            return;
        learnHandled = true;

        DialogHelper.dismissProgressDialog();
        getInstallationActivity().changeFragment(new ErrorLearnFragment());
    }



    /**
     * Shows a progress dialog, then calls installDevice for the current site with "mss_siren", an
     * empty string and 120. Success only arms the timeout, and moving on is left to the event
     * handlers. On failure the dialog is closed and handleServerFailure receives a retry listener
     * that calls this method again.
     */
    final void startLearnMode() {
        DialogHelper.displayProgressDialog(getActivity(), R.string.modeLearningInit);
        ApplicationBuzz.getApiClient().installDevice(CurrentSession.getCurrentSite().site_id, "mss_siren", "", 120, new ApiCallback(this) {

            @Override
            public void onSuccess(Object response) {
                // The timeout is armed only after the server accepts the request. If a start or
                // fail event has set learnHandled before the 50000 delay runs out, the task
                // returns without acting.
                postDelayedSafe(new Runnable() {
                    @Override
                    public void run() {
                        if (learnHandled)
                            return;
                        learnHandled = true;

                        DialogHelper.dismissProgressDialog();
                        getInstallationActivity().changeFragment(new ErrorTimeoutFragment());
                    }
                }, 50000);
            }
            @Override
            public void onFailure(int cause, String json_error, JSONObject content) {
                DialogHelper.dismissProgressDialog();
                // The listener re-runs the whole request, which shows a fresh progress dialog and,
                // on success, arms another timeout.
                handleServerFailure(cause, json_error, content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startLearnMode();
                    }
                });
            }
            // Nothing is done when the call finishes. The dialog is closed in onFailure, by the
            // event handlers or by the timeout task.
            @Override
            public void onFinish() {
            }

        });
    }

}
