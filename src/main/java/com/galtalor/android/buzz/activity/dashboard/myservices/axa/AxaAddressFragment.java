/*
 * Shows the current site's address and the responsible person's name read-only, and lets the user
 * either open the address edit form or move on to the users setup step. onCreateView binds the
 * views and builds a toolbar with a title and a back button. It then fills the fields from the
 * SDK's user and current site and stores whether the address is complete in addressComplete.
 * next() reads that flag to choose between advancing and showing an error.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.common.ServiceAddressUtils;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorUser;

public class AxaAddressFragment extends GaltalorFragment {

    @BindView(R.id.axa_name) TextView mName;
    @BindView(R.id.axa_address_1) TextView mAddress1;
    @BindView(R.id.axa_address_2) TextView mAddress2;
    @BindView(R.id.axa_complement) TextView mComplement;
    @BindView(R.id.axa_city) TextView mCity;
    @BindView(R.id.axa_zip_code) TextView mZipCode;
    @BindView(R.id.axa_country) TextView mCountry;
    @BindView(R.id.axa_address_container) ViewGroup mContainer;

    /**
     * Set only in onCreateView, so it reflects the address as it was when the view was built; it
     * stays false when the user or site is missing, which makes next() show the bad address error.
     */
    boolean addressComplete = false;

    @Override
    public @NonNull
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before the ButterKnife fields below are read, otherwise they are
        // still null.
        ButterKnife.bind(this, rootView);
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.emergency_app_title));
        ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, com.galtalor.android.mss.R.id
                .toolbar_back);
        ToolbarHelper.endNewToolbar(getActivity());

        // update l'adresse et le nom du responsable avec ceux du site
        GaltalorUser user = Galtalor.getData().getUser();
        GaltalorSite site = Galtalor.getCurrentSite();
        // With no user or no current site, the fields keep their layout defaults and the address
        // counts as incomplete.
        if (user != null && site != null) {
            ServiceAddressUtils.fillSiteFields(user, site, mName, mAddress1, mAddress2, mCity,
                    mZipCode, mCountry, mComplement, null);
            ServiceAddressUtils.fillCityField(site, mCity);
            addressComplete = ServiceAddressUtils.isAddressComplete(user, site, null, false);
        }

        return rootView;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_axa_address;
    }

    @OnClick(R.id.address_edit)
    public void editAddress() {
        getLorvivikActivity().changeFragment(new AxaEditAddressFragment());
    }

    @OnClick(com.galtalor.android.mss.R.id.btn_next)
    public void next() {
        // Only a complete address lets the flow continue; otherwise the user stays here with an
        // error snackbar.
        if (addressComplete) {
            getLorvivikActivity().changeFragment(new AxaSetupUsersFragment());
        } else {
            getLorvivikActivity().snackbarError(getString(R.string.offer_cops_bad_address), null);
        }
    }

}
