package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myservices.SelectOfferActivity;
import com.galtalor.android.buzz.activity.dashboard.myservices.common.ServiceMarketingFragment;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentService;
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService;
import com.galtalor.android.mss.sdk.model.GaltalorServiceAxa;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.UpdaterServiceAxa;

/**
 * Entry screen of the Axa emergency assistance, shown by AxaSetupActivity when the site's Axa
 * service is not running. The button starts a disabled service again, configures an available one
 * (address step), or leads to the offer selection when the emergency offer is not available.
 */
public class AxaMarketingFragment extends ServiceMarketingFragment {

    private static final String TAG = "AxaMarketingFragment";

    @BindView(R.id.btn_axa) Button mAxaButton;
    @BindView(R.id.market_3_text) TextView mMarketText;

    @Override
    @OnClick(R.id.btn_axa)
    public void changeOffer() {
        // Overridden only so the click can reach the base changeOffer, which checks the site.
        super.changeOffer();
    }

    @Override
    protected void onChangeOffer(@NonNull GaltalorSite site, @NonNull GaltalorCurrentService currentService,
                                 @NonNull GaltalorPartnerService partnerService) {
        // Same branches as the labels set in onViewCreated.
        if (currentService.getEmergencyStatus().isAvailable()) {
            if (isDisabled(partnerService.getAxa())) {
                enableAxa(site);
            } else {
                getLorvivikActivity().changeFragment(new AxaAddressFragment());
            }
        } else {
            Intent intent = new Intent(getActivity(), SelectOfferActivity.class);
            // The emergency offer is preselected only when its linked code is non-empty.
            if (!TextUtils.isEmpty(currentService.getEmergencyStatus().getLinkedCode())) {
                intent.putExtra("OFFER_DEFAULT", currentService.getEmergencyStatus().getLinkedCode());
            }
            startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    protected void onViewCreated(@NonNull GaltalorSite site, @NonNull GaltalorCurrentService currentService,
                                 @NonNull GaltalorPartnerService partnerService) {
        if (currentService.getEmergencyStatus().isAvailable()) {
            mAxaButton.setText(isDisabled(partnerService.getAxa()) ? R.string.offer_cops_start : R.string.offer_configure);
        } else {
            mAxaButton.setText(R.string.emergency_action_change_offers);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_axa_marketing;
    }

    @Override
    protected int getTitleRes() {
        return R.string.services_emergency_title;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Galtalor.getApi().stopRequests(TAG);
    }

    private static boolean isDisabled(GaltalorServiceAxa axa) {
        return axa != null && "disabled".equals(axa.getStatus());
    }

    /**
     * Sets the Axa service "enabled"; on success the screen closes a few seconds later, when the
     * server has taken the change into account.
     */
    private void enableAxa(@NonNull GaltalorSite site) {
        Galtalor.getApi().service.updateServiceAxa(site.getSiteId(), new UpdaterServiceAxa().setStatus("enabled"))
                .subscribe(new ApiCallback<GaltalorServiceAxa>() {
                    @Override
                    public void onApiError(@NonNull ApiException exception) {
                        handleServerFailure(exception);
                    }

                    @Override
                    public void onApiLoading(boolean show) {
                        progress.setVisibility(show ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onApiSuccess(GaltalorServiceAxa result) {
                        progress.setVisibility(View.VISIBLE);
                        postDelayedSafe(() -> getActivity().finish(), 5000);
                    }

                    @NonNull
                    @Override
                    public String getTag() {
                        return TAG;
                    }
                });
    }
}
