/*
 * Plug-check diagnosis screen. Retry returns to Step1PlugCameraFragment through
 * displayDiagnosisBackPresenterFragment rather than changeFragment. The toolbar uses the same
 * title as the LED check.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

public class Step1DiagPlugCheckFragment extends AbstractInstallationFragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_camera_check_plug, container, false);
        ButterKnife.bind(this, view);

        setUpCloseToolbar(getActivity().getResources().getString(R.string.IV_LED_pb_title));
        return view;
    }

    @OnClick(R.id.btn_retry)
    public void button_retry() {
        // Uses a different activity entry point from the other steps' changeFragment.
        getInstallationActivity().displayDiagnosisBackPresenterFragment(new Step1PlugCameraFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        // Answers true to the base class's back-request query, unlike the LED check screen.
        return true;
    }
}
