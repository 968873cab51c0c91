/*
 * Timeout error screen of the installation flow whose only action, retry, asks the hosting
 * installation activity to post its retry screen. It sets up the close toolbar and refuses back
 * requests by returning false from shouldGoBackOnUserRequest.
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

public class ErrorTimeoutFragment extends AbstractInstallationFragment {
    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_err_timeout, container, false);
        ButterKnife.bind(this, view);
        setUpCloseToolbar();
        return view;
    }

    @OnClick(R.id.btn_retry) public void retry() {
        getInstallationActivity().postRetryFragment();
    }

    @Override public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
