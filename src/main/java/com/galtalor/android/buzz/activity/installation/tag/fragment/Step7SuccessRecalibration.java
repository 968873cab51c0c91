/*
 * Final screen of a tag recalibration. It sets up the toolbar according to the product being
 * installed, and when done is tapped it returns result code 1941 to the calling activity and
 * closes it.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.core.helper.InstallationManager;

public class Step7SuccessRecalibration extends AbstractInstallationFragment {

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_install_tag_step7, container, false);
        ButterKnife.bind(this, rootView);

        // Same toolbar split as the naming step: the three-argument setup for home alarm installs
        // and the four-argument one for everything else. This screen keeps its button label.
        if (InstallationManager.getInstance().installingProduct == InstallationManager.InstallationProduct.InstallationProductHomeAlarm) {
            setUpToolbar(true, false, true);
        } else {
            setUpToolbar(false, false, true, true);
        }


        return rootView;
    }

    @OnClick(R.id.btn_done)
    @Override
    protected void button_done() {
        super.button_done();
        // Result code telling the caller that the recalibration succeeded
        getActivity().setResult(1941);
        // Finishing right after setResult is what delivers 1941 to the activity that started this
        // one for a result.
        getActivity().finish();
    }
}
