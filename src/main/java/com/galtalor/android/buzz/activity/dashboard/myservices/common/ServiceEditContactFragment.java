/*
 * Base form for editing one emergency-service contact of the current site. Subclasses supply the
 * initial contact, contact 1 for comparison, the phone country and the final onValidate step. The
 * KEY_EDIT_CONTACT1 argument chooses between the first and second contact. The owner spinner then
 * selects "--" for none, "other" for free entry, or a site user's id, and its listener keeps
 * selectedUserId, email and phone in step with the visible fields. The phone comes back from
 * ChangePhoneActivity through onActivityResult. getUpdater turns the form into an
 * UpdaterServiceContact whose difference from the initial contact drives edition mode, and
 * onToolbarValidate runs cross-field code checks before onValidate.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment;
import com.galtalor.android.buzz.activity.phone.ChangePhoneActivity;
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity;
import com.galtalor.android.buzz.common.helper.SpinnerHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.validator.NotBlankValidation;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService;
import com.galtalor.android.mss.sdk.model.GaltalorServiceContact;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorSiteUser;
import com.galtalor.android.mss.sdk.model.GaltalorUser;
import com.galtalor.android.mss.sdk.model.UpdaterServiceContact;

public abstract class ServiceEditContactFragment extends GaltalorFormValidateFragment {

    /**
     * Boolean argument read in onCreateView; true means the form edits the first contact.
     */
    protected static final String KEY_EDIT_CONTACT1 = "contact1";
    @BindView(R.id.contact_select_firstname)
    EditText editFirstName;
    @BindView(R.id.contact_select_lastname)
    EditText editLastName;
    @BindView(R.id.contact_select_passcode)
    EditText editPasscode;
    @BindView(R.id.contact_select_duresscode)
    EditText editDuresscode;
    @BindView(R.id.contact_select_duresscode_container)
    ViewGroup duresscodeContainer;
    @BindView(R.id.contact_select_phone_explain)
    TextView contactPhoneExplain;
    @BindView(R.id.contact_select_passcode_explain)
    TextView contactPasscodeExplain;
    @BindView(R.id.contact_select_duresscode_explain)
    TextView contactDuresscodeExplain;
    @BindView(R.id.contact_all_fields)
    protected LinearLayout allContactFields;
    @BindView(R.id.contact_other_fields)
    protected LinearLayout otherContactFields;
    /**
     * Overwritten in onCreateView from the arguments, so the default true holds only until then; a
     * missing arguments bundle means contact 2.
     */
    protected boolean isEditingContact1 = true;
    @BindView(R.id.contact_edit_pic)
    protected ImageView contactBigPic;
    @BindView(R.id.contact_select_owner)
    protected Spinner contactSpinner;
    /**
     * Subclasses must set this before onCreateView and onViewCreated, which read it to hide the
     * duress views and to add the duress validator; it also gates the duress value in getUpdater
     * and the duress checks in onToolbarValidate.
     */
    protected boolean showDuressCode = false;
    @BindView(R.id.contact_select_owner_explain)
    protected TextView contactSelectExplain;
    /**
     * Passed as-is to SpinnerHelper when the owner spinner is filled.
     */
    protected String userIdExclude = "";
    /**
     * Holds "" for no contact, "other" for free entry, or the chosen site user's id; the spinner
     * listener sets it and getUpdater reads it.
     */
    private String selectedUserId = "";
    private String email = "";
    /**
     * Set from the chosen site user, from the initial contact, or from ChangePhoneActivity's
     * result; this value, not the displayed text, is what getUpdater sends.
     */
    private String phone = "";
    @BindView(R.id.contact_select_phone)
    TextView contactSelectPhone;
    @BindView(R.id.progress)
    protected ProgressBar progress;
    @BindView(R.id.btn_next)
    protected Button buttonNext;

    @Override
    protected void fillFormFields() {
        GaltalorSite currentSite = Galtalor.getCurrentSite();
        GaltalorServiceContact initialContact = getInitialContact();
        GaltalorUser user = Galtalor.getData().getUser();
        // Nothing is filled without a site or a logged-in user; getInitialContact must return
        // non-null, since its result is used below without a check.
        if (currentSite == null || user == null) return;

        contactBigPic.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            contactBigPic.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                    isEditingContact1 ? R.drawable.contact_1_big : R.drawable.contact_2_big));
        }

        // Contact 1 preselects the initial contact's user id. For contact 2 with no user id, the
        // preselection falls back to "--" when the last name is empty and to "other" otherwise, so
        // a free-entry second contact reopens on "other".
        if (isEditingContact1) {
            Log.e("##2", "isEditingContact1 " + initialContact.getPhone());
            SpinnerHelper.fillServicesContactSpinner(currentSite, getActivity(), contactSpinner, R.layout.spinner_item_editmode, initialContact.getUserId(), true, userIdExclude);
        } else {
            String phoneSelect = initialContact.getUserId();
            if (TextUtils.isEmpty(phoneSelect)) {
                phoneSelect = TextUtils.isEmpty(initialContact.getLastName()) ? "--" : "other";
            }
            SpinnerHelper.fillServicesContactSpinner(currentSite, getActivity(), contactSpinner, R.layout.spinner_item_editmode, phoneSelect, false, userIdExclude);
        }

        if (isEditingContact1) {
            contactSelectExplain.setText(R.string.offer_cops_first_contact_form);
        } else {
            contactSelectExplain.setText(R.string.offer_cops_second_contact_form);
        }

        // Only the codes are prefilled here; names and phone are filled by the spinner listener
        // when the preselected item fires.
        editPasscode.setText(initialContact.getPassCode());
        editDuresscode.setText(initialContact.getDuressCode());
    }

    @Nullable
    protected GaltalorPartnerService getPartners() {
        // Returns null when there is no current site or the site has no partner service.
        GaltalorSite currentSite = Galtalor.getCurrentSite();
        return currentSite != null ? currentSite.getPartnerService() : null;
    }

    @OnClick(R.id.contact_select_phone)
    void editPhone() {
        // Opens the phone picker with the current phone and the subclass's country;
        // onActivityResult matches its result by the same request code.
        Intent checkCodeIntent = new Intent(getActivity(), ChangePhoneActivity.class);
        checkCodeIntent.putExtra("number", phone);
        checkCodeIntent.putExtra("showexplain", false);
        checkCodeIntent.putExtra("title", R.string.offer_cops_name);
        checkCodeIntent.putExtra("country", getPhoneCountry());
        startActivityForResult(checkCodeIntent, 40413);
    }

    @NonNull
    protected abstract String getPhoneCountry();

    protected abstract GaltalorServiceContact getInitialContact();

    protected UpdaterServiceContact getUpdater() {
        // With no contact selected, the updater carries no fields at all.
        if(TextUtils.isEmpty(selectedUserId)) {
            return new UpdaterServiceContact();
        }

        UpdaterServiceContact updater = new UpdaterServiceContact().setUserId(selectedUserId)
                .setEmail(email)
                .setFirstName(editFirstName.getText().toString())
                .setLastName(editLastName.getText().toString())
                .setPhone(phone)
                .setPassCode(editPasscode.getText().toString())
                .setDuressCode("");

        if (showDuressCode) {
            updater.setDuressCode(editDuresscode.getText().toString());
        }
        return updater;
    }

    @Override
    public boolean isEditionModeEnabled() {
        GaltalorServiceContact initialContact = getInitialContact();
        // True when the selection differs from the initial user id or the form differs from the
        // initial contact; for example, an initial user "u1" with the spinner on "--" gives ""
        // against "u1", so edition mode is on.
        return !TextUtils.equals(selectedUserId, initialContact.getUserId()) || !getUpdater().isEqual(initialContact);
    }

    @OnClick(R.id.btn_next)
    public void next() {
        // The keyboard is hidden before the form validator runs.
        Utils.hideSoftKeyboard(getActivity());
        getFormValidator().validate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with the SELECT_EMERGENCY_NUMBER result is handled; data is then
        // read without a null check and its "phoneres" extra becomes the contact phone.
        if (requestCode == 40413 && resultCode == EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER) {
            phone = data.getStringExtra("phoneres");
            ServiceHomeUtils.INSTANCE.displayPhone(phone, contactSelectPhone);
            refreshToolbar();
        }
    }

    @Override
    public int getTitle() {
        return R.string.offer_cops_name;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the view is built; no arguments, or a missing key, means contact 2.
        isEditingContact1 = getArguments() != null && getArguments().getBoolean(KEY_EDIT_CONTACT1);

        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Typing clears the field's error, and every text field also refreshes the toolbar.
        Utils.setClearErrorOnTextChange(editPasscode, editDuresscode, editFirstName, editLastName);
        editPasscode.addTextChangedListener(getUpdateToolbarTextWatcher());
        editDuresscode.addTextChangedListener(getUpdateToolbarTextWatcher());
        editFirstName.addTextChangedListener(getUpdateToolbarTextWatcher());
        editLastName.addTextChangedListener(getUpdateToolbarTextWatcher());
        contactSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // The selected item's text is the selection key: "--", "other", or a site user id,
                // which is looked up on the current site.
                String selectedId = contactSpinner.getSelectedItem().toString();
                GaltalorSite currentSite = Galtalor.getCurrentSite();
                GaltalorSiteUser siteUser = null;
                if (currentSite != null) {
                    siteUser = currentSite.getUser(selectedId);
                }
                switch (selectedId) {
                    // Clearing all selection state here makes getUpdater return an empty updater.
                    case "--":
                        allContactFields.setVisibility(View.GONE);
                        otherContactFields.setVisibility(View.GONE);
                        selectedUserId = "";
                        email = "";
                        phone = "";
                        ServiceHomeUtils.INSTANCE.displayPhone("", contactSelectPhone);
                        break;
                    // Free entry clears the names and phone and sets selectedUserId to the literal
                    // "other".
                    case "other":
                        allContactFields.setVisibility(View.VISIBLE);
                        otherContactFields.setVisibility(View.VISIBLE);
                        phone = "";
                        selectedUserId = "other";
                        email = "";
                        editFirstName.setText("");
                        editLastName.setText("");
                        ServiceHomeUtils.INSTANCE.displayPhone("", contactSelectPhone);
                        break;
                    // If no site user matches the id, the fields become visible but
                    // selectedUserId, email and phone keep their previous values.
                    default:
                        allContactFields.setVisibility(View.VISIBLE);
                        otherContactFields.setVisibility(View.GONE);
                        if (siteUser != null) {
                            String phoneSiteUser;
                            selectedUserId = selectedId;
                            email = siteUser.getUsername();
                            editFirstName.setText(siteUser.getFirstname());
                            editLastName.setText(siteUser.getLastname());

                            phoneSiteUser = siteUser.getPhoneNumber();
                            // When the initial contact's own user is reselected and has no phone
                            // on record, the phone saved on the contact is kept instead of an
                            // empty one.
                            if(selectedId.equalsIgnoreCase(getInitialContact().getUserId())
                                    && TextUtils.isEmpty(phoneSiteUser)
                                    && !TextUtils.isEmpty(getInitialContact().getPhone())) {
                                phone = getInitialContact().getPhone();
                                ServiceHomeUtils.INSTANCE.displayPhone(getInitialContact().getPhone(), contactSelectPhone);

                            }
                            else {
                                phone = phoneSiteUser;
                                // We choose the user phone
                                ServiceHomeUtils.INSTANCE.displayPhone(phoneSiteUser, contactSelectPhone);
                            }
                        }
                        break;
                }
                // True for "other" and for a found site user, and false for "--", which leaves
                // selectedUserId "". It picks the self-worded explanation texts.
                if (selectedUserId.equals(selectedId)) {
                    contactPhoneExplain.setText(getString(R.string.offer_cops_contact_form_check_phone_self) + "\n" + getString(R.string.offer_cops_contact_form_phone_expl_self));
                    contactPasscodeExplain.setText(R.string.offer_cops_contact_form_passcode_expl_self);
                    contactDuresscodeExplain.setText(R.string.offer_cops_contact_form_duresscode_expl_self);
                } else {
                    contactPhoneExplain.setText(getString(R.string.offer_cops_contact_form_check_phone) + "\n" + getString(R.string.offer_cops_contact_form_phone_expl));
                    contactPasscodeExplain.setText(R.string.offer_cops_contact_form_passcode_expl);
                    contactDuresscodeExplain.setText(R.string.offer_cops_contact_form_duresscode_expl);
                }
                // Every change of selection refreshes the toolbar.
                refreshToolbar();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // When duress codes are off, both the explanation and the input container are hidden.
        if (!showDuressCode) {
            contactDuresscodeExplain.setVisibility(View.GONE);
            duresscodeContainer.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public void onEditionModeChange(boolean editionModeEnabled) {
        super.onEditionModeChange(editionModeEnabled);
        if (getActivity() != null) {
            // The back button is made INVISIBLE while there are unsaved edits.
            getActivity().findViewById(R.id.toolbar_back).setVisibility(editionModeEnabled ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    protected final void onToolbarValidate() {
        // Old errors are cleared first. The checks then run in order; the first one that fails
        // shows a snackbar and stops, and onValidate runs only if all pass.
        editPasscode.setError(null);
        editDuresscode.setError(null);
        editFirstName.setError(null);
        editLastName.setError(null);
        GaltalorServiceContact contact1 = getContact1();
        String phone1 = "";
        // The displayed phone text is checked, not the phone field; an empty display fails only
        // while the contact fields are visible.
        if (TextUtils.equals(contactSelectPhone.getText().toString(), phone1) && allContactFields.getVisibility() == View.VISIBLE) {
            if (getLorvivikActivity() != null) {
                getLorvivikActivity().snackbarError(getString(R.string.offer_cops_authorities_provide_phone), null);
            }
        } else if (isEditingContact1 && showDuressCode && editPasscode.getText().toString().equals(editDuresscode.getText().toString())) {
            if (getLorvivikActivity() != null) {
                getLorvivikActivity().snackbarError(getString(R.string.offer_cops_duresscode_choose_other_one), null);
            }
        } else if (!isEditingContact1 && contact1 != null && editPasscode.getText().toString().equals(contact1.getPassCode())) {
            if (getLorvivikActivity() != null) {
                getLorvivikActivity().snackbarError(getString(R.string.offer_cops_passcode_choose_other_one), null);
            }
        } else if (!isEditingContact1 && showDuressCode && contact1 != null && editPasscode.getText().toString().equals(contact1.getDuressCode())) {
            if (getLorvivikActivity() != null) {
                getLorvivikActivity().snackbarError(getString(R.string.offer_cops_passcode_choose_other_one), null);
            }
        } else if (!isEditingContact1 && showDuressCode && contact1 != null && editDuresscode.getText().toString().equals(contact1.getPassCode())) {
            if (getLorvivikActivity() != null) {
                getLorvivikActivity().snackbarError(getString(R.string.offer_cops_duresscode_choose_other_one), null);
            }
        } else if (!isEditingContact1 && showDuressCode && contact1 != null && editDuresscode.getText().toString().equals(contact1.getDuressCode())) {
            if (getLorvivikActivity() != null) {
                getLorvivikActivity().snackbarError(getString(R.string.offer_cops_duresscode_choose_other_one), null);
            }
        } else {
            onValidate();
        }
    }

    /**
     * May return null, which skips every comparison with contact 1.
     */
    @Nullable
    protected abstract GaltalorServiceContact getContact1();

    /**
     * Called only after every check in onToolbarValidate passes.
     */
    protected abstract void onValidate();

    @Override
    public int getLayout() {
        return R.layout.fragment_services_setup_contact;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The passcode is always required and the duress code only when shown. The name validators
        // depend on whether the other-contact fields are visible at this moment, and later spinner
        // changes do not add or remove them.
        getFormValidator().add(new NotBlankValidation(editPasscode));
        if (showDuressCode) {
            getFormValidator().add(new NotBlankValidation(editDuresscode));
        }
        if (otherContactFields.getVisibility() == View.VISIBLE) {
            getFormValidator().add(new NotBlankValidation(editFirstName));
            getFormValidator().add(new NotBlankValidation(editLastName));
        }
    }

}
