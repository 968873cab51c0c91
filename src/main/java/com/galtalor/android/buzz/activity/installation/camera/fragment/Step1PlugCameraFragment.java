/*
 * Inflates the camera plug step's layout, binds its views and click handlers through ButterKnife
 * and sets up the close toolbar. Both answers hand the next page to the hosting installation
 * activity, which does the navigation.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

/**
 * Plug step: asks whether the camera light came on once plugged in. Yes goes on to the QR code
 * tutorial, no opens the light diagnosis.
 */
public class Step1PlugCameraFragment extends AbstractInstallationFragment {
    @BindView(R.id.text) TextView mText;
    @BindView(R.id.btn_yes) Button mBtnYes;
    @BindView(R.id.btn_no) Button mBtnNo;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_camera_step1, container, false);
        // Binding must follow the inflate, since it finds the annotated fields and click targets
        // in this view; without it the fields stay null and the buttons get no handlers.
        ButterKnife.bind(this, view);
        setUpCloseToolbar();
        return view;
    }

    @OnClick(R.id.btn_yes)
    public void button_yes() {
        getInstallationActivity().changeFragment(new Step3QRCodeTutorialFragment());
    }

    @OnClick(R.id.btn_no)
    public void button_no() {
        getInstallationActivity().displayDiagnosisFragment(new Step1DiagLightCheckFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        // Back is always allowed from this step.
        return true;
    }
}
