/*
 * Shows the error page for a camera that is already installed. It offers a single way out, which
 * ends the hosting activity. The quit button and the toolbar close action both lead to the same
 * finish. Back navigation reports that the flow should finish rather than step back.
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

public class Step3ErrorCamAlreadyInstalledFragment extends AbstractInstallationFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_install_camera_err_already_installed, container, false);

        ButterKnife.bind(this, v);
        // The toolbar title is read from the activity's resources, so getActivity() must be
        // non-null while the view is being created.
        setUpCloseToolbar(getActivity().getResources().getString(R.string.IV_LED_pb_title));

        return v;
    }

    @OnClick(R.id.btn_quit)
    public void quit() {
        getActivity().finish();
    }

    /**
     * Delegating to quit makes the toolbar close action and the quit button behave the same way:
     * both finish the whole activity.
     */
    @Override
    protected void button_close() {
        quit();
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Override
    public boolean shouldFinishOnUserRequest() {
        return true;
    }
}
