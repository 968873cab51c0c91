/*
 * Shows an error screen in the plug diagnosis path, reached from ErrorPlugFailureFragment's retry.
 * Its only action moves on to StepDiagRebootPlugFragment, and it refuses a back request.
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

public class ErrorPlugWifiFailureFragment extends AbstractInstallationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_install_plug_err_noplugwifi, container, false);
        ButterKnife.bind(this, rootView);
        setUpCloseToolbar();
        return rootView;
    }

    /**
     * Bound to btn_next; it replaces this screen with StepDiagRebootPlugFragment.
     */
    @OnClick(R.id.btn_next)
    public void retry() {
        getInstallationActivity().changeFragment(new StepDiagRebootPlugFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
