/*
 * Camera sticker step of the installation: building its view clears the product marked as being
 * installed, and next moves on to Step1PlugCameraFragment.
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
import com.galtalor.android.buzz.core.helper.InstallationManager;

public class Step00StickerCameraFragment extends AbstractInstallationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_camera_step00, container, false);
        ButterKnife.bind(this, view);
        // The close toolbar is set up here with no title, unlike the diagnosis screens, which pass
        // one.
        setUpCloseToolbar();

        // Reset the product currently being installed
        InstallationManager.getInstance().installingProduct = InstallationManager.InstallationProduct.InstallationProductNone;

        return view;
    }

    @OnClick(R.id.btn_next)
    @Override
    public void button_next() {
        // Replaces this screen with the plug-in step through the installation activity.
        getInstallationActivity().changeFragment(new Step1PlugCameraFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        // Answers true to the base class's back-request query, unlike Step0SetUpCameraFragment.
        return true;
    }
}
