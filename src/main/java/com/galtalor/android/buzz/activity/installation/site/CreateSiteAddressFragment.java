/*
 * Second step of site creation: it gathers the street address, zip, town, state and country, then
 * hands them to CreateSiteActivity. Picking the country switches between a US state spinner and a
 * free-text state field. Pressing next runs the validator built in onViewCreated. When validation
 * succeeds, it picks an emergency number for the country, stores everything with setAddressData
 * and moves on to EmergencyNumberInfoFragment.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.SpinnerHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.validator.NotBlankValidation;
import com.galtalor.android.buzz.common.validator.ValidationListener;
import com.galtalor.android.buzz.common.validator.Validator;
import com.lorvivik.protect.sdk.model.CountryCodes;

import java.util.List;
import java.util.Map;

/**
 * Address step; it must be hosted by CreateSiteActivity.
 */
public class CreateSiteAddressFragment extends GaltalorFragment {

    @BindView(R.id.content_container)
    public ViewGroup contentContainer;
    @BindView(R.id.progress)
    public View progress;

    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.txt_header)
    public TextView mTxtHeader;
    @BindView(R.id.edit_address)
    public EditText mEditAddress;
    @BindView(R.id.edit_address_more)
    public EditText mEditAddressMore;
    @BindView(R.id.edit_zip)
    public EditText mEditZip;
    @BindView(R.id.edit_state)
    public EditText mEditState;
    @BindView(R.id.edit_town)
    public EditText mEditTown;
    @BindView(R.id.spinner_country)
    public Spinner mSpinnerCountry;
    @BindView(R.id.spinner_state)
    public Spinner mSpinnerState;
    /**
     * Created in onViewCreated, so it is null before the view exists.
     */
    public Validator validator;

    @Override
    public int getLayout() {
        return R.layout.fragment_create_site_address;
    }

    /**
     * The cast fails with ClassCastException if the fragment is hosted by any other activity.
     */
    public CreateSiteActivity getCreateSiteActivity() {
        return (CreateSiteActivity) getActivity();
    }

    /**
     * Binds views first, because the lines that follow use the bound fields. It then builds a
     * toolbar with a back button and sets up the input behaviour and the two spinners.
     */
    @Override
    @NonNull
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, rootView);

        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, R.id.toolbar_back);
        ToolbarHelper.endNewToolbar(getActivity());

        // Clears a field's validation error as soon as its text changes.
        Utils.setClearErrorOnTextChange(mEditAddress, mEditAddressMore, mEditZip, mEditState, mEditTown);
        // Upper-cases the typed state, for example "ca" becomes "CA".
        mEditState.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        Utils.setFirstLetterCapitalizeWatcher(mEditTown);
        mSpinnerCountry.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Compares the string form of the selected item with "US" to choose which state
                // input to show.
                if("US".equals(mSpinnerCountry.getSelectedItem().toString())) {
                    // Country is US -> display the US state spinner and hide the edit state field
                    mSpinnerState.setVisibility(View.VISIBLE);
                    mEditState.setVisibility(View.GONE);
                } else {
                    // Country is not US -> hide the US state spinner and show the edit state field
                    mSpinnerState.setVisibility(View.GONE);
                    mEditState.setVisibility(View.VISIBLE);
                }
            }
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }

        });
        SpinnerHelper.fillCountrySpinner(getActivity(), mSpinnerCountry, R.layout.spinner_item, null, false);
        SpinnerHelper.fillStatesSpinner(getActivity(), mSpinnerState, R.layout.spinner_item, null);

        return rootView;
    }

    /**
     * Validation results arrive in the listener set up in onViewCreated, not here.
     */
    @OnClick(R.id.btn_next)
    public void onNext() {
        validator.validate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen event each time the fragment resumes, including on return from the next
        // step.
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_SiteAddress);
    }

    /**
     * Builds the validator once the view exists. Only address, town and zip must be non-blank; the
     * extra address line and the state may be empty.
     */
    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        validator = new Validator(new ValidationListener() {
            public void onValidationFailed(@NonNull List errors) {
                Validator.Companion.displayErrors(view, errors);
            }

            public void onValidationSucceeded() {
                // Clears any leftover error markers before moving on.
                mEditAddress.setError(null);
                mEditAddressMore.setError(null);
                mEditZip.setError(null);
                mEditState.setError(null);
                mEditTown.setError(null);
                // The country spinner holds map entries, and the entry key is the country code
                // used for the emergency number lookup.
                String selectedItem = ((Map.Entry<String, String>) mSpinnerCountry.getSelectedItem()).getKey();
                // Example: "GB" gives "999"; a code in EUROPEAN_COUNTRIES, such as "FR", gives
                // "112"; any other code, such as "US", gives "911".
                String emergencyNumber = selectedItem.equals("GB") ? "999" : CountryCodes.EUROPEAN_COUNTRIES.contains(selectedItem)? "112" : "911";
                String stateText  = mEditState.getText().toString();
                // For the US, the state comes from the spinner, and the hidden text field is
                // ignored.
                if("US".equals(mSpinnerCountry.getSelectedItem().toString())) {
                    stateText = mSpinnerState.getSelectedItem().toString();
                }

                   // The emergency number is passed in the phone position of setAddressData.
                   getCreateSiteActivity().setAddressData(
                        mEditAddress.getText().toString(),
                        mEditAddressMore.getText().toString(),
                        mEditZip.getText().toString(),
                        stateText,
                        mEditTown.getText().toString(),
                        mSpinnerCountry.getSelectedItem().toString(),
                        emergencyNumber
                );
                // The activity's changeFragment also hides the keyboard.
                getCreateSiteActivity().changeFragment(new EmergencyNumberInfoFragment());
            }
        });
        validator.add(new NotBlankValidation(mEditAddress));
        validator.add(new NotBlankValidation(mEditTown));
        validator.add(new NotBlankValidation(mEditZip));
    }


}
