/*
 * Shows the diagnosis step that asks the user to reset the plug's Wi-Fi, with a close toolbar.
 * Next runs the base next handling and then moves the flow to StepDiagRebootPlugFragment. The
 * screen reports false for going back on a user request and true for prompting cancel on back.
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

public class StepDiagResetPlugWifiFragment extends AbstractInstallationFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_install_plug_reset_wifi, container, false);
        ButterKnife.bind(this, view);

        setUpCloseToolbar();

        return view;
    }

    @Override
    @OnClick(R.id.btn_next)
    protected void button_next() {
        // Base next handling runs before the flow moves on to the reboot question.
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
