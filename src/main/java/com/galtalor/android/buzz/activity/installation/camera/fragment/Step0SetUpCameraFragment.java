/*
 * First camera installation screen. Its texts depend on whether the flow came from home. Once the
 * view exists, it asks the Activity's wifi manager to check that location is enabled, and only
 * then the wifi permission. Next leads to Step00StickerCameraFragment.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.wifi.InstallWifiInterface;
import com.galtalor.android.buzz.core.helper.InstallationManager;

public class Step0SetUpCameraFragment extends AbstractInstallationFragment {
    /**
     * The three TextViews are set by Step0SetUpCameraFragment_ViewBinding during ButterKnife.bind.
     */
    @BindView(R.id.cam_install_congrats) TextView mBravoTtl;
    @BindView(R.id.cam_install_congrats_txt) TextView mBravoTxt;
    @BindView(R.id.cam_install_txt) TextView mInstallTxt;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_camera_step0, container, false);
        ButterKnife.bind(this, view);
        setUpCloseToolbar();

        // Coming from home shows the congratulations title and text and hides the install text.
        // Otherwise the title is GONE, the text is INVISIBLE and keeps its space, and the install
        // text is shown.
        mBravoTtl.setVisibility(InstallationManager.getInstance().isComingFromHome() ? View.VISIBLE : View.GONE);
        mBravoTxt.setVisibility(InstallationManager.getInstance().isComingFromHome() ? View.VISIBLE : View.INVISIBLE);
        mInstallTxt.setVisibility(InstallationManager.getInstance().isComingFromHome() ? View.GONE : View.VISIBLE);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The Activity must implement InstallWifiInterface or the cast throws. The permission
        // check runs only from the location success callback, so it waits until location is
        // enabled.
        super.onViewCreated(view, savedInstanceState);
        ((InstallWifiInterface) getActivity()).getWifiManager().checkLocEnabled(new InstallWifiInterface.LocationEnablingCallback() {
            @Override
            public void onSuccess() {
                ((InstallWifiInterface) getActivity()).getWifiManager().checkWifiPermission();
            }
        });
    }

    @OnClick(R.id.btn_next)
    @Override
    public void button_next() {
        // Next goes to the sticker step, which then leads to the plug-in step.
        getInstallationActivity().changeFragment(new Step00StickerCameraFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        // Answers false to the base class's back-request query, unlike the sticker step.
        return false;
    }
}
