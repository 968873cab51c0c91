/*
 * Waiting step of the PIR test. The fragment is registered on the default EventBus from attach to
 * detach and listens for websocket test start and stop events. Events for other sites are ignored.
 * The first matching event replaces this page, with step 3 on start or the timeout error page on
 * stop. The transitioned flag, reset whenever the view is created, stops any later event from
 * changing the page again.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Second PIR test step: the test is requested and the server waits for the detector to wake up.
 * The first of test start (step 3) and test stop (timeout page) for the current site moves on.
 */
public class StepTest2PirFragment extends AbstractInstallationFragment {
    private boolean transitioned;

    public StepTest2PirFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_pir_step2, container, false);
        transitioned = false;
        setUpToolbar(false, false, true, getResources().getString(R.string.pir_test_title_top));
        return view;
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        // Back requests are refused while the test waits for the detector.
        return false;
    }

    @Subscribe
    public void onEvent(WsEvent.TestPIRStart event) {
        // For example, a start event for the current site with transitioned false moves to step 3.
        // A stop event arriving afterwards matches the site but finds transitioned true and is
        // dropped.
        if (event.site_id.equals(CurrentSession.getCurrentSite().site_id) && !transitioned) {
            transitioned = true;
            getInstallationActivity().changeFragment(new StepTest3PirFragment());
        }
    }

    @Subscribe
    public void onEvent(WsEvent.TestPIRStop event) {
        if (event.site_id.equals(CurrentSession.getCurrentSite().site_id) && !transitioned) {
            transitioned = true;
            getInstallationActivity().changeFragment(new ErrorTimeoutTestPirFragment());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Since registration follows attach and detach, events can arrive before the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }
}
