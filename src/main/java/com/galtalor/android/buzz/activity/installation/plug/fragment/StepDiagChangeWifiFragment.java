/*
 * Shows the diagnosis screen for changing the plug's Wi-Fi, with a close toolbar. Once the view
 * exists, it asks the InstallPlugActivity's Wi-Fi manager to check that location is enabled. Only
 * when that check reports success does it go on to check the Wi-Fi permission. The next button
 * runs the base next handling and then moves the flow to StepDiagRebootPlugFragment. The screen
 * reports that a user back request should not go back and should prompt for cancel.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.plug.InstallPlugActivity;
import com.galtalor.android.buzz.activity.installation.wifi.InstallWifiInterface;

public class StepDiagChangeWifiFragment extends AbstractInstallationFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_install_plug_change_wifi, container, false);
        ButterKnife.bind(this, view);

        setUpCloseToolbar();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The callback reads the activity through this reference when it fires, not when it is
        // registered; the casts assume the host is an InstallPlugActivity and throw
        // ClassCastException for any other host.
        final StepDiagChangeWifiFragment fragment = this;

        ((InstallPlugActivity) getActivity()).getWifiManager().checkLocEnabled(new InstallWifiInterface.LocationEnablingCallback() {
            // Only success is handled here, so the permission check starts only after the location
            // check succeeds.
            @Override
            public void onSuccess() {
                ((InstallPlugActivity) fragment.getActivity()).getWifiManager().checkWifiPermission();
            }
        });
    }

    @Override
    @OnClick(R.id.btn_next)
    protected void button_next() {
        super.button_next();

        getInstallationActivity().changeFragment(new StepDiagRebootPlugFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Override
    public boolean shouldPromptUserCancelOnBack() {
        return true;
    }
}
