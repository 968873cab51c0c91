/*
 * Shows the siren setup error or timeout screen with two buttons. Retry puts a new
 * StepDiagSirenFragment into the installation activity, and quit asks the activity to confirm that
 * the user is cancelling. The close toolbar is set up once the layout is inflated and its buttons
 * are bound.
 */
package com.galtalor.android.buzz.activity.installation.siren.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

/**
 * Fragment affichant une erreur/timeout durant l'installation
 */
public class ErrorTimeoutSirenFragment extends AbstractInstallationFragment {

    public ErrorTimeoutSirenFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_install_siren_err_timeout, container, false);
        // Binding must happen before the view is returned, so that the retry and quit click
        // handlers are attached to this layout's buttons.
        ButterKnife.bind(this, v);
        setUpCloseToolbar();
        return v;
    }

    @OnClick(R.id.btn_retry)
    public void retry(){
        StepDiagSirenFragment fragment = new StepDiagSirenFragment();
        getInstallationActivity().changeFragment(fragment);
    }

    @OnClick(R.id.btn_quit)
    public void quit(){
        getInstallationActivity().userCancelConfirmation();
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
