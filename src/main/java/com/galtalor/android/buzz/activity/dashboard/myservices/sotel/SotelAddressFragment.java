/*
 * Fills a read-only address screen from the signed-in user and the current site, then lets the
 * user edit the address or move on to contact set-up. onCreateView binds the views, builds the
 * toolbar, fills the fields through ServiceAddressUtils and stores the completeness check in
 * addressComplete. next() reads only that stored flag. The flag is set nowhere else, so a change
 * made on SotelEditAddressFragment counts for next() only once onCreateView runs again.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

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

/**
 * First step of the Sotel set-up: shows the site's address read-only. Continuing to the first
 * contact is allowed only when the address is complete.
 */
public class SotelAddressFragment extends GaltalorFragment {

    @BindView(R.id.sotel_name) TextView mName;
    @BindView(R.id.sotel_address_1) TextView mAddress1;
    @BindView(R.id.sotel_address_2) TextView mAddress2;
    @BindView(R.id.sotel_city) TextView mCity;
    @BindView(R.id.sotel_zip_code) TextView mZipCode;
    @BindView(R.id.sotel_country) TextView mCountry;
    @BindView(R.id.sotel_complement) TextView mComplement;
    @BindView(R.id.sotel_crossstreet) TextView mCrossStreet;
    @BindView(R.id.sotel_address_container) ViewGroup mContainer;

    /**
     * Computed in onCreateView; stays false without a user or current site.
     */
    boolean addressComplete = false;

    @Override
    public @NonNull View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                      @Nullable Bundle savedInstanceState) {
        // The views bound below are looked up in this returned root, so ButterKnife.bind must come
        // after the super call; before it the bound fields are null.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Every toolbar component is added between startNewToolbar and endNewToolbar.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.offer_cops_name));
        ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, com.galtalor.android.mss.R.id.toolbar_back);
        ToolbarHelper.endNewToolbar(getActivity());

        GaltalorUser user = Galtalor.getData().getUser();
        GaltalorSite site = Galtalor.getCurrentSite();
        // Without a user or a site, the fields keep their inflated text, and next() will show the
        // bad-address error.
        if (user != null && site != null) {
            ServiceAddressUtils.fillSiteFields(user, site, mName, mAddress1, mAddress2, mCity,
                    mZipCode, mCountry, mComplement, mCrossStreet);
            // Runs after fillSiteFields and writes mCity again, so the city shown is the one set
            // here.
            ServiceAddressUtils.fillCityField(site, mCity);
            addressComplete = ServiceAddressUtils.isAddressComplete(user, site, null, false);
        }
        return rootView;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_sotel_address;
    }

    public void editAddress() {
        getLorvivikActivity().changeFragment(new SotelEditAddressFragment());
    }

    public void next() {
        if (addressComplete) {
            getLorvivikActivity().changeFragment(SotelContactSetupFragment.newInstance(true));
        } else {
            getLorvivikActivity().snackbarError(getString(R.string.offer_cops_bad_address), null);
        }
    }
}
