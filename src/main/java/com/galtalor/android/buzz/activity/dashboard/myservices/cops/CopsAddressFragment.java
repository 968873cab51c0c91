/*
 * onCreateView inflates the layout and builds a toolbar holding only a title. onViewCreatedSafe
 * runs with the signed-in user, fills the name and address lines from the current session's site,
 * and records whether the address is complete. next reads that flag to choose between the contact
 * step and an error. The edit button opens CopsEditAddressFragment.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.core.dao.Site;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;

/**
 * First step of the cops set-up: shows the site's address read-only. Continuing to the first
 * contact is allowed only when the address has its street, city, zip code and country.
 */
public class CopsAddressFragment extends GaltalorFragment {

    @BindView(R.id.cops_name) TextView mName;
    @BindView(R.id.cops_address_1) TextView mAddress1;
    @BindView(R.id.cops_address_2) TextView mAddress2;
    @BindView(R.id.cops_city) TextView mCity;
    @BindView(R.id.cops_zip_code) TextView mZipCode;
    @BindView(R.id.cops_country) TextView mCountry;
    @BindView(R.id.cops_complement) TextView mComplement;
    @BindView(R.id.cops_crossstreet) TextView mCrossStreet;
    @BindView(R.id.cops_address_container) ViewGroup mContainer;

    /**
     * This stays false until onViewCreatedSafe runs, so a tap on next before then shows the error.
     */
    private boolean addressComplete = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cops_address, container, false);
        ButterKnife.bind(this, view);

        // The toolbar calls run start, add component, set title, end, so the title is set on the
        // component just added.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.offer_cops_name));
        ToolbarHelper.endNewToolbar(getActivity());
        return view;
    }

    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User me) {
        super.onViewCreatedSafe(view, savedInstanceState, me);
        Site site = CurrentSession.getCurrentSite();
        mName.setText(me.firstname + " " + me.lastname);
        show(mAddress1, site.address1);
        show(mAddress2, site.address2);
        show(mCity, site.city);
        show(mZipCode, site.zip_code);
        show(mCountry, site.country);
        show(mComplement, site.complement);
        show(mCrossStreet, site.crosstreet);
        addressComplete = !TextUtils.isEmpty(site.address1) && !TextUtils.isEmpty(site.city)
                && !TextUtils.isEmpty(site.zip_code) && !TextUtils.isEmpty(site.country);
    }

    /**
     * Empty values hide their line.
     */
    private static void show(TextView view, String value) {
        // TextUtils.isEmpty is true for both null and "".
        if (TextUtils.isEmpty(value)) {
            // Nothing here sets a view back to VISIBLE, so a shown line relies on the layout's
            // initial visibility.
            view.setVisibility(View.GONE);
        } else {
            view.setText(value);
        }
    }

    @OnClick(R.id.address_edit)
    public void editAddress() {
        // The completeness flag changes only when onViewCreatedSafe runs again for this fragment.
        getGaltalorActivity().changeFragment(new CopsEditAddressFragment());
    }

    @OnClick(R.id.btn_next)
    public void next() {
        // When the flag is false, the user stays on this step and sees an error snackbar.
        if (addressComplete) {
            getGaltalorActivity().changeFragment(CopsContactSetupFragment.getContactFragment(true));
        } else {
            SnackbarHelper.displayError(R.string.offer_cops_bad_address, null, getActivity());
        }
    }
}
