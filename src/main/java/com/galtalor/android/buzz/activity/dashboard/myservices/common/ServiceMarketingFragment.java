/*
 * Abstract base for service offer screens. It binds the progress bar, builds a toolbar with a
 * title and a close button, and passes subclasses the current site together with that site's
 * current and partner services. The hook runs when the view is created or when changeOffer() is
 * called, and is skipped if any of the three is missing. Subclasses supply the layout, may
 * override the title, and call enableService() or goSelectOfferActivity(); both end by finishing
 * the host activity.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.SelectOfferActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.mss.R;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentService;
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService;
import com.galtalor.android.mss.sdk.model.GaltalorServiceCopsSotel;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.UpdaterServiceCopsSotel;

public abstract class ServiceMarketingFragment extends GaltalorFragment {

    /**
     * Used both as the tag of the enableService request and as the key in stopRequests, so the two
     * must stay equal.
     */
    private static final String LOG_TAG = "Buzz/ServiceMarketing";
    @BindView(R.id.progress)
    protected ProgressBar progress;
    /**
     * Receives the toolbar close click through ToolbarHelper.inject. One instance exists per
     * fragment.
     */
    private ToolbarViews toolbarViews = new ToolbarViews();

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding runs against the view returned by super, so that layout must contain
        // R.id.progress or the bind throws.
        ButterKnife.bind(this, view);


        // Components are added between startNewToolbar and endNewToolbar in display order: the
        // title, then the close button. inject runs after the close component is added so that
        // ToolbarViews can attach its handler to toolbar_close.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), com.galtalor.android.buzz.R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(getTitleRes()));
        ToolbarHelper.addComponent(getActivity(), com.galtalor.android.buzz.R.layout.toolbar_close);
        ToolbarHelper.endNewToolbar(getActivity());

        ToolbarHelper.inject(toolbarViews, getActivity());

        return view;
    }

    @Override
    @LayoutRes
    protected abstract int getLayout();

    @StringRes
    protected int getTitleRes() {
        return com.galtalor.android.buzz.R.string.offer_cops_name;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged LOG_TAG, such as a pending enableService call, once the view is
        // gone.
        Galtalor.getApi().stopRequests(LOG_TAG);
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each lookup is guarded against a null site. The abstract hook is called only when all
        // three values are non-null, which keeps its @NonNull contract; otherwise nothing happens.
        GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorCurrentService currentService = site != null ? site.getCurrentService() : null;
        GaltalorPartnerService partnerService = site != null ? site.getPartnerService() : null;
        if (site != null && currentService != null && partnerService != null) {
            onViewCreated(site, currentService, partnerService);
        }
    }

    protected abstract void onViewCreated(@NonNull GaltalorSite site, @NonNull GaltalorCurrentService service, @NonNull GaltalorPartnerService partnerService);

    @CallSuper
    protected void changeOffer() {
        GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorCurrentService currentService = site != null ? site.getCurrentService() : null;
        GaltalorPartnerService partnerService = site != null ? site.getPartnerService() : null;
        if (site != null && currentService != null && partnerService != null) {
            onChangeOffer(site, currentService, partnerService);
        }
    }

    protected abstract void onChangeOffer(@NonNull GaltalorSite site, @NonNull GaltalorCurrentService service, @NonNull GaltalorPartnerService partnerService);

    protected void enableService(@NonNull GaltalorSite site, @NonNull String serviceId) {
        // Asks the server to set the status of serviceId on this site to "enabled".
        Galtalor.getApi().service.updateServiceCopsSotel(site.getSiteId(), serviceId, new UpdaterServiceCopsSotel()
                .setStatus("enabled"))
                .subscribe(new ApiCallback<GaltalorServiceCopsSotel>() {
                    @Override
                    public void onApiError(@NonNull ApiException exception) {
                        handleServerFailure(exception);
                    }

                    @Override
                    public void onApiLoading(boolean show) {
                        // The spinner follows the request's loading state.
                        progress.setVisibility(show ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onApiSuccess(@NonNull GaltalorServiceCopsSotel result) {
                        // The spinner stays visible after success, and the activity finishes after
                        // a 5000 ms (5 s) delay.
                        progress.setVisibility(View.VISIBLE);
                        postDelayedSafe(() -> getActivity().finish(), 5000);
                    }

                    @NonNull
                    @Override
                    public String getTag() {
                        return LOG_TAG;
                    }
                });
    }

    protected void goSelectOfferActivity(@NonNull GaltalorCurrentService service) {
        Intent intent = new Intent(getActivity(), SelectOfferActivity.class);
        // TextUtils.isEmpty is true for null as well as "", so the OFFER_DEFAULT extra is added
        // only when a linked code exists.
        if (!TextUtils.isEmpty(service.getProMonitoringStatus().getLinkedCode())) {
            intent.putExtra("OFFER_DEFAULT", service.getProMonitoringStatus().getLinkedCode());
        }
        startActivity(intent);
        // Finishing here means that backing out of offer selection does not return to this screen.
        getActivity().finish();
    }

    /**
     * A non-static inner class, so close() can reach the fragment's getActivity() and
     * getLorvivikActivity().
     */
    class ToolbarViews {
        @OnClick(com.galtalor.android.buzz.R.id.toolbar_close)
        public void close() {
            // Hides the soft keyboard before navigating back, so it does not stay open over the
            // previous screen.
            Utils.hideSoftKeyboard(getActivity());
            getLorvivikActivity().onBackPressedSafe();
        }
    }
}
