/*
 * Tutorial page for the QR code step. It swaps in an inch-scaled QR illustration when the locale
 * does not use the metric system. Its retry button replaces it with a new QR code fragment, so the
 * code request starts again from scratch.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.core.utils.LocaleUtils;

/**
 * Page explaining the QR code step, from which the user can retry it
 */
public class Step3QRCodeTutorialFragment extends AbstractInstallationFragment {
    @BindView(R.id.img_qr_dist)
    ImageView mQRImg;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_install_camera_qr_tutorial_fragment, container, false);

        ButterKnife.bind(this, v);

        setUpCloseToolbar();

        // The default image in the layout is kept for metric locales; only the others get the inch
        // version drawable.
        if (!LocaleUtils.isUsingMetricSystem()) {
            mQRImg.setImageDrawable(getResources().getDrawable(R.drawable.cam_qr_inch));
        }

        return v;
    }

    @OnClick(R.id.btn_next)
    public void button_retry() {
        // A fresh Step3QrCodeFragment has a null qrCodeBitmap and shouldGoToNextScreen set to
        // false, so its onCreateView requests a new code from the API.
        getInstallationActivity().changeFragment(new Step3QrCodeFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    /**
     * Back is not treated as a step back here; it asks the user to confirm cancelling the
     * installation.
     */
    @Override
    public boolean shouldPromptUserCancelOnBack() {
        return true;
    }

}
