/*
 * Shows the step after the siren has been learned, with an empty toolbar, and moves to
 * Step4SuccessFragment when next is tapped. It reports false for back requests, as the earlier
 * siren steps do.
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

public class Step3CloseSirenFragment extends AbstractInstallationFragment {
    public Step3CloseSirenFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_install_siren_step3, container, false);
        ButterKnife.bind(this, v);
        setUpEmptyToolbar();
        return v;
    }

    @Override
    @OnClick(R.id.btn_next)
    public void button_next() {
        // Nothing is passed to the success screen; it reads the device id from
        // InstallSirenActivity.sDeviceId when needed.
        getInstallationActivity().changeFragment(new Step4SuccessFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
