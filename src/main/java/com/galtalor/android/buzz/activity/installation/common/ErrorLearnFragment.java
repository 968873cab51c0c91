/*
 * Error screen in the installation flow with two exits. Retry asks the hosting installation
 * activity to post its retry screen. Quit finishes the activity, and the toolbar close action
 * quits too. Returning false from shouldGoBackOnUserRequest means a back request does not return
 * to the previous step.
 */
package com.galtalor.android.buzz.activity.installation.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

public class ErrorLearnFragment extends AbstractInstallationFragment {
    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_err_learn, container, false);
        ButterKnife.bind(this, view);
        setUpCloseToolbar();
        return view;
    }

    @OnClick(R.id.btn_retry) public void retry() {
        getInstallationActivity().postRetryFragment();
    }

    @OnClick(R.id.btn_quit) public void quit() {
        getActivity().finish();
    }

    /**
     * Sends the toolbar close action to the same exit as the quit button.
     */
    @Override protected void button_close() {
        quit();
    }

    @Override public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
