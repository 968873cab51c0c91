/*
 * Explains a camera installation failure and offers three exits. Yes goes to the Wi-Fi list step,
 * no goes to the diagnosis reset step, and help opens the link from the
 * InstallMSC_diag_failure_link resource through an ACTION_VIEW intent. The back-related overrides
 * return false and true, as in Step45FailFragment.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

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
import com.galtalor.android.buzz.activity.installation.wifi.StepWifi1ListWifiFragment;

public class Step4DiagExplainFailFragment extends AbstractInstallationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_camera_fail_explain, container, false);
        ButterKnife.bind(this, view);
        // Unlike the other steps, which call setUpCloseToolbar with no arguments, this one passes
        // a title string read from resources.
        setUpCloseToolbar(getActivity().getResources().getString(R.string.IV_LED_pb_title));

        return view;
    }

    @OnClick(R.id.btn_yes)
    public void button_yes() {
        // Uses changeFragment, whereas Step45FailFragment moves on through
        // displayDiagnosisBackPresenterFragment.
        getInstallationActivity().changeFragment(new StepWifi1ListWifiFragment());
    }

    @OnClick(R.id.btn_no)
    public void button_no() {
        getInstallationActivity().changeFragment(new StepDiagResetFragment());
    }

    @OnClick(R.id.btn_help)
    public void button_help() {
        // The URL comes from a string resource, so it can differ by locale; startActivity lets the
        // system pick an app that handles the link.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.InstallMSC_diag_failure_link)));
        startActivity(browserIntent);
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Override
    public boolean shouldPromptUserCancelOnBack() {
        return true;
    }
}
