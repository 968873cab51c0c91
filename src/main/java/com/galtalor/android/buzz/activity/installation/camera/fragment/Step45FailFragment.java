/*
 * Shows the screen for a failed camera reset. The next button sends the user back to a new
 * connecting step. shouldGoBackOnUserRequest returns false and shouldPromptUserCancelOnBack
 * returns true, so back handling defers to what the installation base class does with those
 * answers.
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

public class Step45FailFragment extends AbstractInstallationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and does not add it to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_install_fail_reset, container, false);
        ButterKnife.bind(this, view);
        setUpCloseToolbar();

        return view;
    }

    @Override
    @OnClick(R.id.btn_next)
    protected void button_next() {
        super.button_next();
        // A new Step4ConnectingFragment instance is shown, so its onCreateView runs
        // cameraInstallManager.prepare and startInstall again and restarts the progress clock.
        getInstallationActivity().displayDiagnosisBackPresenterFragment(new Step4ConnectingFragment());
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
