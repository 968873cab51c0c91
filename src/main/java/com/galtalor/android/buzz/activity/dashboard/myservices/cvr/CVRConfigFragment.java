/*
 * Lets the user set up continuous video recording (CVR) for one service code: a span option, the
 * cameras to record and, when the service shows an emergency network, a LoRaWAN coverage check.
 * Every refresh goes through updateView, which reads the current site and its current and
 * available service again. It redraws the adapter, recomputes the monthly total and enables the
 * validate button. The span, the device set and the coverage state are the only state kept between
 * calls, and option clicks, coverage callbacks and the address-edit result all change that state
 * and then call updateView. Validating sends a checkout and swaps in a web view, success or
 * failure fragment depending on the reply.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cvr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.FailChangeOfferFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.ServicesActivity;
import com.galtalor.android.buzz.activity.dashboard.myservices.SuccessChangeOfferFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.WebViewFragment;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.ApiParamCheckout;
import com.galtalor.android.mss.sdk.model.ApiParamCheckoutOption;
import com.galtalor.android.mss.sdk.model.GaltalorAvailableService;
import com.galtalor.android.mss.sdk.model.GaltalorCheckoutResponse;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentService;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentServiceCameraStatus;
import com.galtalor.android.mss.sdk.model.GaltalorLorawanTestResult;
import com.galtalor.android.mss.sdk.model.GaltalorServiceCvrOption;
import com.galtalor.android.mss.sdk.model.GaltalorServiceCvrPrice;
import com.galtalor.android.mss.sdk.model.GaltalorServicePrice;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

import java.util.HashSet;
import java.util.Set;

public class CVRConfigFragment extends GaltalorFragment {

    /**
     * Coverage state passed to the adapter; it stays NOT_AVAILABLE unless the available service
     * asks for the emergency network.
     */
    enum LorawanCoverage {
        NOT_AVAILABLE, LOADING, COVERAGE_OK, COVERAGE_NOK, WRONG_ADDRESS
    }

    /**
     * Request code for the address-edit screen; onActivityResult reruns the coverage test only for
     * this code.
     */
    private static final int LORAWAN_TEST_REQ = 20;

    @BindView(R.id.cvr_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.cvr_price_total) TextView mPriceTxt;
    @BindView(R.id.cvr_btn_validate_offer) Button mValidateCVR;
    @BindView(com.galtalor.android.mss.R.id.progress) ProgressBar progress;

    /**
     * Read from the "service_code" argument in onCreateView; a null value makes every lookup of
     * the available service fail, so nothing is drawn or sent.
     */
    @Nullable private String serviceCode;
    /**
     * Selected CVR span, seeded from the current CVR status; updateView replaces it with the first
     * option's span when no option matches.
     */
    private int cvrSpan = 0;
    /**
     * Device ids of the cameras chosen for CVR, seeded from the ones with CVR active; compared
     * with that active set to detect changes.
     */
    private Set<String> selectedDeviceIds = new HashSet<>();
    private CVRRecyclerView.CVROptionsAdapter cvrAdapter;
    private LorawanCoverage lorawanCoverage = LorawanCoverage.NOT_AVAILABLE;

    /**
     * Stores the code under "service_code", the key onCreateView reads back.
     */
    public static CVRConfigFragment newInstance(String serviceCode) {
        CVRConfigFragment fragment = new CVRConfigFragment();
        Bundle args = new Bundle();
        args.putString("service_code", serviceCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        GaltalorSite site = Galtalor.getCurrentSite();
        // Only a successful return from the address edit counts; the state is set to LOADING and
        // drawn before the new request so the old result is not shown meanwhile.
        if (requestCode == LORAWAN_TEST_REQ && resultCode == Activity.RESULT_OK && site != null) {
            lorawanCoverage = LorawanCoverage.LOADING;
            updateView();
            loadLorawanCoverage(site);
        }
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before the adapter and button are set up below.
        ButterKnife.bind(this, view);

        serviceCode = getArguments() != null ? getArguments().getString("service_code") : null;
        GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorCurrentService currentService = site != null ? site.getCurrentService() : null;
        GaltalorAvailableService currentAvailableService = (site != null && serviceCode != null) ? site.getAvailableService(serviceCode) : null;

        // If the site, the current service or the available service for this code is missing, the
        // views are left empty and no adapter is created.
        if (site != null && currentAvailableService != null && currentService != null) {
            // The same code means the user is editing the active service, so the button reads "ok"
            // instead of "payment".
            boolean isActiveService = currentService.getCode().equals(currentAvailableService.getCode());
            cvrSpan = currentService.getCvrStatus().getCvrSpan();
            selectedDeviceIds = currentService.getCvrStatus().getDeviceIdWithCvrActive();
            // The adapter must exist before updateView, which calls its refresh.
            cvrAdapter = new CVRRecyclerView.CVROptionsAdapter(mRecyclerView, optionClickListener);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(cvrAdapter);
            mValidateCVR.setText(isActiveService ? R.string.subscription_config_cvr_screen_bt_ok : R.string.subscription_config_cvr_screen_bt_payment);

            if (currentAvailableService.isDisplayEmergencyNetwork()) {
                loadLorawanCoverage(site);
            }

            // Draws once now; the coverage request, if started, redraws again when it answers.
            updateView();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels both the checkout and the coverage requests, since each callback uses the
        // "ConfigCVR" tag.
        Galtalor.getApi().stopRequests("ConfigCVR");
    }

    @OnClick(R.id.cvr_btn_validate_offer)
    public void validateChanges() {
        GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorCurrentService currentService = site != null ? site.getCurrentService() : null;
        GaltalorAvailableService currentAvailableService = (site != null && serviceCode != null) ? site.getAvailableService(serviceCode) : null;

        if (site != null && currentAvailableService != null && currentService != null) {
            ApiParamCheckout param = new ApiParamCheckout(currentAvailableService.getCode());
            // A span of 0 sends the checkout with no CVR option and no device list.
            if (cvrSpan != 0) {
                param.addOption(ApiParamCheckoutOption.newCvrOption(cvrSpan).setDevices(selectedDeviceIds));
            }

            Galtalor.getApi().service.checkout(site.getSiteId(), param).subscribe(new ApiCallback<GaltalorCheckoutResponse>() {
                @NonNull
                @Override
                public String getTag() {
                    return "ConfigCVR";
                }

                @Override
                public void onApiLoading(boolean loading) {
                    progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
                }

                @Override
                public void onApiSuccess(@NonNull GaltalorCheckoutResponse response) {
                    // A non-empty location opens a web view on it with the reply's status;
                    // otherwise the success screen shows that status.
                    if (!TextUtils.isEmpty(response.getLocation())) {
                        getLorvivikActivity().changeFragment(WebViewFragment.Companion.getFragment(response.getLocation(), response.getStatus()));
                    } else {
                        getLorvivikActivity().changeFragment(SuccessChangeOfferFragment.newInstance(response.getStatus()));
                    }
                }

                @Override
                public void onApiError(@NonNull ApiException error) {
                    // Any API error leads to the failure screen.
                    getLorvivikActivity().changeFragment(new FailChangeOfferFragment());
                }
            });
        }
    }

    // View types: 3 = CVR span option, 4 = camera toggle, 5 = address edit
    private CVRRecyclerView.OnClickListener optionClickListener = item -> {
        switch (item.type_view) {
            case 3:
                // Choosing a span only changes cvrSpan; updateView then checks it against the
                // options and reprices.
                cvrSpan = item.span;
                updateView();
                break;
            case 4:
                GaltalorCurrentServiceCameraStatus camera = item.camera;
                // A camera is removed only when at least two are selected, so a click on the only
                // selected camera keeps it; for example with {A} a click on A leaves {A}, with {A,
                // B} it leaves {B}.
                if (selectedDeviceIds.size() >= 2 && selectedDeviceIds.contains(camera.getDeviceId())) {
                    selectedDeviceIds.remove(camera.getDeviceId());
                } else {
                    selectedDeviceIds.add(camera.getDeviceId());
                }
                updateView();
                break;
            case 5:
                // Opens the address edit; its result comes back through onActivityResult under
                // LORAWAN_TEST_REQ.
                startActivityForResult(ServicesActivity.getAddressEditIntent(getContext()), LORAWAN_TEST_REQ);
                break;
        }
    };

    /**
     * Every lookup is redone from the current site, so this can be called from any callback
     * without extra state.
     */
    private void updateView() {
        GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorCurrentService currentService = site != null ? site.getCurrentService() : null;
        GaltalorAvailableService currentAvailableService = (site != null && serviceCode != null) ? site.getAvailableService(serviceCode) : null;

        if (site != null && currentAvailableService != null && currentService != null) {
            boolean isActiveService = currentService.getCode().equals(currentAvailableService.getCode());
            GaltalorServiceCvrOption selectedOptions = null;

            // If several options share the span, the last one wins.
            for (GaltalorServiceCvrOption option : currentAvailableService.getCvrOptions()) {
                if (option.getCvrSpan() == cvrSpan) {
                    selectedOptions = option;
                }
            }
            // With no match the first option is taken and cvrSpan follows it; for example span 0
            // with options spanning 7 and 30 becomes 7.
            if (selectedOptions == null && currentAvailableService.getCvrOptions().size() > 0) {
                selectedOptions = currentAvailableService.getCvrOptions().get(0);
                cvrSpan = selectedOptions.getCvrSpan();
            }

            if (selectedOptions != null) {
                // Refresh gets the resolved option, the chosen devices and the coverage state in
                // one call.
                cvrAdapter.refresh(site, currentAvailableService, currentService, selectedOptions, selectedDeviceIds, lorawanCoverage);

                String priceText = getString(R.string.price_total);
                double totalPrice = 0;
                // The base is the price whose period is "month"; if several are, the last one
                // wins, and if none is, the base is 0.
                for (GaltalorServicePrice price : currentAvailableService.getPrices()) {
                    if (price.getPeriod().equals("month")) {
                        totalPrice = price.getPrice();
                    }
                }
                boolean firstCam = true;
                // Cameras are walked in the status list order, so the first selected one there
                // takes the first-camera price and each other one the other-camera price; for
                // example base 10, first 5, other 3 and two cameras give 18.
                for (GaltalorCurrentServiceCameraStatus camera : currentService.getCvrStatus().getCameras()) {
                    if (selectedDeviceIds.contains(camera.getDeviceId())) {
                        totalPrice += firstCam ? selectedOptions.getFirstCameraPrices().get(0).getPrice() : selectedOptions.getOtherCameraPrices().get(0).getPrice();
                        firstCam = false;
                    }
                }
                // The total is cast to float for formatting in the service currency and added
                // after the "total" label.
                priceText = new StringBuilder(priceText).append(" ").append(getString(R.string.price_per_month, Utils.getFormattedPrice((float) totalPrice, currentAvailableService.getCurrency()))).toString();
                mPriceTxt.setText(priceText);
            } else {
                // With no options at all the adapter is still refreshed, with a null option, and
                // the price text is left as it was.
                cvrAdapter.refresh(site, currentAvailableService, currentService, selectedOptions, selectedDeviceIds, lorawanCoverage);
            }

            Set<String> activeDeviceIds = currentService.getCvrStatus().getDeviceIdWithCvrActive();
            // A change is a different device set or a different span from the current CVR status.
            boolean hasChanges = !selectedDeviceIds.equals(activeDeviceIds) || cvrSpan != currentService.getCvrStatus().getCvrSpan();

            // A service other than the active one can always be validated; the active one needs a
            // change, and the button is dimmed to half opacity when disabled.
            mValidateCVR.setEnabled(!isActiveService || hasChanges);
            mValidateCVR.setAlpha(!isActiveService || hasChanges ? 1 : .5f);
        }
    }

    /**
     * Sets lorawanCoverage from the reply and redraws; callers set LOADING first when they want
     * that shown.
     */
    private void loadLorawanCoverage(@NonNull GaltalorSite site) {
        Galtalor.getApi().user.checkLorawanCoverage(site.getSiteId()).subscribe(new ApiCallback<GaltalorLorawanTestResult>() {
            @NonNull
            @Override
            public String getTag() {
                return "ConfigCVR";
            }

            @Override
            public void onApiLoading(boolean loading) {
                progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onApiSuccess(@NonNull GaltalorLorawanTestResult response) {
                lorawanCoverage = response.isLorawanTestSuccess() ? LorawanCoverage.COVERAGE_OK : LorawanCoverage.COVERAGE_NOK;
                updateView();
            }

            @Override
            public void onApiError(@NonNull ApiException error) {
                // Any error, not only a failed test, is shown as a wrong address.
                lorawanCoverage = LorawanCoverage.WRONG_ADDRESS;
                updateView();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_cvr_config;
    }
}
