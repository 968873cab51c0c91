/*
 * Home screen for the service. It shows either a waiting status or the emergency phone number, and
 * two switches that send the family and neighbor permissions to the server. It also links to
 * address editing, the phone screen and offer selection. The fragment registers as an API data
 * listener when its view is created and unregisters when the view is destroyed, also stopping its
 * tagged requests. onDataUpdate redraws from the current site's partner service. The switch
 * listeners, attached after view state restoration, call updateAuthorizedProfiles with both switch
 * states.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.SelectOfferActivity;
import com.galtalor.android.buzz.activity.dashboard.myservices.common.ServiceHomeUtils;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.ApiDataListener;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.GaltalorData;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService;
import com.galtalor.android.mss.sdk.model.GaltalorServiceAxa;
import com.galtalor.android.mss.sdk.model.GaltalorServiceAxaContact;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.UpdaterServiceAxa;
import com.galtalor.android.mss.sdk.model.UpdaterServiceAxaContact;
import com.lorvivik.ui.component.common.QuietSwitchCompat;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class AxaHomeFragment extends GaltalorFragment implements ApiDataListener {

    /**
     * Holder for the toolbar's close button; ToolbarHelper.inject binds it after the toolbar is
     * built.
     */
    private ToolbarViews toolbarViews = new ToolbarViews();

    @BindView(R.id.axa_number) TextView mNumber;
    @BindView(R.id.axa_number_container) LinearLayout mNumberContainer;
    @BindView(R.id.axa_family_switch) QuietSwitchCompat mFamilySwitch;
    @BindView(R.id.axa_neighbor_switch) QuietSwitchCompat mNeighborSwitch;
    @BindView(com.galtalor.android.mss.R.id.progress) ProgressBar progress;
    @BindView(R.id.axa_home_disable_container) LinearLayout mChangeOfferContainer;
    @BindView(R.id.axa_home_change_address_container) LinearLayout mEditAddressContainer;
    @BindView(R.id.axa_waiting_status) TextView mWaiting;

    @Override
    public @NonNull
    View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        ToolbarHelper.startNewToolbar(Objects.requireNonNull(getActivity()));
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.emergency_app_title));
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_close);
        ToolbarHelper.endNewToolbar(getActivity());
        // Injection must follow endNewToolbar so that the close component is already in the
        // toolbar.
        ToolbarHelper.inject(toolbarViews, getActivity());
        // From here on onDataUpdate can be called; the matching unregister is in onDestroyView.
        Galtalor.getApi().registerApiDataListener(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping requests with this tag cancels updateAuthorizedProfiles calls still in flight,
        // because their callback uses the same tag.
        Galtalor.getApi().stopRequests("AxaHomeFragment");
        Galtalor.getApi().unregisterApiDataListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_axa_home;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Listeners are attached only after the super call, so checks restored from saved state do
        // not send an update. Each listener passes its own new value together with the other
        // switch's current state: turning family on while neighbor is on calls
        // updateAuthorizedProfiles(true, true).
        mFamilySwitch.setOnCheckedChangeListener((buttonView, isChecked)
                -> updateAuthorizedProfiles(mNeighborSwitch.isChecked(), isChecked));
        mNeighborSwitch.setOnCheckedChangeListener((buttonView, isChecked)
                -> updateAuthorizedProfiles(isChecked, mFamilySwitch.isChecked()));
    }

    @OnClick(R.id.axa_home_change_address_container)
    void changeAddress() {
        Objects.requireNonNull(getLorvivikActivity()).changeFragment(new AxaEditAddressFragment());
    }

    @OnClick(R.id.axa_number_container)
    void displayPhoneSreen() {
        Objects.requireNonNull(getLorvivikActivity()).changeFragment(new AxaPhoneFragment());
    }

    @OnClick(R.id.axa_home_disable_container)
    public void changeOffer() {
        startActivity(new Intent(getActivity(), SelectOfferActivity.class));
        // The current activity is finished, so going back from offer selection does not return to
        // this screen.
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void onDataUpdate(GaltalorData result, boolean showLoading) {
        GaltalorSite site = Galtalor.getCurrentSite();
        GaltalorPartnerService partnerService = site != null ? site.getPartnerService() : null;
        // With no site or no partner service, the views keep what they last showed.
        if (partnerService != null) {
            // In the "waiting" status the number row is hidden in favour of the waiting message;
            // any other status shows the emergency phone.
            if (partnerService.getAxa().getStatus().equals("waiting")) {
                mWaiting.setVisibility(View.VISIBLE);
                mNumberContainer.setVisibility(View.GONE);
            } else {
                mWaiting.setVisibility(View.GONE);
                mNumberContainer.setVisibility(View.VISIBLE);
                ServiceHomeUtils.INSTANCE.displayPhone(
                        partnerService.getAxa().getData().getEmergencyPhone(), mNumber
                );
            }

            // Server values are applied to the switches on each data update, overwriting local
            // state that differs.
            mFamilySwitch.setCheckedSilent(partnerService.getAxa().getData().isFamilyAuthorized());
            mNeighborSwitch.setCheckedSilent(
                    partnerService.getAxa().getData().isNeighborAuthorized()
            );
        }
    }

    /**
     * Met a jour de suite la jouer a distance avec les profiles juste vu scoche
     *
     * @param neighborChecked si la jouer a distance de voisin est  activee
     * @param familyChecked   si la jouer a distance de familiale  est activee
     */
    private void updateAuthorizedProfiles(boolean neighborChecked, boolean familyChecked) {
        // With no current site no request is made and the switches keep their new positions.
        GaltalorSite site = Galtalor.getCurrentSite();
        if (site != null) {
            // create updater
            List<String> profiles = GaltalorServiceAxaContact.buildAuthorizedProfiles(neighborChecked,
                    familyChecked);
            // Only the authorized profiles are set in the update, built from both flags together.
            UpdaterServiceAxa updaterServiceAxa = new UpdaterServiceAxa().setData(
                    new UpdaterServiceAxaContact().setAuthorizedProfiles(profiles));
            Galtalor.getApi().service.updateServiceAxa(site.getSiteId(), updaterServiceAxa).subscribe(
                    new ApiCallback<GaltalorServiceAxa>() {

                        @Override
                        public void onApiError(@NonNull ApiException exception) {
                            handleServerFailure(exception);
                        }

                        @Override
                        public void onApiLoading(boolean showLoading) {
                            // The progress bar follows the request's loading state; unlike the
                            // edit form, the switches stay usable meanwhile.
                            progress.setVisibility(showLoading ? View.VISIBLE : View.INVISIBLE);
                        }

                        @NonNull
                        @Override
                        public String getTag() {
                            // Must match the tag passed to stopRequests in onDestroyView for
                            // cancellation to reach this request.
                            return "AxaHomeFragment";
                        }
                    });
        }
    }

    /**
     * An inner class, so back() can reach the enclosing fragment's getActivity().
     */
    class ToolbarViews {
        // closes the screen from the toolbar close button
        void back() {
            // The keyboard is hidden before the activity finishes.
            Utils.hideSoftKeyboard(getActivity());
            Objects.requireNonNull(getActivity()).finish();
        }
    }

}
