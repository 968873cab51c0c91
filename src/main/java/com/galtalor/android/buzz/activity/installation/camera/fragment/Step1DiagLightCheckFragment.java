/*
 * LED diagnosis screen. Yes leads to StepDiagResetFragment and no leads to
 * Step1DiagPlugCheckFragment, both through changeFragment. The toolbar is titled from the
 * IV_LED_pb_title string.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

public class Step1DiagLightCheckFragment extends AbstractInstallationFragment {
    @BindView(R.id.btn_no)
    Button mBtnNo;

    @BindView(R.id.btn_yes)
    Button mBtnYes;

    @Override
    public View onCreateView(final LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_camera_check_led, container, false);
        ButterKnife.bind(this, view);

        // The title comes from the Activity's resources, so the fragment must already be attached
        // when the view is created.
        setUpCloseToolbar(getActivity().getResources().getString(R.string.IV_LED_pb_title));
        return view;
    }

    @OnClick(R.id.btn_yes)
    public void button_yes() {
        getInstallationActivity().changeFragment(new StepDiagResetFragment());
    }

    @OnClick(R.id.btn_no)
    public void button_no() {
        getInstallationActivity().changeFragment(new Step1DiagPlugCheckFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        // Answers false to the base class's back-request query, unlike the plug-check screen that
        // follows it.
        return false;
    }
}
