/*
 * Shows the current site's subscribed offer and the status of each service it includes, and sends
 * taps on those cells to offer selection, partner setup, CVR, LoRaWAN, invoice or card-change
 * screens. onCreateView hides the screen, registers the fragment as an ApiDataListener and calls
 * onRefresh, which asks the API for all services of the current site. That request's callback
 * handles only errors and the loading spinner; the views are filled in onDataUpdate, which reads
 * the site's current service and hands the per-service cells to updateServiceViews. Every handler
 * re-reads Galtalor.getCurrentSite() instead of caching it. Requests carry the tag
 * "Buzz/CurrentServices", which onDestroyView uses to stop them before unregistering the listener.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.myservices.axa.AxaSetupActivity;
import com.galtalor.android.buzz.activity.dashboard.myservices.invoice.InvoicesFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.sotel.SotelSetupActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.ApiDataListener;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.GaltalorData;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.ApiExceptionServer;
import com.galtalor.android.mss.sdk.model.GaltalorChangeCardUrl;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentService;
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Objects;

/**
 * Acts both as the listener for site data updates and as the pull-to-refresh handler, so a swipe
 * and the first load run the same request path.
 */
public class CurrentServicesFragment extends GaltalorFragment implements ApiDataListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.current_cvr_warning) ImageView mCurrentCVRWarn;
    @BindView(R.id.pic_current_services_cvr_desc) TextView mCurrentCVRDesc;
    @BindView(R.id.basic_offer_container) ViewGroup mBasicOfferContainer;
    @BindView(R.id.container_current_services_emergency) ViewGroup mEmergencyContainer;
    @BindView(R.id.current_emergency_warning) ImageView mCurrentEmergencyWarn;
    @BindView(R.id.pic_current_services_emergency_desc) TextView mCurrentEmergencyDesc;
    @BindView(R.id.current_offer_container) ViewGroup mCurrentOfferContainer;
    @BindView(R.id.current_offer_name) TextView mCurrentOfferName;
    @BindView(R.id.current_offer_desc) TextView mCurrentOfferDesc;
    @BindView(R.id.current_offer_warning) ImageView mCurrentOfferWarn;
    @BindView(R.id.basic_offer_name) TextView mBasicOfferName;
    @BindView(R.id.basic_offer_desc) TextView mBasicOfferDesc;
    @BindView(R.id.basic_offer_warning) ImageView mBasicOfferWarn;
    @BindView(R.id.current_pro_monitoring_warning) ImageView mCurrentProMonitorWarn;
    @BindView(R.id.pic_current_services_pro_monitoring_desc) TextView mCurrentProMonitorDesc;
    @BindView(R.id.current_services_title) TextView mMyServicesTitle;
    @BindView(R.id.current_offer_title) TextView mCurrentOfferTitle;
    @BindView(R.id.current_offer_screen) ViewGroup mScreen;
    @BindView(R.id.current_services_cvr) ViewGroup mCvrContainer;
    @BindView(R.id.invoice_container) ViewGroup mInvoiceContainer;
    @BindView(R.id.current_offer_cell) ViewGroup mCurrentOfferCell;
    @BindView(R.id.current_offer_picto) ImageView mCurrentOfferPicto;
    /**
     * The swipe layout and progress bar use ids from the SDK module's R class rather than this
     * app's R.
     */
    @BindView(com.galtalor.android.mss.R.id.swipe_to_refresh) SwipeRefreshLayout mPullToRefresh;
    /**
     * Shown only while the change-card URL request is loading.
     */
    @BindView(com.galtalor.android.mss.R.id.progress) ProgressBar progress;
    @BindView(R.id.container_current_services_none) ViewGroup mNoServicesContainer;
    @BindView(R.id.current_services_lorawan) ViewGroup mLorawanContainer;
    @BindView(R.id.current_lorawan_warning) ImageView mCurrentLoraWarning;
    @BindView(R.id.pic_current_services_lorawan_desc) TextView mLorawanDesc;
    @BindView(R.id.current_backup_sms_warning) ImageView mCurrentBackupSmsWarning;
    @BindView(R.id.pic_current_services_backup_sms_title) TextView mBackupSmsTitle;
    @BindView(R.id.pic_current_services_backup_sms_desc) TextView mBackupSmsDesc;
    @BindView(R.id.current_services_backup_sms) ViewGroup mBackupSmsContainer;
    @BindView(R.id.pic_current_services_lorawan_title) TextView mLorawanTitle;
    @BindView(R.id.change_card_cell) ViewGroup mChangeCardContainer;
    @BindView(R.id.change_card_warning) ImageView mChangeCardWarn;
    @BindView(R.id.pic_change_card_desc) TextView mChangeCardWarnExplain;
    @BindView(R.id.container_current_services_pro_monitoring) ViewGroup mProMonitorContainer;
    @BindView(R.id.current_sms_cvr_warning) ImageView mCurrentSmsCvrWarn;
    @BindView(R.id.pic_current_services_sms_cvr) ImageView mCurrentSmsCvrPic;
    @BindView(R.id.pic_current_services_sms_cvr_desc) TextView mCurrentSmsCvrDesc;
    @BindView(R.id.pic_current_services_sms_cvr_title) TextView mCurrentSmsCvrTitle;
    @BindView(R.id.container_current_services_sms_cvr) ViewGroup mSmsCvrContainer;
    @BindView(R.id.pic_current_services_emergency) ImageView mCurrentEmergencyPic;
    @BindView(R.id.pic_current_services_emergency_title) TextView mCurrentEmergencyTitle;
    @BindView(R.id.pic_current_services_pro_monitoring) ImageView mCurrentProMonitorPic;
    @BindView(R.id.pic_current_services_cvr_title) TextView mCurrentCVRTitle;

    @Override
    protected int getLayout() {
        return R.layout.fragment_current_services;
    }

    @Override
    public boolean onBackPressedDelegate() {
        // Stops the pull-to-refresh spinner before leaving, so it is not left running if a request
        // is still pending.
        stopSwipeRefreshLayout(mPullToRefresh);
        return super.onBackPressedDelegate();
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout; ButterKnife must bind before any @BindView field
        // below is touched.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        final GaltalorSite site = Galtalor.getCurrentSite();
        LorvivikAbstractActivity activity = getLorvivikActivity();

        if (activity != null) {
            ToolbarHelper.startNewToolbar(activity);
            ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title);
            ToolbarHelper.addBackComponent(activity, R.layout.toolbar_back, com.galtalor.android.mss.R.id.toolbar_back);
            // A community profile gets its own title string; a null site falls back to the regular
            // services title.
            ToolbarHelper.setToolbarTitle(activity, activity.getString((site != null && site.getProfiles().isCommunity()) ? R.string.BM_001_txt_services_community : R.string.BM_001_txt_services));
            ToolbarHelper.endNewToolbar(activity);
        }

        // Hide screen before data
        mScreen.setVisibility(View.INVISIBLE);

        // Set before onRefresh so that a later swipe reuses the same request path.
        mPullToRefresh.setOnRefreshListener(this);

        // Call to ws immediately
        Galtalor.getApi().registerApiDataListener(this);
        // The listener is registered first so that data produced by this request can reach
        // onDataUpdate.
        onRefresh();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled by the same tag that both callbacks return from getTag,
        // and the listener is then removed so onDataUpdate no longer runs against views that are
        // gone.
        Galtalor.getApi().stopRequests("Buzz/CurrentServices");
        Galtalor.getApi().unregisterApiDataListener(this);
    }

    /**
     * onPause shows the bottom navigation again and onResume hides it; both cast the host to
     * DashboardActivity, and requireNonNull throws if the fragment is detached.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((DashboardActivity) Objects.requireNonNull(getLorvivikActivity())).hideBottomNavigationView(false);
    }

    /**
     * With a site, fires the all-services request; without one, shows the empty state directly,
     * using the same container list as the else branch of onDataUpdate, so the two lists must be
     * kept in step.
     */
    @Override
    public void onRefresh() {
        final GaltalorSite site = Galtalor.getCurrentSite();
        if (site != null) {
            // No onApiSuccess override here: success is reflected through onDataUpdate, while
            // loading drives the swipe spinner and errors go to the shared failure handler.
            Galtalor.getApi().service.siteAllServices(site.getSiteId())
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onApiError(@NonNull ApiException apiException) {
                        handleServerFailure(apiException);
                    }

                    @Override
                    public void onApiLoading(boolean loading) {
                        mPullToRefresh.setRefreshing(loading);
                    }

                    @NonNull
                    @Override
                    public String getTag() {
                        return "Buzz/CurrentServices";
                    }
                });
        } else {
            mScreen.setVisibility(View.VISIBLE);
            mBasicOfferContainer.setVisibility(View.GONE);
            mEmergencyContainer.setVisibility(View.GONE);
            mCurrentOfferContainer.setVisibility(View.GONE);
            mCvrContainer.setVisibility(View.GONE);
            mInvoiceContainer.setVisibility(View.GONE);
            mLorawanContainer.setVisibility(View.GONE);
            mBackupSmsContainer.setVisibility(View.GONE);
            mChangeCardContainer.setVisibility(View.GONE);
            mSmsCvrContainer.setVisibility(View.GONE);
            mProMonitorContainer.setVisibility(View.GONE);
            mNoServicesContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the bottom navigation while this screen is visible; paired with onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity) Objects.requireNonNull(getLorvivikActivity())).hideBottomNavigationView(true);
    }

    /**
     * Opens offer selection, except while the offer status is "subscribing", when a snackbar
     * explains the pending subscription instead; nothing happens without a site or current
     * service.
     */
    @OnClick(R.id.current_offer_cell)
    public void changeOffer() {
        final GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorCurrentService currentService = null;

        if (site != null) {
            currentService = site.getCurrentService();
        }

        if (site != null && currentService != null) {
            if ("subscribing".equals(currentService.getStatus())) {
                Objects.requireNonNull(getLorvivikActivity()).snackbarInfo(getString(R.string.subscription_success_new_explain));
            } else {
                Intent intent = new Intent(getActivity(), SelectOfferActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * HKP sites go to offer selection preset to "platinum-hkp" when pro monitoring is not
     * available, otherwise to Sotel setup. Other sites need both a current and a partner service,
     * show the subscribing snackbar while subscribing, and open Sotel setup only when the provider
     * is "sotel"; any other provider does nothing.
     */
    @OnClick(R.id.container_current_services_pro_monitoring)
    void configProMonitoring() {
        final GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorCurrentService currentService = null;
        GaltalorPartnerService partnerService = null;

        if (site != null) {
            currentService = site.getCurrentService();
        }
        if (site != null) {
            partnerService = site.getPartnerService();
        }

        if (site != null && site.isHkp()) {
            if (!currentService.getProMonitoringStatus().isAvailable()) {
                Intent intent = new Intent(getActivity(), SelectOfferActivity.class);
                intent.putExtra("OFFER_DEFAULT", "platinum-hkp");
                startActivity(intent);
            } else {
                SotelSetupActivity.startActivity(site, currentService, partnerService, Objects.requireNonNull(getActivity()), false);
            }
        } else if (site != null && currentService != null && partnerService != null ) {
            if ("subscribing".equals(currentService.getStatus())) {
                Objects.requireNonNull(getLorvivikActivity())
                        .snackbarInfo(getString(R.string.subscription_success_new_explain));
            } else if (currentService.getProMonitoringStatus().getProvider().equals("sotel") && getActivity() != null){
                SotelSetupActivity.startActivity(site, currentService, partnerService, getActivity(), false);
            }
        }
    }

    /**
     * Always opens offer selection preset to "basic-hkp", with no site or status check.
     */
    @OnClick(R.id.basic_offer_container)
    void goBasic() {
        Intent intent = new Intent(getActivity(), SelectOfferActivity.class);
        intent.putExtra("OFFER_DEFAULT", "basic-hkp");
        startActivity(intent);
    }

    /**
     * Opens the CVR screen for the service code when CVR is available with at least one camera;
     * otherwise offer selection preset to "gold-hkp". For example, CVR available with zero cameras
     * still leads to the offer screen.
     */
    @OnClick(R.id.container_current_services_sms_cvr)
    void goGoldHkp() {
        final GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorCurrentService currentService = null;
        if (site != null) {
            currentService = site.getCurrentService();
        }
        if (site != null && currentService != null) {
            if (currentService.getCvrStatus().isAvailable() && currentService.getCvrStatus().getCameras().size() > 0) {
                startActivity(ServicesActivity.getCVRIntent(getActivity(), currentService.getCode()));
            } else {
                final Intent intent = new Intent(getActivity(), SelectOfferActivity.class);
                intent.putExtra("OFFER_DEFAULT", "gold-hkp");
                startActivity(intent);
            }
        }
    }

    /**
     * Acts only on HKP sites with a current service, opening offer selection preset to
     * "silver-sms-hkp"; taps on other sites are ignored.
     */
    @OnClick(R.id.current_services_backup_sms)
    void configBackupSms() {
        final GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorCurrentService currentService = null;
        if (site != null) {
            currentService = site.getCurrentService();
        }
        if (site != null && currentService != null && site.isHkp()) {
            Intent intent = new Intent(getActivity(), SelectOfferActivity.class);
            intent.putExtra("OFFER_DEFAULT", "silver-sms-hkp");
            startActivity(intent);
        }
    }

    /**
     * HKP sites go straight to the "gold" offer without checking subscription status; other sites
     * get the subscribing snackbar while subscribing, otherwise the LoRaWAN screen.
     */
    @OnClick(R.id.current_services_lorawan)
    void configLorawan() {
        final GaltalorSite site = Galtalor.getCurrentSite();
        if (site != null && site.isHkp()) {
            Intent intent = new Intent(getActivity(), SelectOfferActivity.class);
            intent.putExtra("OFFER_DEFAULT", "gold");
            startActivity(intent);
        } else {
            GaltalorCurrentService currentService = null;
            if (site != null) {
                currentService = site.getCurrentService();
            }
            if (site != null && currentService != null) {
                if ("subscribing".equals(currentService.getStatus())) {
                    Objects.requireNonNull(getLorvivikActivity())
                            .snackbarInfo(getString(R.string.subscription_success_new_explain));
                } else {
                    startActivity(ServicesActivity.getLorawanIntent(getActivity()));
                }
            }
        }
    }

    /**
     * Requires site, current service, partner service and a host activity. Only an HKP site whose
     * emergency service is unavailable is sent to the "platinum-hkp" offer; every other
     * non-subscribing case, including non-HKP sites without the service, opens AXA setup.
     */
    @OnClick(R.id.container_current_services_emergency)
    void configEmergency() {
        final GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorCurrentService currentService = null;
        GaltalorPartnerService partnerService = null;
        if (site != null) {
            currentService = site.getCurrentService();
        }
        if (site != null) {
            partnerService = site.getPartnerService();
        }
        FragmentActivity activity = getActivity();

        if (site != null && currentService != null && partnerService != null && activity != null) {
            if ("subscribing".equals(currentService.getStatus())) {
                Objects.requireNonNull(getLorvivikActivity())
                        .snackbarInfo(getString(R.string.subscription_success_new_explain));
            } else {
                if (site.isHkp() && !currentService.getEmergencyStatus().isAvailable()) {
                    Intent intent = new Intent(getActivity(), SelectOfferActivity.class);
                    intent.putExtra("OFFER_DEFAULT", "platinum-hkp");
                    startActivity(intent);
                } else {
                    AxaSetupActivity.startActivity(site, currentService, partnerService, activity);
                }
            }
        }
    }

    /**
     * The CVR screen opens in both branches only when CVR is available with at least one camera.
     * Otherwise HKP sites get the "silver-cvr-hkp" offer, and other sites get the marketing
     * screen, or the subscribing snackbar first while the offer is being subscribed.
     */
    @OnClick(R.id.current_services_cvr)
    void configCVR() {
        final GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorCurrentService currentService = null;
        if (site != null) {
            currentService = site.getCurrentService();
        }
        if (site != null && currentService != null) {
            if (site.isHkp()) {
                if (currentService.getCvrStatus().isAvailable() && currentService.getCvrStatus().getCameras().size() > 0) {
                    startActivity(ServicesActivity.getCVRIntent(getActivity(), currentService.getCode()));
                } else {
                    final Intent intent = new Intent(getActivity(), SelectOfferActivity.class);
                    intent.putExtra("OFFER_DEFAULT", "silver-cvr-hkp");
                    startActivity(intent);
                }
            } else {
                if ("subscribing".equals(currentService.getStatus())) {
                    Objects.requireNonNull(getLorvivikActivity())
                            .snackbarInfo(getString(R.string.subscription_success_new_explain));
                } else if (currentService.getCvrStatus().isAvailable() && currentService.getCvrStatus().getCameras().size() > 0) {
                    startActivity(ServicesActivity.getCVRIntent(getActivity(), currentService.getCode()));
                } else {
                    startActivity(ServicesActivity.getCVRMarketingIntent(getActivity()));
                }
            }
        }
    }

    /**
     * Swaps in the invoice list inside the host activity.
     */
    @OnClick(R.id.invoice_container)
    public void invoices() {
        Objects.requireNonNull(getLorvivikActivity()).changeFragment(new InvoicesFragment());
    }

    /**
     * Fetches a card-change URL for the site and opens it in a web view fragment; the progress bar
     * replaces the swipe spinner for this request.
     */
    @OnClick(R.id.change_card_cell)
    void changeCard() {
        final GaltalorSite site = Galtalor.getCurrentSite();
        if (site != null) {
            Galtalor.getApi().service.updateChangeCardUrl(site.getSiteId())
                    .subscribe(new ApiCallback() {
                        @Override
                        public void onApiError(@NonNull ApiException e) {
                            handleServerFailure(e);
                        }

                        @Override
                        public void onApiLoading(boolean b) {
                            progress.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
                        }

                        @Override
                        public void onApiSuccess(@NonNull Object result) {
                            // The cast assumes this call always yields a GaltalorChangeCardUrl; an
                            // empty location is turned into an unknown server error rather than
                            // opening a blank page.
                            GaltalorChangeCardUrl changeCardUrl = (GaltalorChangeCardUrl) result;
                            if (TextUtils.isEmpty(changeCardUrl.getLocation())) {
                                handleServerFailure(ApiExceptionServer.newUnknownError());
                            } else {
                                Fragment fragment = WebViewFragment.Companion.getFragment(changeCardUrl.getLocation(), "");
                                Objects.requireNonNull(getLorvivikActivity()).changeFragment(fragment);
                            }
                        }

                        @NonNull
                        @Override
                        public String getTag() {
                            return "Buzz/CurrentServices";
                        }
                    });
        }
    }

    /**
     * Each service block computes a show flag, sets its container visibility from it, and fills
     * text only when shown. The description follows one rule: not available gives the upgrade
     * text, available with a warning gives the needs-attention text, otherwise CVR shows its span
     * text and the other services show nothing.
     */
    private void updateServiceViews(@NonNull GaltalorSite site, @NonNull GaltalorCurrentService currentService) {
        // CVR
        boolean showMVR = !site.getProfiles().isCommunity() && currentService.getCvrStatus() != null && currentService.getCvrStatus().isDisplayed();
        // showMVR is always false for community profiles and also when the CVR status is missing
        // or not displayed; it is reused below for the SMS CVR cell and the section summary.
        mCvrContainer.setVisibility(showMVR ? View.VISIBLE : View.GONE);
        if (showMVR) {
            mCurrentCVRWarn.setVisibility(currentService.getCvrStatus().isWarning() ? View.VISIBLE : View.GONE);

            // Only a span of exactly 7 picks the 7-day text; any other value, such as 1 or 30,
            // falls to the 1-day text.
            int span = currentService.getCvrStatus().getCvrSpan();
            String cvrDesc = "";
            boolean available = currentService.getCvrStatus().isAvailable();
            boolean warning = currentService.getCvrStatus().isWarning();
            if (!available) {
                cvrDesc = getString(R.string.services_upgrade_for_service);
            } else if (warning) {
                cvrDesc = getString(R.string.service_needs_attention);
            } else if (span == 7){
                cvrDesc = getString(R.string.services_cvr_span_7);
            } else {
                cvrDesc = getString(R.string.services_cvr_span_1);
            }

            mCurrentCVRDesc.setText(cvrDesc);
            mCurrentCVRDesc.setVisibility(cvrDesc.length() > 0 ? View.VISIBLE : View.GONE);

            if (site.isHkp()) {
                // Non-HKP sites keep the title already present in the layout.
                mCurrentCVRTitle.setText(R.string.hkp_services_cvr_1_7);
            }
        }

        // Offre de base
        mBasicOfferContainer.setVisibility(site.isHkp() ? View.VISIBLE : View.GONE);

        // Backup SMS
        boolean showGSM = site.isHkp() && currentService.getGsmNetworkStatus() != null && currentService.getGsmNetworkStatus().isDisplayed();
        // Shown only for HKP sites whose GSM status exists and is displayed.
        mBackupSmsContainer.setVisibility(showGSM ? View.VISIBLE : View.GONE);
        if (showGSM) {
            // An available GSM service leaves the description empty; unlike the CVR block, the
            // text view's visibility is not toggled here.
            String gsmStatus = currentService.getGsmNetworkStatus().isAvailable() ? "" : getString(R.string.services_upgrade_for_service);
            mBackupSmsDesc.setText(gsmStatus);
            mCurrentBackupSmsWarning.setVisibility(currentService.getGsmNetworkStatus().isWarning() ? View.VISIBLE : View.GONE);

            mBackupSmsTitle.setText(R.string.hkp_services_back_up);
        }

        // The reverse of the SMS block: non-HKP sites only, limited to admin profiles, and driven
        // by the emergency network status.
        boolean showLorawan = !site.isHkp() && currentService.getEmergencyNetworkStatus() != null && currentService.getEmergencyNetworkStatus().isDisplayed() && site.getProfiles().isAdmin();
        mLorawanContainer.setVisibility(showLorawan ? View.VISIBLE : View.GONE);
        if (showLorawan) {
            String loraDesc = currentService.getEmergencyNetworkStatus().isAvailable() ? "" : getString(R.string.services_upgrade_for_service);
            mLorawanDesc.setText(loraDesc);
            mCurrentLoraWarning.setVisibility(currentService.getEmergencyNetworkStatus().isWarning() ? View.VISIBLE : View.GONE);
        }

        // Backup over SMS CVR
        boolean showSmsCvr = site.isHkp() && showGSM && showMVR;
        // Needs both showGSM, which already implies an HKP site, and showMVR. The description
        // follows GSM availability only, while the warning icon shows if either GSM or CVR reports
        // a warning.
        mSmsCvrContainer.setVisibility(showSmsCvr ? View.VISIBLE : View.GONE);
        if (showSmsCvr) {
            String backup = currentService.getGsmNetworkStatus().isAvailable() ? "" : getString(R.string.services_upgrade_for_service);
            mCurrentSmsCvrDesc.setText(backup);
            mCurrentSmsCvrWarn.setVisibility((currentService.getGsmNetworkStatus().isWarning() || currentService.getCvrStatus().isWarning()) ? View.VISIBLE : View.GONE);

            mCurrentSmsCvrTitle.setText(R.string.hkp_services_back_up_cvr);
        }

        // Emergency
        boolean hasEmergency = currentService.getEmergencyStatus() != null && currentService.getEmergencyStatus().isDisplayed();
        // Community profiles only see an emergency cell that is available and free of warnings;
        // displayed but unavailable or warning services are hidden for them.
        if (site.getProfiles().isCommunity()) {
            hasEmergency = hasEmergency && currentService.getEmergencyStatus().isAvailable() && !currentService.getEmergencyStatus().isWarning();
        }
        mEmergencyContainer.setVisibility(hasEmergency ? View.VISIBLE : View.GONE);
        if (hasEmergency) {
            if (site.getProfiles().isCommunity() && currentService.getEmergencyStatus().isWarning()) {
                mNoServicesContainer.setVisibility(View.VISIBLE);
                mEmergencyContainer.setVisibility(View.GONE);
            } else {
                // AXA FR sites and HKP sites get their own title, and HKP also its own icon; other
                // sites keep the layout defaults.
                if (site.isAxaFr()) {
                    mCurrentEmergencyTitle.setText(R.string.axa_services_name);
                } else if (site.isHkp()) {
                    mCurrentEmergencyTitle.setText(R.string.services_emergency_title);
                    mCurrentEmergencyPic.setImageResource(R.drawable.ic_srv_emergency);
                }

                // Uses the same description rule as CVR, but with no span text, so an available,
                // warning-free service hides the description entirely.
                mCurrentEmergencyWarn.setVisibility(currentService.getEmergencyStatus().isWarning() ? View.VISIBLE : View.GONE);
                boolean available = currentService.getEmergencyStatus().isAvailable();
                boolean warning = currentService.getEmergencyStatus().isWarning();
                String emergencyDesc = "";
                if (!available) {
                    emergencyDesc = getString(R.string.services_upgrade_for_service);
                } else if (warning) {
                    emergencyDesc = getString(R.string.service_needs_attention);
                }
                mCurrentEmergencyDesc.setText(emergencyDesc);
                mCurrentEmergencyDesc.setVisibility(emergencyDesc.length() > 0 ? View.VISIBLE : View.GONE);
            }
        }

        // Monitoring professionnel
        boolean hasProMonitor = currentService.getProMonitoringStatus() != null && currentService.getProMonitoringStatus().isDisplayed();
        // The same community filter as for emergency: only available, warning-free pro monitoring
        // is shown.
        if (site.getProfiles().isCommunity()) {
            hasProMonitor = hasProMonitor && currentService.getProMonitoringStatus().isAvailable() && !currentService.getProMonitoringStatus().isWarning();
        }
        mProMonitorContainer.setVisibility(hasProMonitor ? View.VISIBLE : View.GONE);
        if (hasProMonitor) {
            if (site.getProfiles().isCommunity() && currentService.getProMonitoringStatus().isWarning()) {
                mNoServicesContainer.setVisibility(View.VISIBLE);
                mProMonitorContainer.setVisibility(View.GONE);
            } else {
                // Same warning icon and description rule as the emergency cell.
                mCurrentProMonitorWarn.setVisibility(currentService.getProMonitoringStatus().isWarning() ? View.VISIBLE : View.GONE);
                boolean available = currentService.getProMonitoringStatus().isAvailable();
                boolean warning = currentService.getProMonitoringStatus().isWarning();
                String proMonitorDesc = "";
                if (!available) {
                    proMonitorDesc = getString(R.string.services_upgrade_for_service);
                } else if (warning) {
                    proMonitorDesc = getString(R.string.service_needs_attention);
                }
                mCurrentProMonitorDesc.setText(proMonitorDesc);
                mCurrentProMonitorDesc.setVisibility(proMonitorDesc.length() > 0 ? View.VISIBLE : View.GONE);
            }
        }

        // Mes services
        mMyServicesTitle.setText(site.getProfiles().isCommunity() ? R.string.offer_community_services : R.string.services_my_services);
        // For community profiles showMVR is always false, so the empty state depends on emergency
        // and pro monitoring alone; for example, an emergency service with a warning and no pro
        // monitoring leaves the empty state visible. Other profiles keep the empty state as set by
        // the caller and hide the section title instead when no cell is shown.
        if (site.getProfiles().isCommunity()) {
            mNoServicesContainer.setVisibility(hasEmergency || hasProMonitor || showMVR ? View.GONE : View.VISIBLE);
        } else {
            mMyServicesTitle.setVisibility((hasEmergency || hasProMonitor || showMVR) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Ignores its arguments and re-reads the current site, so any data update refreshes the whole
     * screen from the site's stored state.
     */
    @Override
    public void onDataUpdate(GaltalorData galtalorData, boolean b) {
        final GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorCurrentService currentService = null;
        if (site != null) {
            currentService = site.getCurrentService();
        }

        if (site != null && currentService != null) {
            mScreen.setVisibility(View.VISIBLE);

            // Community profiles get no offer or invoice cells; the empty state is hidden first
            // and may be shown again by updateServiceViews.
            if (site.getProfiles().isCommunity()) {
                mNoServicesContainer.setVisibility(View.GONE);
                mCurrentOfferContainer.setVisibility(View.GONE);
                mInvoiceContainer.setVisibility(View.GONE);

                updateServiceViews(site, currentService);
            } else {
                mNoServicesContainer.setVisibility(View.GONE);
                mCurrentOfferContainer.setVisibility(View.VISIBLE);
                mInvoiceContainer.setVisibility(View.VISIBLE);

                // Mon offre
                mCurrentOfferTitle.setText(R.string.services_my_offer);
                // Fills the "my offer" cell from the current service before the per-service cells
                // are updated.
                mCurrentOfferName.setText(currentService.getName());
                String status = currentService.getStatus();
                // The formatted end date is only used by the "cancelling" and "active" texts; a
                // null or unlisted status leaves the description empty.
                String endTerm = Utils.servicesProcessDate(currentService.getEndTerm(), false);
                String desc = "";
                if (status != null) {
                    switch (status) {
                        case "free":
                            desc = getString(R.string.services_status_free);
                            break;
                        case "cancelling":
                            desc = getString(R.string.services_status_cancelling, endTerm);
                            break;
                        case "subscribing":
                            desc = getString(R.string.services_status_subscribing);
                            break;
                        case "active":
                            desc = getString(R.string.services_status_active, endTerm);
                            break;
                    }
                }
                mCurrentOfferDesc.setText(desc);
                if (getContext() != null) {
                    // The picto is set only while a context is available.
                    mCurrentOfferPicto.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_service_button_picto));
                }
                // The warning icon marks an offer that is being cancelled.
                mCurrentOfferWarn.setVisibility(currentService.getStatus().equals("cancelling") ? View.VISIBLE : View.GONE);

                updateServiceViews(site, currentService);
            }

            boolean showChangeCard;
            boolean showChangeCardExplain;
            // The card-change cell is offered only for a paid service (price not zero) on sites
            // that are not AXA FR.
            showChangeCard = currentService.getPrice() != 0 && !site.isAxaFr();
            // The explanation appears when the card expires before 30 days from now, which
            // includes cards already expired. For example, a card expiring in 20 days shows it and
            // one expiring in 45 days does not; a missing or unparseable date never shows it.
            if (!TextUtils.isEmpty(currentService.getCardExpiresAt())) {
                try {
                    Calendar expireAt = com.galtalor.android.mss.sdk.Utils.iso8601ToCalendar(currentService.getCardExpiresAt());
                    Calendar expireLimit = Calendar.getInstance();
                    expireLimit.add(Calendar.DATE, 30);
                    showChangeCardExplain = expireAt.getTimeInMillis() < expireLimit.getTimeInMillis();
                } catch (ParseException e) {
                    e.printStackTrace();
                    showChangeCardExplain = false;
                }
            } else {
                showChangeCardExplain = false;
            }

            if (showChangeCard) {
                mChangeCardContainer.setVisibility(View.VISIBLE);
                // The warning icon and its explanation always share one visibility.
                mChangeCardWarn.setVisibility(showChangeCardExplain ? View.VISIBLE : View.GONE);
                mChangeCardWarnExplain.setVisibility(showChangeCardExplain ? View.VISIBLE : View.GONE);
            } else {
                mChangeCardContainer.setVisibility(View.GONE);
            }
        } else {
            // Same empty state as onRefresh uses when there is no site: every service container
            // hidden and only the no-services container shown.
            mScreen.setVisibility(View.VISIBLE);
            mBasicOfferContainer.setVisibility(View.GONE);
            mEmergencyContainer.setVisibility(View.GONE);
            mCurrentOfferContainer.setVisibility(View.GONE);
            mCvrContainer.setVisibility(View.GONE);
            mInvoiceContainer.setVisibility(View.GONE);
            mLorawanContainer.setVisibility(View.GONE);
            mBackupSmsContainer.setVisibility(View.GONE);
            mChangeCardContainer.setVisibility(View.GONE);
            mSmsCvrContainer.setVisibility(View.GONE);
            mProMonitorContainer.setVisibility(View.GONE);
            mNoServicesContainer.setVisibility(View.VISIBLE);
        }
    }
}
