/*
 * Extender install step that waits for the device learning result. Each instance schedules a
 * fallback to the extender timeout screen, after 120 s on a first try or 180 s on a second. On a
 * first try it also shows the next button after 60 s, and next replaces the screen with a
 * second-try instance. Websocket events for the current site decide the outcome: DeviceLearnOk
 * stores the device id and moves to naming, while DeviceLearnStop and DeviceLearnFail lead to the
 * timeout screen. resultHandled lets only the first outcome move the flow on.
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

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Step2InstallExtenderFragment extends AbstractInstallationFragment {
    @BindView(R.id.btn_next) AppCompatButton mNextBtn;

    /**
     * Read from the "2nd" argument set by newInstance. If there are no arguments it stays false,
     * as on a first try.
     */
    private boolean secondTry = false;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_extender_step2, container, false);
        ButterKnife.bind(this, view);
        setUpToolbar(false, false, true);
        if(getArguments() != null){
            secondTry = getArguments().getBoolean("2nd", false);
        }
        if(!secondTry){
            postDelayedSafe(new Runnable() {
                @Override
                public void run() {
                    mNextBtn.setVisibility(View.VISIBLE);
                }
            }, 60000);
        }
        // Example: a first try gives 120, so the fallback fires after 120 * 1000 = 120000 ms, and
        // a second try fires after 180000 ms.
        final int errorTimer = secondTry ? 180 : 120;
        postDelayedSafe(new Runnable() {
            @Override
            public void run() {
                if (!resultHandled) {
                    resultHandled = true;
                    getInstallationActivity().changeFragment(new ErrorTimeoutExtenderFragment());
                }
            }
        }, (errorTimer * 1000));
        // Resetting after the timers are scheduled still works, because they run only after their
        // delay; this rearms the guard for the new view.
        resultHandled = false;
        return view;
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    @Override public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @OnClick(R.id.btn_next) @Override public void button_next() {
        getInstallationActivity().changeFragment(Step2InstallExtenderFragment.newInstance(true));

    }

    @Override public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    private boolean resultHandled;

    @Subscribe public void onEvent(WsEvent.DeviceLearnOk e) {
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
            if (!resultHandled) {
                resultHandled = true;
                // Stores the learned device id in a static field on InstallExtenderActivity, where
                // it remains after this fragment is replaced.
                InstallExtenderActivity.sDeviceId = e.device_id;
                getInstallationActivity().changeFragment(new Step3NameFragment());
            }
        }
    }

    @Subscribe public void onEvent(WsEvent.DeviceLearnStop e) {
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
            if (!resultHandled) {
                resultHandled = true;
                getInstallationActivity().changeFragment(new ErrorTimeoutExtenderFragment());
            }
        }
    }

    @Subscribe public void onEvent(WsEvent.DeviceLearnFail e) {
        if (e.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
            if (!resultHandled) {
                resultHandled = true;
                getInstallationActivity().changeFragment(new ErrorTimeoutExtenderFragment());
            }
        }
    }

    public static Step2InstallExtenderFragment newInstance(boolean stepTwo) {
        Step2InstallExtenderFragment f = new Step2InstallExtenderFragment();
        Bundle b = new Bundle();
        // This key must match the "2nd" key read in onCreateView, or secondTry falls back to
        // false.
        b.putBoolean("2nd", stepTwo);
        f.setArguments(b);
        return f;
    }
}
