/*
 * QR code explanation step of the all-in-one wizard. It shows an explanation image and text from
 * the layout. When the locale does not use the metric system, it swaps both for their non-metric
 * variants. Next advances the wizard through the activity.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.core.utils.LocaleUtils;

/**
 * A simple step in all-in-one camera installation wizard.
 * Step is : QR code explanation
 */

public class Step3ExplainQrCodeAllInOneFragment extends AbstractAllInOneInstallationFragment {

    @BindView(R.id.qr_code_img)
    ImageView mQRImg;
    @BindView(R.id.aio_install_txt)
    TextView mQRExp;

    public Step3ExplainQrCodeAllInOneFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_install_aio_step3, container, false);
        ButterKnife.bind(this, v);
        setUpCloseToolbar(getResources().getString(R.string.aio_device_name));
        // For metric locales nothing is replaced, so the layout's own drawable and text stay in
        // place.
        if ( !LocaleUtils.isUsingMetricSystem() ) {
            mQRImg.setImageDrawable(getResources().getDrawable(R.drawable.one_insta_qrcode_imp));
            mQRExp.setText(R.string.aio_installation_qrcode_recommendation_imp);
        }
        return v;
    }

    /**
     * Overrides the base button_next and keeps it protected; the binding in the same package can
     * still call it.
     */
    @Override
    @OnClick(R.id.btn_next)
    protected void button_next() {
        getAiOActivity().goNext();
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

}
