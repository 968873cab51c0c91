/*
 * Form for editing the current site's postal address and saving it to the server. fillFormFields
 * copies the site into the text fields and the country and state spinners. Every input gets
 * listeners from the base class so it can react to edits. isEditionModeEnabled switches between
 * the state spinner and the free-text state field by country, then compares a snapshot of the form
 * with the stored site. onToolbarValidate sends that snapshot with updateSite and goes back on
 * success. onViewCreated registers not-blank validation for address, zip and town.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment;
import com.galtalor.android.buzz.common.helper.SpinnerHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.validator.NotBlankValidation;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.UpdaterSite;

public class AxaEditAddressFragment extends GaltalorFormValidateFragment {

    @BindView(R.id.edit_address) EditText mEditAddress;
    @BindView(R.id.edit_address_more) EditText mEditAddressMore;
    @BindView(R.id.edit_zip) EditText mEditZip;
    @BindView(R.id.edit_town) EditText mEditTown;
    @BindView(R.id.edit_complement) EditText mEditComplement;
    @BindView(R.id.edit_state) EditText mEditState;
    @BindView(R.id.spinner_country) Spinner mSpinnerCountry;
    @BindView(R.id.spinner_state) Spinner mSpinnerState;
    @BindView(com.galtalor.android.mss.R.id.progress) ProgressBar progress;

    /**
     * Builds an update from the current widget values. The region comes from whichever state
     * widget is visible: with the state spinner shown and "CA" selected the region is "CA", and
     * with no selection it is ""; otherwise it is the text typed in the state field. A country of
     * "--" is treated as no country and sent as "".
     */
    private UpdaterSite getUpdater() {
        UpdaterSite updaterSite = new UpdaterSite();
        updaterSite.setAddress1(mEditAddress.getText().toString())
                .setAddress2(mEditAddressMore.getText().toString())
                .setZipCode(mEditZip.getText().toString())
                .setComplement(mEditComplement.getText().toString())
                .setCity(mEditTown.getText().toString())
                .setRegion( mSpinnerState.getVisibility() == View.VISIBLE ?
                        (mSpinnerState.getSelectedItem() == null ? "" : mSpinnerState.getSelectedItem().toString())
                        : mEditState.getText().toString())
                .setCountry(mSpinnerCountry.getSelectedItem().toString().equals("--") ?
                        "" : mSpinnerCountry.getSelectedItem().toString());
        return updaterSite;
    }

    @Override
    protected void fillFormFields() {
        GaltalorSite site = Galtalor.getCurrentSite();
        // Without a current site the form is left empty and the spinners are not populated.
        if (site != null) {
            SpinnerHelper.fillCountrySpinner(getActivity(), mSpinnerCountry,
                    R.layout.spinner_item_editmode, site.getCountry(), true);
            SpinnerHelper.fillStatesSpinner(getActivity(), mSpinnerState,
                    R.layout.spinner_item_editmode, site.getRegion());
            mEditAddress.setText(site.getAddress1());
            mEditAddressMore.setText(site.getAddress2());
            mEditTown.setText(site.getCity());
            mEditZip.setText(site.getZipCode());
            mEditComplement.setText(site.getComplement());
            mEditState.setText(site.getRegion());
        }
    }

    @Override
    public boolean isEditionModeEnabled() {
        GaltalorSite site = Galtalor.getCurrentSite();
        // The widgets are switched before getUpdater() runs below, so the region is read from the
        // widget that matches the selected country.
        if (mSpinnerCountry.getSelectedItem() != null &&
                "US".equals(mSpinnerCountry.getSelectedItem().toString())) {
            mSpinnerState.setVisibility(View.VISIBLE);
            mEditState.setVisibility(View.GONE);
        } else {
            mSpinnerState.setVisibility(View.GONE);
            mEditState.setVisibility(View.VISIBLE);
        }
        // Reports whether the form differs from the stored site; it is false when there is no
        // current site.
        return site != null && !getUpdater().isEqual(site);
    }

    @Override
    public int getTitle() {
        return R.string.emergency_app_title;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_axa_edit_site;
    }

    @Override
    public @NonNull
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        Utils.setFirstLetterCapitalizeWatcher(mEditTown);

        // Text typed into the free-text state field is forced to upper case.
        mEditState.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        Utils.setClearErrorOnTextChange(mEditAddress, mEditAddressMore, mEditZip, mEditTown,
                mEditComplement, mEditState);
        mEditAddress.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditAddressMore.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditTown.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditZip.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditState.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditComplement.addTextChangedListener(getUpdateToolbarTextWatcher());
        mSpinnerCountry.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mSpinnerState.setOnItemSelectedListener(getUpdateToolbarSpinner());

        return rootView;
    }

    @Override
    public void onEditionModeChange(boolean editMode) {
        super.onEditionModeChange(editMode);
        // The activity can be null when the fragment is detached; when it is present, its back
        // button is hidden while in edit mode and shown otherwise.
        if (getActivity() != null) {
            getActivity().findViewById(com.galtalor.android.mss.R.id.toolbar_back).setVisibility(
                    editMode ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    protected void onToolbarValidate() {
        // Errors from an earlier attempt are cleared before a new submission.
        mEditAddress.setError(null);
        mEditAddressMore.setError(null);
        mEditZip.setError(null);
        mEditTown.setError(null);
        mEditComplement.setError(null);
        mEditState.setError(null);

        GaltalorSite site = Galtalor.getCurrentSite();
        // With no current site nothing is sent and the form stays open.
        if (site != null) {
            //try to update current site with the form
            Galtalor.getApi().user.updateSite(site.getSiteId(), getUpdater()).subscribe(new ApiCallback<Object>() {
                @Override
                public void onApiError(@NonNull ApiException exception) {
                    handleServerFailure(exception);
                }

                @Override
                public void onApiLoading(boolean showLoading) {
                    // While the request runs, the progress bar is shown and the toolbar buttons
                    // are disabled, so the same form cannot be submitted twice.
                    progress.setVisibility(showLoading ? View.VISIBLE : View.INVISIBLE);
                    setToolbarClickable(!showLoading);
                }

                @NonNull
                @Override
                public String getTag() {
                    return "Buzz/ValidateFragment";
                }

                @Override
                public void onApiSuccess(@NonNull Object result) {
                    // The reply can arrive after the fragment has left its activity, so the
                    // activity is checked before leaving the screen.
                    if (getLorvivikActivity() != null) {
                        getLorvivikActivity().onBackPressedSafe();
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only address, zip and town are required; the second line, the complement and the state
        // may be left blank.
        getFormValidator().add(new NotBlankValidation(mEditAddress));
        getFormValidator().add(new NotBlankValidation(mEditZip));
        getFormValidator().add(new NotBlankValidation(mEditTown));
    }
}
