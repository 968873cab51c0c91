/*
 * Edits the current site's address and name for the cops setup. onCreateView inflates the form and
 * builds the toolbar. onViewCreatedSafe then snapshots the site values, fills the fields and
 * attaches change listeners and the validator. Each edit reruns the change checks, which switch
 * the toolbar between back only and clear plus validate. Validate runs the validator, and its
 * success listener drives the network calls. Those calls read the site from CurrentSession and
 * read and replace the cops service cached in ServicesContext.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.ServicesContext;
import com.galtalor.android.buzz.common.helper.CapitalizeFirstLetterHelper;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.SpinnerHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.lorvivik.protect.components.common.TintableImageView;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.CopsContacts;
import com.galtalor.android.buzz.core.dao.CopsService;
import com.galtalor.android.buzz.core.dao.Site;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

/**
 * Edits the current site's address and name in the cops setup flow. Saving is chained: if the
 * address or the name differs from the values loaded at start, the site is saved and the user reloaded first.
 * The cops service is then sent as "incomplete", but on that path only when the name also changed.
 */
public class CopsEditAddressFragment extends GaltalorFragment {
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.edit_name) EditText mEditName;
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.edit_address) EditText mEditAddress;
    @BindView(R.id.edit_address_more) EditText mEditAddressMore;
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.edit_zip) EditText mEditZip;
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.edit_town) EditText mEditTown;
    /**
     * The country spinner decides which state input is shown; getSelectedState reads whichever of
     * the state spinner or the state text field is visible.
     */
    @BindView(R.id.spinner_country) Spinner mSpinnerCountry;
    @BindView(R.id.spinner_state) Spinner mSpinnerState;
    @BindView(R.id.edit_state) EditText mEditState;
    @BindView(R.id.edit_cross_street) TextView mEditCrossStreet;
    @BindView(R.id.edit_complement) EditText mEditComplement;
    /**
     * Snapshot of the site taken in onViewCreatedSafe, with nulls stored as empty strings, so a
     * null site value and an empty field compare as equal in isAddressChanged.
     */
    private HashMap<String,String> siteValues;
    /**
     * Bound to views that live in the activity's toolbar, not in this fragment's layout;
     * updateToolbarButtons reads its fields, so it must be injected in onCreateView before any
     * change callback fires.
     */
    private ToolbarViews toolbarViews = new ToolbarViews();

    /**
     * Created in onViewCreatedSafe; next() calls validate() on it, and the result arrives in
     * validationListener.
     */
    private Validator validator;
    private Validator.ValidationListener validationListener = new Validator.ValidationListener() {

        @Override
        public void onValidationSucceeded() {
            // Clears leftover errors from an earlier failed validation before the save starts.
            mEditName.setError(null);
            mEditAddress.setError(null);
            mEditAddressMore.setError(null);
            mEditZip.setError(null);
            mEditTown.setError(null);
            mEditComplement.setError(null);
            mEditCrossStreet.setError(null);
            mEditState.setError(null);
            // Every path below ends in a success or failure callback that dismisses this dialog.
            DialogHelper.displayProgressDialog(getActivity());
            // An unchanged address and name skip changeSiteInfo and go straight to the cops service
            // update in the else branch.
            if (isAddressChanged() || isNameChanged()) {
                // captured now, used once the site and the user have been saved and reloaded
                final boolean nameChanged = isNameChanged();
                // Compared with the site's stored zip rather than the snapshot; a null stored
                // zip_code never equals the text, so in that case the authorities are always
                // cleared.
                String code = mEditZip.getText().toString();
                if (!code.equals(CurrentSession.getCurrentSite().zip_code)) {
                    ServicesContext.getInstance().clearAuthorities();
                }
                // Label, timezone and police phone number are resent from the current site
                // unchanged; the name is sent only when edited. State comes from whichever state
                // widget is visible.
                ApplicationBuzz.getApiClient().changeSiteInfo(CurrentSession.getCurrentSite().site_id,
                        CurrentSession.getCurrentSite().label,
                        nameChanged ? mEditName.getText().toString() : null,
                        CurrentSession.getCurrentSite().timezone,
                        mEditAddress.getText().toString(),
                        mEditAddressMore.getText().toString(),
                        mEditZip.getText().toString(),
                        mEditTown.getText().toString(),
                        getSelectedState(),
                        mSpinnerCountry.getSelectedItem().toString(),
                        CurrentSession.getCurrentSite().police_phone_number,
                        mEditCrossStreet.getText().toString(),
                        mEditComplement.getText().toString(),
                        new ApiCallback(CopsEditAddressFragment.this) {
                            @Override
                            public void onSuccessSafe(Object object) {
                                // Nested callbacks keep the order: the user is fetched only after
                                // the site save succeeds, and a failure at any step stops the
                                // chain.
                                ApplicationBuzz.getApiClient().getCurrentUser(new ApiCallback(CopsEditAddressFragment.this) {
                                    @Override
                                    public void onSuccessSafe(Object object) {
                                        if (nameChanged) {
                                            // An empty CopsService and CopsContacts are created
                                            // when missing so that updateCopsService always gets a
                                            // non-null service with non-null data.
                                            if (ServicesContext.getInstance().getPartners().cops == null) {
                                                ServicesContext.getInstance().getPartners().cops = new CopsService();
                                            }
                                            if (ServicesContext.getInstance().getPartners().cops.data == null) {
                                                ServicesContext.getInstance().getPartners().cops.data = new CopsContacts();
                                            }
                                            ApplicationBuzz.getApiClient().updateCopsService(CurrentSession.getCurrentSite().site_id,
                                                    ServicesContext.getInstance().getPartners().cops,
                                                    "incomplete",
                                                    new ApiCallback(CopsEditAddressFragment.this) {
                                                        @Override
                                                        public void onSuccessSafe(Object object) {
                                                            // The server's returned service replaces the cached
                                                            // one, so later screens read the saved state.
                                                            CopsService service = (CopsService) object;
                                                            Log.e("CopsEditSiteFragment", "success update cops " + service.toString());
                                                            ServicesContext.getInstance().getPartners().cops = service;
                                                            DialogHelper.dismissProgressDialog();
                                                            // Leaves the screen only after the whole chain has
                                                            // succeeded; a failure keeps the form open with its
                                                            // edits.
                                                            getGaltalorActivity().onBackPressedSafe();
                                                        }

                                                        @Override
                                                        public void onFailureSafe(int errorCode, String json, JSONObject error) {
                                                            DialogHelper.dismissProgressDialog();
                                                            // The dialog is dismissed before handing the error
                                                            // to handleServerFailure, as on every failure path.
                                                            handleServerFailure(errorCode, json, error);
                                                        }
                                                    });
                                        }
                                        else {
                                            // With only the address changed, no cops update is
                                            // sent, and the screen closes after the user reload.
                                            DialogHelper.dismissProgressDialog();
                                            getGaltalorActivity().onBackPressedSafe();
                                        }
                                    }

                                    @Override
                                    public void onFailureSafe(int errorCode, String json, JSONObject error) {
                                        DialogHelper.dismissProgressDialog();
                                        handleServerFailure(errorCode, json, error);
                                    }
                                });
                            }

                            @Override
                            public void onFailureSafe(int errorCode, String json, JSONObject error) {
                                DialogHelper.dismissProgressDialog();
                                handleServerFailure(errorCode, json, error);
                            }
                        });
            }
            else {
                // Address and name unchanged: only the cops service is updated.
                if (ServicesContext.getInstance().getPartners().cops == null) {
                    // Same null guards as in the chained path, because the cached partners may not
                    // hold a cops service yet.
                    ServicesContext.getInstance().getPartners().cops = new CopsService();
                }
                if (ServicesContext.getInstance().getPartners().cops.data == null) {
                    ServicesContext.getInstance().getPartners().cops.data = new CopsContacts();
                }
                ApplicationBuzz.getApiClient().updateCopsService(CurrentSession.getCurrentSite().site_id,
                        ServicesContext.getInstance().getPartners().cops,
                        "incomplete",
                        new ApiCallback(CopsEditAddressFragment.this) {
                            @Override
                            public void onSuccessSafe(Object object) {
                                CopsService service = (CopsService) object;
                                Log.e("CopsEditSiteFragment", "success update cops " + service.toString());
                                ServicesContext.getInstance().getPartners().cops = service;
                                DialogHelper.dismissProgressDialog();
                                getGaltalorActivity().onBackPressedSafe();
                            }

                            @Override
                            public void onFailureSafe(int errorCode, String json, JSONObject error) {
                                DialogHelper.dismissProgressDialog();
                                handleServerFailure(errorCode, json, error);
                            }
                        });

            }

        }

        @Override
        public void onValidationFailed(List<ValidationError> errors) {
            // No request is made on failure; the errors are shown on the offending fields.
            ValidatorHelper.displayEditTextError(getActivity(), errors);
        }
    };

    /**
     * Inflates the form and builds the activity toolbar as title, validate, clear and back
     * components. ToolbarHelper.inject then binds toolbarViews, so it follows the addComponent
     * calls that create the toolbar_validate, toolbar_clear and toolbar_back views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cops_edit_site, container, false);
        ButterKnife.bind(this, view);

        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.offer_cops_name));
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_validate_orange);
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_clear);
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_back);
        ToolbarHelper.endNewToolbar(getActivity());
        ToolbarHelper.inject(toolbarViews, getActivity());
        return view;
    }

    /**
     * Only afterTextChanged acts: every text change in a watched field recomputes the toolbar
     * buttons.
     */
    private TextWatcher addressTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateToolbarButtons();
        }
    };
    /**
     * Shared by the country and state spinners. Any selection refreshes the toolbar, and the
     * country decides the state input: with "US" the state spinner shows and the free-text state
     * is hidden and emptied, and any other country shows the free-text field instead.
     */
    private AdapterView.OnItemSelectedListener spinnerItemListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            updateToolbarButtons();
            if ("US".equals(mSpinnerCountry.getSelectedItem().toString())) {
                mSpinnerState.setVisibility(View.VISIBLE);
                mEditState.setVisibility(View.GONE);
                mEditState.setText("");
            }
            else {
                mSpinnerState.setVisibility(View.GONE);
                mEditState.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            updateToolbarButtons();
        }
    };
    /**
     * Snapshots the site and fills the fields before the text watchers are attached, so the
     * initial setText calls do not trigger updateToolbarButtons.
     */
    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User currentSession) {
        super.onViewCreatedSafe(view, savedInstanceState, currentSession);
        Site site = CurrentSession.getCurrentSite();
        siteValues = new HashMap<>();
        siteValues.put("name" , site.label == null ? "" :  site.label);
        siteValues.put("address" , site.address1 == null ? "" :  site.address1);
        siteValues.put("address_more" , site.address2 == null ? "" :  site.address2);
        siteValues.put("address_zip" , site.zip_code == null ? "" :  site.zip_code);
        siteValues.put("complement" , site.complement == null ? "" :  site.complement);
        siteValues.put("crossstreet" , site.crosstreet == null ? "" :  site.crosstreet);
        siteValues.put("address_town" , site.city == null ? "" :  site.city);
        siteValues.put("state" , site.region == null ? "" :  site.region);
        siteValues.put("country" , site.country == null ? "" :  site.country);

        fillFields();


        mEditAddress.addTextChangedListener(addressTextWatcher);
        mEditAddressMore.addTextChangedListener(addressTextWatcher);
        mEditName.addTextChangedListener(addressTextWatcher);
        mEditTown.addTextChangedListener(addressTextWatcher);
        mEditZip.addTextChangedListener(addressTextWatcher);
        mEditState.addTextChangedListener(addressTextWatcher);
        mEditComplement.addTextChangedListener(addressTextWatcher);
        mEditCrossStreet.addTextChangedListener(addressTextWatcher);

        mSpinnerCountry.setOnItemSelectedListener(spinnerItemListener);
        mSpinnerState.setOnItemSelectedListener(spinnerItemListener);
        // Free-text state input is forced to upper case as it is typed.
        mEditState.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        CapitalizeFirstLetterHelper.setWatcher(mEditTown);
        validator = new Validator(this);
        validator.setValidationListener(validationListener);
        final CopsEditAddressFragment fragment = this;
        // Extra rule on the zip: with "US" selected the zip must be non-empty, and with any other
        // country this rule passes whatever the text.
        validator.put(mEditZip, new QuickRule() {
            @Override
            public boolean isValid(View view) {
                return isZipValid((EditText) view);
            }

            @Override
            public boolean isValid(Object value) {
                // The Object overload also casts to EditText, so it expects to be handed the zip
                // view itself.
                return isZipValid((EditText) value);
            }

            private boolean isZipValid(EditText value) {
                return (!"US".equals(mSpinnerCountry.getSelectedItem().toString())) || (!TextUtils.isEmpty(value.getText().toString()));
            }

            @Override
            public String getMessage(Context context) {
                return fragment.getString(R.string.err_this_field_mandatory);
            }


        });
        // Hides the setup activity's header while this form is shown.
        CopsSetupActivity.getCopsActivity(getActivity()).setHeaderVisibility(View.GONE);
        DialogHelper.dismissProgressDialog();
    }

    /**
     * Uses the site name, or when it is empty the session user's first and last names joined by a
     * space; a null part appears as the text "null".
     */
    private static String getSiteName(){
        return (TextUtils.isEmpty(CurrentSession.getCurrentSite().name))
                ? (CurrentSession.getSessionUser().firstname + " " + CurrentSession.getSessionUser().lastname)
                : CurrentSession.getCurrentSite().name;
    }
    /**
     * Fills the form from the live current site, not from siteValues; clear() calls it again to
     * restore the stored values.
     */
    private void fillFields() {
        UxHelper.setClearErrorOnTextChange(mEditName,mEditAddress,mEditAddressMore,mEditZip,mEditTown,mEditComplement,mEditState);
        Site site = CurrentSession.getCurrentSite();
        mEditAddress.setText(site.address1);
        mEditAddressMore.setText(site.address2);
        mEditName.setText(getSiteName());
        mEditTown.setText(site.city);
        mEditZip.setText(site.zip_code);
        mEditState.setText(site.region);
        mEditComplement.setText(site.complement);
        mEditCrossStreet.setText(site.crosstreet);
        SpinnerHelper.fillCountrySpinner(getActivity(),mSpinnerCountry, R.layout.spinner_item_editmode,site.country,true);
        SpinnerHelper.fillStatesSpinner(getActivity(),mSpinnerState,R.layout.spinner_item_editmode,site.region);
    }

    /**
     * Uses non-short-circuit | so every comparison is evaluated. For example, a stored state ""
     * with "CA" selected in the visible state spinner returns true even when all other fields
     * match.
     */
    private boolean isAddressChanged(){
        // an empty stored country and the "--" placeholder count as the same country
        return !siteValues.get("address").equals(mEditAddress.getText().toString())  |
                !siteValues.get("address_more").equals(mEditAddressMore.getText().toString()) |
                !siteValues.get("complement").equals(mEditComplement.getText().toString())|
                !siteValues.get("crossstreet").equals(mEditCrossStreet.getText().toString())|
                !siteValues.get("address_zip").equals(mEditZip.getText().toString())|
                !siteValues.get("address_town").equals(mEditTown.getText().toString())|
                !siteValues.get("state").equals(getSelectedState())|
                !(siteValues.get("country").equals(mSpinnerCountry.getSelectedItem().toString()) || (siteValues.get("country").equals("") && mSpinnerCountry.getSelectedItem().toString().equals("--")));
    }

    /**
     * Compares against getSiteName, the same value fillFields put in the field, so a shown
     * fallback user name left as it is counts as unchanged.
     */
    private boolean isNameChanged() {
        return !getSiteName().equals(mEditName.getText().toString());
    }
    /**
     * With no change, only back is visible; with any change, back is hidden and clear and validate
     * are shown.
     */
    private void updateToolbarButtons() {

        boolean cancelMode = !isAddressChanged()  && !isNameChanged(); // no changes => cancel
        toolbarViews.mToolBarBack.setVisibility(cancelMode ? View.VISIBLE : View.INVISIBLE);
        toolbarViews.mToolBarClear.setVisibility(cancelMode ? View.INVISIBLE : View.VISIBLE);
        toolbarViews.mToolBarValidate.setVisibility(cancelMode ? View.INVISIBLE : (getActivity()==null ? View.VISIBLE : View.VISIBLE) );

    }

    /**
     * The cross street is a TextView edited through an input dialog prefilled with its current
     * text; its setText fires addressTextWatcher, so the toolbar updates after input.
     */
    @OnClick(R.id.edit_cross_street)
    public void editCrossStreet() {
        final CopsEditAddressFragment fragment = this;
        DialogHelper.displayInputDialog(getActivity(),
                getActivity().getString(R.string.emergency_field_address_cross_street),
                mEditCrossStreet.getText().toString(),
                new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog materialDialog, CharSequence charSequence) {
                        mEditCrossStreet.setText(charSequence.toString());
                        UxHelper.hideSoftKeyboard(fragment.getActivity());
                    }
                });
    }

    /**
     * Holder for toolbar views that sit outside the fragment layout. It is bound through
     * ToolbarHelper.inject, and its click methods are called by its generated binding.
     */
    class ToolbarViews {
        @BindView(R.id.toolbar_validate) TintableImageView mToolBarValidate;
        @BindView(R.id.toolbar_clear) TintableImageView mToolBarClear;
        @BindView(R.id.toolbar_back) ImageView mToolBarBack;

        /**
         * Asks for confirmation first; the positive button then refills every field from the
         * current site, hides the keyboard and refreshes the toolbar, which returns it to
         * back-only mode.
         */
        @OnClick(R.id.toolbar_clear)
        public void clear() {
            DialogHelper.displayCustomDialog(CopsEditAddressFragment.this.getActivity(),
                    R.string.DeviceSettingsEraseMod,
                    R.string.DeviceSettingsEraseModValid,
                    R.string.btnCancel,
                    true,
                    new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            super.onPositive(dialog);
                            fillFields();
                            UxHelper.hideSoftKeyboard(getActivity());
                            updateToolbarButtons();

                        }
                    });
        }

        /**
         * Only starts validation; saving continues in validationListener.onValidationSucceeded
         * when all rules pass.
         */
        @OnClick(R.id.toolbar_validate)
        public void next() {
            UxHelper.hideSoftKeyboard(getActivity());
            validator.validate();
        }
        /**
         * Leaves without saving; this button shows only when nothing has changed.
         */
        @OnClick(R.id.toolbar_back)
        public void back() {
            UxHelper.hideSoftKeyboard(getActivity());
            getGaltalorActivity().onBackPressedSafe();
        }
    }

    /**
     * Reads the visible state input: the spinner's selected item, or "" when it has none,
     * otherwise the free-text field. For example, with a non-US country, typed "ON" returns "ON".
     */
    private String getSelectedState(){
        String res ="";
        if(mSpinnerState.getVisibility() == View.VISIBLE){
            res =(mSpinnerState.getSelectedItem() == null) ? "" : mSpinnerState.getSelectedItem().toString();
        }
        else{
            res = mEditState.getText().toString();
        }
        return res;
    }

}
