/*
 * First screen of the extender installation. It shows the setup layout with a toolbar configured
 * by setUpToolbar(true, false, true), and its next button replaces it with
 * Step1AdviceExtenderFragment through the installation activity's changeFragment. Back requests
 * are refused.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

public class Step0SetUpExtenderFragment extends AbstractInstallationFragment {
    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_extender_step0, container, false);
        ButterKnife.bind(this, view);
        setUpToolbar(true, false, true);
        return view;
    }

    /**
     * This method is both the btn_next click handler and an override, so the button and any caller
     * of the base method reach the same step.
     */
    @OnClick(R.id.btn_next) @Override public void button_next() {
        getInstallationActivity().changeFragment(new Step1AdviceExtenderFragment());
    }

    @Override public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
