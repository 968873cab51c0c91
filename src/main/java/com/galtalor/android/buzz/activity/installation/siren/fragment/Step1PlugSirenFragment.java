/*
 * Waits for the site to report the learn result after the user is asked to plug in the siren. A
 * DeviceLearnOk for the current site stores the device id in InstallSirenActivity.sDeviceId and
 * moves to Step3CloseSirenFragment. DeviceLearnStop, DeviceLearnFail or the task scheduled in
 * onCreateView each move to ErrorTimeoutSirenFragment. The eventHandled flag, shared by the three
 * handlers and the task, lets only the first outcome change the screen, and events arrive only
 * between onAttach and onDetach.
 */
package com.galtalor.android.buzz.activity.installation.siren.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment affichant l'étape 1 du setup d'une sirène
 */
public class Step1PlugSirenFragment extends AbstractInstallationFragment {
    public Step1PlugSirenFragment() {
        // Required empty public constructor
    }

    /**
     * Cleared each time the view is created, and set by whichever outcome is handled first.
     */
    private boolean eventHandled;

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_install_siren_step1_plug, container, false);
        ButterKnife.bind(this, v);
        setUpCloseToolbar();

        final Step1PlugSirenFragment fragment = this;
        // Scheduled with a delay of 120 * 1000 = 120000. If no learn event has been handled by the
        // time it runs, the step is treated as a timeout.
        postDelayedSafe(new Runnable() {
            @Override
            public void run() {
                if (eventHandled)
                    return;
                eventHandled = true;

                fragment.getInstallationActivity().changeFragment(new ErrorTimeoutSirenFragment());
            }
        }, 120 * 1000);
        // Resets any value left from an earlier view of this instance, so that the new wait starts
        // undecided.
        eventHandled = false;
        return v;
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
    public void onEvent(WsEvent.DeviceLearnOk event) {
        // Only events for the current session's site count. Events for other sites neither move
        // the screen nor set the flag.
        if (!event.site_id.equals(CurrentSession.getCurrentSite().site_id))
            return;

        if (eventHandled)
            return;
        eventHandled = true;

        // The id is kept in a static field so later screens can read it, such as the test that
        // Step4SuccessFragment opens.
        InstallSirenActivity.sDeviceId = event.device_id;

        getInstallationActivity().changeFragment(new Step3CloseSirenFragment());
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceLearnStop event) {
        // A stop is treated like a failure: both lead to the timeout error screen, not to
        // ErrorLearnFragment.
        if (!event.site_id.equals(CurrentSession.getCurrentSite().site_id))
            return;

        if (eventHandled)
            return;
        eventHandled = true;

        getInstallationActivity().changeFragment(new ErrorTimeoutSirenFragment());
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceLearnFail event) {
        if (!event.site_id.equals(CurrentSession.getCurrentSite().site_id))
            return;

        if (eventHandled)
            return;
        eventHandled = true;

        getInstallationActivity().changeFragment(new ErrorTimeoutSirenFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
