/*
 * Asks during diagnosis whether the plug has been rebooted, with a close toolbar. Yes has the
 * installation activity show Step2PushButtonFragment through
 * displayDiagnosisBackPresenterFragment, then restarts the device Wi-Fi scan held by the
 * InstallPlugActivity's Wi-Fi manager. No opens StepDiagReAssemblePlugFragment with shouldGoBack
 * set. That screen's close and retry then use onBackPressedSafe. The screen reports that a user
 * back request should not go back and should prompt for cancel.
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

public class StepDiagRebootPlugFragment extends AbstractInstallationFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_install_plug_reboot, container, false);
        ButterKnife.bind(this, view);

        setUpCloseToolbar();

        return view;
    }

    @OnClick(R.id.btn_yes)
    public void button_yes() {
        getInstallationActivity().displayDiagnosisBackPresenterFragment(new Step2PushButtonFragment());

        InstallPlugActivity activity = null;
        // Only an InstallPlugActivity host provides getWifiManager, so the type is checked before
        // the cast to avoid a ClassCastException.
        if (getActivity() != null && getActivity() instanceof InstallPlugActivity) {
            activity = (InstallPlugActivity) getActivity();
        }

        activity.getWifiManager().getDeviceWifiHelper().restartScan();

    }

    @OnClick(R.id.btn_no)
    public void button_no() {
        StepDiagReAssemblePlugFragment fragment = new StepDiagReAssemblePlugFragment();
        // Set before changeFragment, so the new fragment already goes back on close and on user
        // back requests once it is shown.
        fragment.shouldGoBack = true;
        getInstallationActivity().changeFragment(fragment);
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
