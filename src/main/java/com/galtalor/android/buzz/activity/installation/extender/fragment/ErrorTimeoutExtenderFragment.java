/*
 * Timeout error screen for the extender installation, which the extender steps show when learning
 * fails or times out. Retry asks the installation activity to post its retry screen. Help opens
 * the address held in the faq_pir string resource with an ACTION_VIEW intent, and the system picks
 * the app that handles it. Back requests are refused.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

public class ErrorTimeoutExtenderFragment extends AbstractInstallationFragment {
    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_extender_err_timeout, container, false);
        ButterKnife.bind(this, view);
        setUpCloseToolbar();
        return view;
    }

    @OnClick(R.id.btn_retry) public void retry() {
        getInstallationActivity().postRetryFragment();
    }

    @OnClick(R.id.btn_help) public void help() {
        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getActivity().getString(R.string.faq_pir))));
    }

    @Override public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
