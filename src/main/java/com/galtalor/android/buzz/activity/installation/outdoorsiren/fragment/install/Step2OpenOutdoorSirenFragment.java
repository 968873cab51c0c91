/*
 * Reached after the user picks manual association. It waits for websocket learn events on EventBus
 * for the current site. A learned device is stored on the activity and leads to step 3, while a
 * stop or failure leads to the siren timeout screen. Unlike step 1, it sends no request, arms no
 * delayed check and does not handle the learn start event.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Step2OpenOutdoorSirenFragment extends AbstractInstallationFragment {

    /**
     * Makes only the first accepted event act; any later one is ignored. It is reset when the view
     * is created.
     */
    private boolean eventHandled;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_install_outdoor_siren_step2, container, false);

        ButterKnife.bind(this, view);

        setUpCloseToolbar();
        eventHandled = false;

        return view;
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
        // Events for another site are skipped. The device id goes into the activity's static
        // field, where step 4's mount-later path reads it.
        if (!event.site_id.equals(CurrentSession.getCurrentSite().site_id) || eventHandled) {
            return;
        }
        final String device_id = event.device_id;
        eventHandled = true;

        InstallOutdoorSirenActivity.sDeviceId = device_id;
        getInstallationActivity().changeFragment(new Step3CloseOutdoorSirenFragment());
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
    public void onEvent(WsEvent.DeviceLearnFail e) {
        if (!e.site_id.equals(CurrentSession.getCurrentSite().site_id) || eventHandled) {
            return;
        }

        eventHandled = true;

        getInstallationActivity().changeFragment(new ErrorTimeoutOutdoorSirenFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
