/*
 * Shows the plug-not-found result of the installation diagnosis. Building the view logs an install
 * failure with reason plug_not_found to Flurry and sets a close toolbar. Quit goes back through
 * the activity's onBackPressedSafe. Retry moves the flow to StepDiagResetPlugWifiFragment, whose
 * next button leads to the reboot step.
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
import com.galtalor.android.buzz.common.Flurry;

public class StepDiagNoPlugFragment extends AbstractInstallationFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_install_plug_no_plug, container, false);
        ButterKnife.bind(this, view);

        // Logged in onCreateView, so the failure is recorded each time this view is created.
        Flurry.logInstallFail("plug_not_found");

        setUpCloseToolbar();

        return view;
    }

    @OnClick(R.id.btn_quit)
    public void button_quit() {
        getGaltalorActivity().onBackPressedSafe();
    }

    @OnClick(R.id.btn_retry)
    public void button_retry() {
        getInstallationActivity().changeFragment(new StepDiagResetPlugWifiFragment());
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
