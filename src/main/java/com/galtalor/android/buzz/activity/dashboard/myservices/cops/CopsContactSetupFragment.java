/*
 * Runs one step of the cops setup flow: the user picks the first or the second emergency contact
 * from a spinner, gives its phone, names, pass code and duress code, and the step then moves on.
 * The spinner listener copies the chosen user, a blank "other" contact or the "--" entry into the
 * shared edited contact of ServicesContext, and refills the form from it. The next button, or the
 * toolbar's next(), first requires a phone and then runs the Saripaar validator. On success the
 * codes are checked for clashes. The contact is then stored as contact1, leading to a
 * second-contact instance, or as contact2, leading to the authority step. The factory
 * getContactFragment must be used so isFirstContact is set before the view is built.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.ServicesContext;
import com.galtalor.android.buzz.activity.phone.ChangePhoneActivity;
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.common.helper.SpinnerHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.lorvivik.protect.components.common.TintableImageView;
import com.galtalor.android.buzz.core.dao.CopsContact;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.dao.UserSite;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.List;

public class CopsContactSetupFragment extends GaltalorFragment {

    /**
     * Request code passed to startActivityForResult in editPhone(); onActivityResult acts only on
     * results carrying it.
     */
    private static final int CHANGE_PHONE_ACTIVITY = 40413;
    @BindView(R.id.cops_contact_select_owner_explain)
    TextView mContactSelectExplain;
    @BindView(R.id.cops_contact_select_owner)
    Spinner mContactSpinner;
    @BindView(R.id.cops_contact_select_phone_explain)
    TextView mContactPhoneExplain;
    /**
     * Fields marked NotEmpty are the ones the Validator checks when validate() is called; an empty
     * one is reported through onValidationFailed instead of reaching the success listener.
     */
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.cops_contact_select_phone)
    TextView mContactSelectPhone;

    @BindView(R.id.cops_contact_select_passcode_explain)
    TextView mContactPasscodeExplain;
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.cops_contact_select_passcode)
    EditText mEditPasscode;
    @BindView(R.id.cops_contact_select_duresscode_explain)
    TextView mContactDuresscodeExplain;
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.cops_contact_select_duresscode)
    EditText mEditDuresscode;
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.cops_contact_select_firstname)
    EditText mEditFirstName;
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.cops_contact_select_lastname)
    EditText mEditLastName;
    @BindView(R.id.cops_contact_other_fields)
    LinearLayout mOtherContactFields;

    @BindView(R.id.cops_contact_all_fields)
    LinearLayout mAllContactFields;

    @BindView(R.id.cops_contact_edit_pic)
    ImageView mContactBigPic;

    @BindView(R.id.btn_next)
    Button mButton;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is bound before the toolbar is built, and the toolbar holder is injected only
        // after endNewToolbar, once its views exist.
        View view = inflater.inflate(R.layout.fragment_cops_setup_contact, container, false);
        ButterKnife.bind(this, view);
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.offer_cops_name));
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_back);
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_validate_orange);
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_clear);
        ToolbarHelper.endNewToolbar(getActivity());

        ToolbarHelper.inject(toolbarViews, getActivity());
        // Only the back icon stays visible; the form's own next button is the visible way forward,
        // although the hidden validate icon still has next() wired.
        toolbarViews.mToolBarClear.setVisibility(View.GONE);
        toolbarViews.mToolBarValidate.setVisibility(View.GONE);
        return view;
    }

    /**
     * Set only by getContactFragment; true for the first contact and false for the second, and it
     * picks the header step, the spinner filling, the explanation texts and the checks made on
     * success.
     */
    private boolean isFirstContact;

    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User session) {
        super.onViewCreatedSafe(view, savedInstanceState, session);


        // The listener is attached before the spinner is filled below, so the selection made while
        // filling also goes through it and fills the form.
        mContactSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
                Log.e("CopsContactSetup", "spinner selected : " + mContactSpinner.getSelectedItem().toString());
                String selectedItem = mContactSpinner.getSelectedItem().toString();
                CopsContact selectedContact = new CopsContact();
                // The item's string drives the case: "--" hides the form, "other" opens the
                // free-entry fields, and any other value is treated as a user id of the current
                // site.
                switch (selectedItem) {
                    case "--":
                        // hide detail view
                        mAllContactFields.setVisibility(View.GONE);
                        // Even the empty choice replaces the edited contact, so a phone or names
                        // left from an earlier choice do not carry over.
                        selectedContact.user_id = selectedItem;
                        selectedContact.email = "";
                        selectedContact.first_name = "";
                        selectedContact.last_name = "";
                        selectedContact.phone = "";

                        break;
                    case "other":
                        // When the edited contact is already the "other" one, it is kept as is, so
                        // details typed earlier are not wiped when the spinner fires again for the
                        // same item.
                        if (ServicesContext.getInstance().getEditedContact().user_id.equals(selectedItem)) {
                            selectedContact = ServicesContext.getInstance().getEditedContact();
                        } else {
                            // show blank view
                            mOtherContactFields.setVisibility(View.VISIBLE);
                            mAllContactFields.setVisibility(View.VISIBLE);
                            selectedContact.user_id = selectedItem;
                            selectedContact.email = "";
                            selectedContact.first_name = "";
                            selectedContact.last_name = "";
                            selectedContact.phone = "";
                        }
                        break;
                    default:
                        mOtherContactFields.setVisibility(View.GONE);
                        mAllContactFields.setVisibility(View.VISIBLE);
                        // Reusing the edited contact when its user id matches keeps a phone
                        // changed in the phone activity; otherwise the contact is rebuilt from the
                        // site's UserSite and the login name goes into email.
                        if (ServicesContext.getInstance().getEditedContact().user_id.equals(selectedItem)) {
                            selectedContact = ServicesContext.getInstance().getEditedContact();
                        } else {
                            // show corresponding user
                            UserSite userSite = CurrentSession.getCurrentSite().getUserSite(selectedItem);
                            selectedContact.user_id = userSite.user_id;
                            selectedContact.email = userSite.username;
                            selectedContact.first_name = userSite.firstname;
                            selectedContact.last_name = userSite.lastname;
                            selectedContact.phone = userSite.phone;
                        }
                    break;
                }

                // The chosen contact becomes the shared edited contact before the fields are
                // refilled, because updatePhoneDisplay and the lines below all read it back from
                // ServicesContext.
                ServicesContext.getInstance().setEditedContact(selectedContact);
                updatePhoneDisplay();
                Log.e("CopsContactSetup", "ini###ph " + ServicesContext.getInstance().getEditedContact().phone);
                Log.e("CopsContactSetup", "ini###fi " + ServicesContext.getInstance().getEditedContact().first_name);
                mEditFirstName.setText(ServicesContext.getInstance().getEditedContact().first_name);
                mEditLastName.setText(ServicesContext.getInstance().getEditedContact().last_name);
                // Both codes are cleared on every selection, including the first one, so codes are
                // never carried from one person to another and must be typed again.
                mEditPasscode.setText("");
                mEditDuresscode.setText("");
                Log.e("CopsContactSetup", "init fields " + mEditPasscode.getText() + " / " + mEditDuresscode.getText());
                if (isFirstContact) {
                    mContactSelectExplain.setText(R.string.offer_cops_first_contact_form);
                    // The phone and code explanations are set only for the first contact, and they
                    // use the wording for oneself when the selected user is the session user.
                    if (ServicesContext.getInstance().getEditedContact().user_id.equals(CurrentSession.getSessionUser().user_id)) {
                        mContactPhoneExplain.setText(getString(R.string.offer_cops_contact_form_check_phone_self) + "\n"
                                + getString(R.string.offer_cops_contact_form_phone_expl_self));
                        mContactPasscodeExplain.setText(R.string.offer_cops_contact_form_passcode_expl_self);
                        mContactDuresscodeExplain.setText(R.string.offer_cops_contact_form_duresscode_expl_self);
                    } else {
                        mContactPhoneExplain.setText(getString(R.string.offer_cops_contact_form_check_phone) + "\n"
                                + getString(R.string.offer_cops_contact_form_phone_expl));
                        mContactPasscodeExplain.setText(R.string.offer_cops_contact_form_passcode_expl);
                        mContactDuresscodeExplain.setText(R.string.offer_cops_contact_form_duresscode_expl);
                    }
                } else {
                    mContactSelectExplain.setText(R.string.offer_cops_second_contact_form);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //do nothing
            }

        });

        // The second header value is step 1 for the first contact and step 2 for the second.
        CopsSetupActivity.getCopsActivity(getActivity()).setHeader(0, isFirstContact ? 1 : 2);
        mContactBigPic.setVisibility(View.GONE);
        mButton.setText(R.string.btn_next);

        // The first contact preselects the current edited contact's user id; the second passes no
        // preselection and hands over contact1's user id instead.
        if (isFirstContact) {
            // fill spinner with users list
            SpinnerHelper.fillCopsUserSpinner(getActivity(), mContactSpinner, R.layout.spinner_item_editmode, ServicesContext.getInstance().getEditedContact().user_id, isFirstContact, null);
        } else {
            SpinnerHelper.fillCopsUserSpinner(getActivity(), mContactSpinner, R.layout.spinner_item_editmode, null, false, ServicesContext.getInstance().getPartners().cops.data.contact1.user_id);
        }

        // The validator reads the NotEmpty fields of this fragment, so it is created after the
        // views are bound.
        this.validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // all is fine, save data just entered
                mEditPasscode.setError(null);
                mEditDuresscode.setError(null);
                // Field values are copied into the edited contact before any check, so a rejected
                // attempt still keeps the typed values there.
                ServicesContext.getInstance().getEditedContact().duress_code = mEditDuresscode.getText().toString();
                ServicesContext.getInstance().getEditedContact().pass_code = mEditPasscode.getText().toString();
                ServicesContext.getInstance().getEditedContact().first_name = mEditFirstName.getText().toString();
                ServicesContext.getInstance().getEditedContact().last_name = mEditLastName.getText().toString();
                if (isFirstContact) {
                    // need to verify that passcods are different
                    if (ServicesContext.getInstance().getEditedContact().pass_code.contentEquals(ServicesContext.getInstance().getEditedContact().duress_code)) {
                        SnackbarHelper.displayError(R.string.offer_cops_duresscode_choose_other_one, null, getActivity());
                    } else {
                        // contact1 holds the edited contact object itself, then a new instance of
                        // this fragment opens for the second contact.
                        ServicesContext.getInstance().getPartners().cops.data.contact1 = ServicesContext.getInstance().getEditedContact();
                        getGaltalorActivity().changeFragment(getContactFragment(false));
                    }
                } else {
                    // need to verify that passcodes are different
                    if (ServicesContext.getInstance().getEditedContact().pass_code.contentEquals(ServicesContext.getInstance().getPartners().cops.data.contact1.pass_code) ||
                            ServicesContext.getInstance().getEditedContact().pass_code.contentEquals(ServicesContext.getInstance().getPartners().cops.data.contact1.duress_code)) {
                        SnackbarHelper.displayError(R.string.offer_cops_passcode_choose_other_one, null, getActivity());
                    } else {
                        if (ServicesContext.getInstance().getEditedContact().duress_code.contentEquals(ServicesContext.getInstance().getPartners().cops.data.contact1.pass_code) ||
                                ServicesContext.getInstance().getEditedContact().duress_code.contentEquals(ServicesContext.getInstance().getPartners().cops.data.contact1.duress_code)) {
                            SnackbarHelper.displayError(R.string.offer_cops_duresscode_choose_other_one, null, getActivity());
                        } else {
                            // both different, go next

                            if (TextUtils.isEmpty(ServicesContext.getInstance().getEditedContact().duress_code) ||
                                    TextUtils.isEmpty(ServicesContext.getInstance().getEditedContact().pass_code)) {
                                ServicesContext.getInstance().getPartners().cops.data.contact2 = null;
                            } else {
                                ServicesContext.getInstance().getPartners().cops.data.contact2 = ServicesContext.getInstance().getEditedContact();
                            }
                            getGaltalorActivity().changeFragment(CopsAuthoritySetupFragment.getAuthorityFragment(false));
                        }
                    }
                }
            }
            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Validation errors are shown on the failing fields, and no data is saved.
                ValidatorHelper.displayEditTextError(getActivity(), errors);
            }
        });

    }

    private Validator validator;

    /**
     * Reads the phone from the edited contact rather than from the view, so it reflects the
     * spinner choice or the result of the phone activity.
     */
    private void updatePhoneDisplay() {

        String userphoneStr = ServicesContext.getInstance().getEditedContact().phone;
        // Only numbers starting with "+1" are kept; a null or other number is shown as empty, and
        // next() then asks for a phone while the form is visible.
        if (userphoneStr == null || !userphoneStr.startsWith("+1")) userphoneStr = "";

        // format number before display
        PhoneNumberUtil bizuFormatter = PhoneNumberUtil.getInstance();
        try {
            // The empty default region makes the parser rely on the leading "+" country code, so
            // "+12025550123" is shown as "(202) 555-0123"; the empty string throws and ends in the
            // catch, which shows it unchanged.
            Phonenumber.PhoneNumber phoneFormated = bizuFormatter.parse(userphoneStr, "");
            mContactSelectPhone.setText(bizuFormatter.format(phoneFormated, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
        } catch (NumberParseException e) {
            mContactSelectPhone.setText(userphoneStr);
            Log.e("CopsContactSetup", "NumberParseException was thrown: " + e.toString());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case CHANGE_PHONE_ACTIVITY:
                // The phone is updated only for the selection result code, and only the phone
                // display is refreshed, so the typed codes and names stay as they are.
                if (resultCode == EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER) {
                    ServicesContext.getInstance().getEditedContact().phone = data.getStringExtra("phoneres");
                    updatePhoneDisplay();
                }
                break;
        }

    }

    @OnClick(R.id.cops_contact_phone)
    public void editPhone() {
        // Typed names are saved into the shared contact before leaving, so they are not lost if
        // the form is refilled from that contact later.
        ServicesContext.getInstance().getEditedContact().first_name = mEditFirstName.getText().toString();
        ServicesContext.getInstance().getEditedContact().last_name = mEditLastName.getText().toString();
        Intent intent = new Intent(getActivity(), ChangePhoneActivity.class);
        intent.putExtra("number", ServicesContext.getInstance().getEditedContact().phone);
        intent.putExtra("showexplain", false);
        intent.putExtra("title", R.string.offer_cops_name);
        // The phone activity receives the current number, a title resource id, no explanation and
        // "US" as its country.
        intent.putExtra("country", "US");
        startActivityForResult(intent, CHANGE_PHONE_ACTIVITY);
    }
    @OnClick(R.id.btn_next)
    public void next() {
        // The phone check runs only when the detail fields are visible; with "--" chosen the
        // fields are hidden and validation runs at once.
        if ((mAllContactFields.getVisibility() == View.VISIBLE) && (TextUtils.isEmpty(mContactSelectPhone.getText().toString()))) {
            SnackbarHelper.displayError(R.string.offer_cops_authorities_provide_phone, null, getActivity());
        } else {
            validator.validate();
        }
    }
    /**
     * Sets isFirstContact on a new instance; an instance built any other way behaves as the
     * second-contact step.
     */
    public static Fragment getContactFragment(boolean firstContact) {
        CopsContactSetupFragment frag = new CopsContactSetupFragment();
        frag.isFirstContact = firstContact;
        return frag;
    }

    /*
        * The view that give access to specific assets
        */
    private ToolbarViews toolbarViews = new ToolbarViews();

    /**
     * Holds the toolbar views bound by ToolbarHelper.inject and their click handlers, calling back
     * into the outer fragment through setupFragment.
     */
    class ToolbarViews {
        @BindView(R.id.toolbar_back)
        ImageView mToolBarBack;
        @BindView(R.id.toolbar_validate)
        TintableImageView mToolBarValidate;
        @BindView(R.id.toolbar_clear)
        TintableImageView mToolBarClear;

        private CopsContactSetupFragment setupFragment;

        ToolbarViews() {
            setupFragment = CopsContactSetupFragment.this;
        }

        /**
         * Back and clear do the same thing: hide the keyboard, then leave through the activity's
         * onBackPressedSafe.
         */
        @OnClick(R.id.toolbar_back)
        public void back() {
            UxHelper.hideSoftKeyboard(setupFragment.getActivity());
            setupFragment.getGaltalorActivity().onBackPressedSafe();
        }

        /**
         * Same check as the fragment's next(), but the keyboard is hidden first; the icon is
         * hidden in onCreateView, so it is reached only if made visible again.
         */
        @OnClick(R.id.toolbar_validate)
        public void next() {
            UxHelper.hideSoftKeyboard(setupFragment.getActivity());
            if ((mAllContactFields.getVisibility() == View.VISIBLE) && (TextUtils.isEmpty(mContactSelectPhone.getText().toString()))) {
                SnackbarHelper.displayError(R.string.offer_cops_authorities_provide_phone, null, setupFragment.getActivity());
            } else {
                setupFragment.validator.validate();
            }
        }

        @OnClick(R.id.toolbar_clear)
        public void clear () {
            UxHelper.hideSoftKeyboard(setupFragment.getActivity());
            setupFragment.getGaltalorActivity().onBackPressedSafe();
        }
    }

}
