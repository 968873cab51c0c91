/*
 * First step of the all-in-one wizard. It shows the setup screen with a close toolbar. Once its
 * view exists, it asks the host's Wifi manager to check that location is enabled, and only on
 * success to check the Wifi permission. Next advances the wizard through the activity.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.wifi.InstallWifiInterface;

/**
 * Fragment in all-in-one camera installation wizard.
 * Step is : Setup
 */

public class Step0SetUpAllInOneFragment extends AbstractAllInOneInstallationFragment {

    public Step0SetUpAllInOneFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_install_aio_step0, container, false);
        ButterKnife.bind(this, v);
        setUpCloseToolbar(getResources().getString(R.string.aio_device_name));
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept because inside the anonymous callback below, this refers to the callback rather
        // than the fragment.
        final Step0SetUpAllInOneFragment fragment = this;
        // When we are on the first step, we check that location is enabled.
        ((InstallWifiInterface) this.getActivity()).getWifiManager().checkLocEnabled(new InstallWifiInterface.LocationEnablingCallback() {
            // Both casts need a host activity that implements InstallWifiInterface, or they throw
            // ClassCastException.
            @Override
            public void onSuccess() {
                // Location is enabled, now check the Wifi permission
                ((InstallWifiInterface) fragment.getActivity()).getWifiManager().checkWifiPermission();
            }
        });
    }

    /**
     * Overrides the base button_next so that a btn_next click calls the all-in-one activity's
     * goNext.
     */
    @Override
    @OnClick(R.id.btn_next)
    public void button_next() {
        getAiOActivity().goNext();
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
