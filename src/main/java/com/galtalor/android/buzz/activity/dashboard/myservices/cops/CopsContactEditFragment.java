/*
 * Lets the user edit one of the two emergency contacts of the cops service, the first or the
 * second according to firstContact. The fragment edits a shared CopsContact held by
 * ServicesContext: the spinner picks a base contact, then text edits and the phone picker write
 * into it. The toolbar swaps back for validate and clear whenever that edited contact differs from
 * the stored contact1 or contact2. Validating runs annotation checks, then code-uniqueness rules,
 * then copies the edited contact into the cops data and sends the whole cops service to the API.
 * It returns on success. The validator is created in onViewCreatedSafe, so next() must not run
 * before that.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.ServicesContext;
import com.galtalor.android.buzz.activity.phone.ChangePhoneActivity;
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.common.helper.SpinnerHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.lorvivik.protect.components.common.TintableImageView;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.CopsContact;
import com.galtalor.android.buzz.core.dao.CopsService;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.dao.UserSite;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.List;

import org.json.JSONObject;

/**
 * Select contact for cops
 */

public class CopsContactEditFragment extends GaltalorFragment {

    @BindView(R.id.cops_contact_edit_pic)
    ImageView mContactBigPic;

    @BindView(R.id.btn_next)
    Button mButton;

    @BindView(R.id.cops_contact_select_owner)
    Spinner mContactSpinner;

    @BindView(R.id.cops_contact_select_phone)
    TextView mContactSelectPhone;

    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.cops_contact_select_firstname)
    EditText mEditFirstName;

    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.cops_contact_select_lastname)
    EditText mEditLastName;

    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.cops_contact_select_passcode)
    EditText mEditPasscode;

    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.cops_contact_select_duresscode)
    EditText mEditDuresscode;

    @BindView(R.id.cops_contact_select_owner_explain)
    TextView mContactSelectExplain;

    @BindView(R.id.cops_contact_select_passcode_explain)
    TextView mContactPasscodeExplain;

    @BindView(R.id.cops_contact_select_duresscode_explain)
    TextView mContactDuresscodeExplain;

    @BindView(R.id.cops_contact_select_phone_explain)
    TextView mContactPhoneExplain;


    /**
     * Shown only when the spinner holds "other" and a fresh contact is built. A site user fills
     * these details from its own record.
     */
    @BindView(R.id.cops_contact_other_fields)
    LinearLayout mOtherContactFields;

    /**
     * Hidden for "--" (no contact). The toolbar validate button checks this visibility before it
     * requires a phone.
     */
    @BindView(R.id.cops_contact_all_fields)
    LinearLayout mAllContactFields;


    private ToolbarViews toolbarViews = new ToolbarViews();
    /**
     * Chooses which cops slot is compared and written: contact1 when true, contact2 when false. It
     * is set only by getContactFragment.
     */
    private boolean firstContact;
    private TextWatcher textWatcher;
    /**
     * Created in onViewCreatedSafe. Its listener holds the save path, so validate() before view
     * creation would hit a null validator.
     */
    private Validator validator;

    public CopsContactEditFragment() {
        final CopsContactEditFragment fragment = this;
        // One watcher instance is shared by all four edit texts. Whichever field changes, all four
        // are copied into the edited contact so the toolbar comparison sees the current text.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("CopsContactEdit", "change before");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("CopsContactEdit", "change after");
                // The edited contact is read from the ServicesContext singleton each time. The
                // spinner listener replaces it on each selection, so a cached reference would go
                // stale.
                ServicesContext.getInstance().getEditedContact().duress_code = mEditDuresscode.getText().toString();
                ServicesContext.getInstance().getEditedContact().pass_code = mEditPasscode.getText().toString();
                ServicesContext.getInstance().getEditedContact().last_name = mEditLastName.getText().toString();
                ServicesContext.getInstance().getEditedContact().first_name = mEditFirstName.getText().toString();
                fragment.updateToolbarButtons();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_cops_setup_contact, container, false);
        ButterKnife.bind(this, view);
        final CopsContactEditFragment fragment = this;

        // The toolbar is rebuilt from components between startNewToolbar and endNewToolbar. This
        // adds the back, validate and clear layouts whose ids ToolbarViews binds.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.offer_cops_name));
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_back);
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_validate_orange);
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_clear);
        ToolbarHelper.endNewToolbar(getActivity());

        // Injection comes after the toolbar is finished because the binding requires the
        // toolbar_back, toolbar_validate and toolbar_clear views to exist.
        ToolbarHelper.inject(toolbarViews , getActivity()) ;

        mContactSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("CopsContactEdit", "spinner selected : " + fragment.mContactSpinner.getSelectedItem().toString());
                // The spinner item's text is used directly as the key: "--" means no contact,
                // "other" means a manually entered person, and any other value is a site user id.
                String user_id = fragment.mContactSpinner.getSelectedItem().toString();
                CopsContact contact = new CopsContact();
                switch (user_id) {
                    // "--" hides every field and builds a blank contact. Its user_id of "--" is
                    // what updateToolbarButtons matches to treat an absent contact2 as unchanged.
                    case "--":
                        mAllContactFields.setVisibility(View.GONE);
                        contact.user_id = user_id;
                        contact.email = "";
                        contact.first_name = "";
                        contact.last_name = "";
                        contact.phone = "";
                        break;
                    case "other":
                        // Reselecting the choice already being edited keeps the current edits
                        // instead of blanking them. For example, if the preselection is "other"
                        // and names were typed, they stay.
                        if (ServicesContext.getInstance().getEditedContact().user_id.equals(user_id)) {
                            contact = ServicesContext.getInstance().getEditedContact();
                        } else {
                            mOtherContactFields.setVisibility(View.VISIBLE);
                            mAllContactFields.setVisibility(View.VISIBLE);
                            contact.user_id = user_id;
                            contact.email = "";
                            contact.first_name = "";
                            contact.last_name = "";
                            contact.phone = "";
                        }
                        break;
                    default:
                        mOtherContactFields.setVisibility(View.GONE);
                        mAllContactFields.setVisibility(View.VISIBLE);

                        // Only a different user rebuilds the contact from the site record. Its
                        // pass_code and duress_code are then left unset on the new CopsContact.
                        if (ServicesContext.getInstance().getEditedContact().user_id.equals(user_id)) {
                            contact = ServicesContext.getInstance().getEditedContact();
                        } else {
                            // The site user is looked up by the spinner text, so every item other
                            // than "--" and "other" must be a user id known to the current site.
                            UserSite user = CurrentSession.getCurrentSite().getUserSite(user_id);
                            contact.user_id = user.user_id;
                            contact.email = user.username;
                            contact.first_name = user.firstname;
                            contact.last_name = user.lastname;
                            contact.phone = user.phone;
                        }
                        break;
                }

                // The chosen contact becomes the shared edited contact. The fields below are then
                // refilled from it, so the form shows the selection's values.
                ServicesContext.getInstance().setEditedContact(contact);
                displayPhone();
                Log.e("CopsContactEdit", "ini###ph "+ ServicesContext.getInstance().getEditedContact().phone);
                Log.e("CopsContactEdit", "ini###fi "+ ServicesContext.getInstance().getEditedContact().first_name);
                mEditPasscode.setText(ServicesContext.getInstance().getEditedContact().pass_code);
                mEditDuresscode.setText(ServicesContext.getInstance().getEditedContact().duress_code);
                mEditFirstName.setText(ServicesContext.getInstance().getEditedContact().first_name);
                mEditLastName.setText(ServicesContext.getInstance().getEditedContact().last_name);
                Log.e("CopsContactEdit", "init fields");

                mEditPasscode.addTextChangedListener(textWatcher);
                mEditDuresscode.addTextChangedListener(textWatcher);
                mEditLastName.addTextChangedListener(textWatcher);
                mEditFirstName.addTextChangedListener(textWatcher);


                // Update text UX
                if(firstContact) {
                    mContactSelectExplain.setText(R.string.offer_cops_first_contact_form);
                    if(ServicesContext.getInstance().getEditedContact().user_id.equals(CurrentSession.getSessionUser().user_id)) {
                        mContactPhoneExplain.setText(getString(R.string.offer_cops_contact_form_check_phone_self)+"\n"+getString(R.string.offer_cops_contact_form_phone_expl_self));
                        mContactPasscodeExplain.setText(R.string.offer_cops_contact_form_passcode_expl_self);
                        mContactDuresscodeExplain.setText(R.string.offer_cops_contact_form_duresscode_expl_self);
                    }
                    else {
                        mContactPhoneExplain.setText(getString(R.string.offer_cops_contact_form_check_phone)+"\n"+getString(R.string.offer_cops_contact_form_phone_expl));
                        mContactPasscodeExplain.setText(R.string.offer_cops_contact_form_passcode_expl);
                        mContactDuresscodeExplain.setText(R.string.offer_cops_contact_form_duresscode_expl);
                    }
                }
                else {
                    mContactSelectExplain.setText(R.string.offer_cops_second_contact_form);
                }

                // The toolbar is refreshed after every selection because switching the base
                // contact changes whether it equals the stored one.
                updateToolbarButtons();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return view;
    }

    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User currentSession) {
        super.onViewCreatedSafe(view, savedInstanceState, currentSession);

        // The setup activity header is hidden while this form is shown.
        CopsSetupActivity.getCopsActivity(getActivity()).setHeaderVisibility(View.GONE);

        mContactBigPic.setVisibility(View.VISIBLE);
        // The large picture marks which contact is being edited: contact_1_big for the first,
        // contact_2_big for the second.
        mContactBigPic.setImageDrawable(getActivity().getResources().getDrawable(this.firstContact ? R.drawable.contact_1_big : R.drawable.contact_2_big));
        // The in-form next button is hidden, so validation is reached through the toolbar validate
        // button.
        mButton.setVisibility(View.GONE);

        // Spinner display accordingly
        if(firstContact) {
            SpinnerHelper.fillCopsUserSpinner(getActivity(), mContactSpinner, R.layout.spinner_item_editmode, ServicesContext.getInstance().getEditedContact().user_id, true, null);
        }
        else {
            if(TextUtils.isEmpty(ServicesContext.getInstance().getEditedContact().user_id)) {
                if(TextUtils.isEmpty(ServicesContext.getInstance().getEditedContact().last_name)) {
                    Log.e("CopsContactEdit", "1");
                    SpinnerHelper.fillCopsUserSpinner(getActivity(), mContactSpinner, R.layout.spinner_item_editmode, "--", false, null);
                }
                else {
                    Log.e("CopsContactEdit", "2");
                    SpinnerHelper.fillCopsUserSpinner(getActivity(), mContactSpinner, R.layout.spinner_item_editmode, "other", false, null);
                }
            }
            else {
                Log.e("CopsContactEdit", "3");
                SpinnerHelper.fillCopsUserSpinner(getActivity(), mContactSpinner, R.layout.spinner_item_editmode, ServicesContext.getInstance().getEditedContact().user_id, false, null);
            }
        }

        final CopsContactEditFragment fragment = this;

        // The Validator scans this fragment's annotated fields, which is why the four @NotEmpty
        // edit texts must be bound before this point.
        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {

                // If error display, this clean
                mEditPasscode.setError(null);
                mEditDuresscode.setError(null);

                // The fields are copied again here so the rules below and the save use exactly the
                // validated text.
                ServicesContext.getInstance().getEditedContact().duress_code = mEditDuresscode.getText().toString();
                ServicesContext.getInstance().getEditedContact().pass_code = mEditPasscode.getText().toString();
                ServicesContext.getInstance().getEditedContact().first_name = mEditFirstName.getText().toString();
                ServicesContext.getInstance().getEditedContact().last_name = mEditLastName.getText().toString();

                // Check that duresscode is valid
                if(firstContact) {
                    // For the first contact, the passcode and duress code must differ. For
                    // example, "1234" for both shows the duress error and nothing is saved.
                    if (ServicesContext.getInstance().getEditedContact().pass_code.contentEquals(ServicesContext.getInstance().getEditedContact().duress_code)) {
                        SnackbarHelper.displayError(R.string.offer_cops_duresscode_choose_other_one, null, getActivity());
                        return;
                    } else {
                        // The edited contact object itself is placed into contact1, so the later
                        // comparison in updateToolbarButtons sees them as equal.
                        ServicesContext.getInstance().getPartners().cops.data.contact1 = ServicesContext.getInstance().getEditedContact();
                    }
                }
                else {
                    // Must have passcode different from contact1
                    if (ServicesContext.getInstance().getEditedContact().pass_code.contentEquals(ServicesContext.getInstance().getPartners().cops.data.contact1.pass_code) ||
                            ServicesContext.getInstance().getEditedContact().pass_code.contentEquals(ServicesContext.getInstance().getPartners().cops.data.contact1.duress_code)) {
                        SnackbarHelper.displayError(R.string.offer_cops_passcode_choose_other_one, null, getActivity());
                        return;
                    }
                    // Must have duresscode different from contact1
                    if (ServicesContext.getInstance().getEditedContact().duress_code.contentEquals(ServicesContext.getInstance().getPartners().cops.data.contact1.pass_code) ||
                            ServicesContext.getInstance().getEditedContact().duress_code.contentEquals(ServicesContext.getInstance().getPartners().cops.data.contact1.duress_code)) {
                        SnackbarHelper.displayError(R.string.offer_cops_duresscode_choose_other_one, null, getActivity());
                        return;
                    }

                    // Contact2 or not
                    // Set to null if info not set
                    if(TextUtils.isEmpty(ServicesContext.getInstance().getEditedContact().duress_code) || TextUtils.isEmpty(ServicesContext.getInstance().getEditedContact().pass_code)) {
                        ServicesContext.getInstance().getPartners().cops.data.contact2 = null;
                    }
                    else {
                        ServicesContext.getInstance().getPartners().cops.data.contact2 = ServicesContext.getInstance().getEditedContact();
                    }
                }

                // Reached only when every rule above passed, because each failing rule returns
                // before this line.
                saveCops();
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Display error messages
                ValidatorHelper.displayEditTextError(getActivity(), errors);
            }
        });

        // updateToolbarButtons runs again after 500 ms through postDelayedSafe, after the spinner
        // preselection and its listener have run.
        this.postDelayedSafe(new Runnable() {
            @Override
            public void run() {
                fragment.updateToolbarButtons();
            }
        }, 500);
    }

    private void displayPhone() {
        // A null phone becomes "", which also fails parsing and so shows as empty text.
        final String phoneNumber = ServicesContext.getInstance().getEditedContact().phone == null ? "" : ServicesContext.getInstance().getEditedContact().phone;
        final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            // On success the number is shown in national format. On a NumberParseException the raw
            // string is shown unchanged.
            Phonenumber.PhoneNumber phone = phoneUtil.parse(phoneNumber, "");
            mContactSelectPhone.setText(phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
        } catch (NumberParseException e) {
            mContactSelectPhone.setText(phoneNumber);
            Log.e("CopsContactEdit", "NumberParseException was thrown: " + e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the phone picker started by editPhone with request code 40413 is
        // handled, and only when it returns SELECT_EMERGENCY_NUMBER.
        if (requestCode == 40413 && resultCode == EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER) {
            // The picked number is stored on the edited contact, shown again, and then compared by
            // the toolbar refresh.
            ServicesContext.getInstance().getEditedContact().phone = data.getStringExtra("phoneres");
            displayPhone();

            updateToolbarButtons();
        }

    }

    @OnClick(R.id.cops_contact_select_phone)
    public void editPhone() {
        // The current number, the title resource id and the "US" country are passed to
        // ChangePhoneActivity. showexplain is false. The result comes back through
        // onActivityResult.
        Intent intent = new Intent(getActivity(), ChangePhoneActivity.class);
        intent.putExtra("number", ServicesContext.getInstance().getEditedContact().phone);
        intent.putExtra("showexplain", false);
        intent.putExtra("title", R.string.offer_cops_name);
        intent.putExtra("country", "US");
        startActivityForResult(intent, 40413);
    }

    @OnClick(R.id.btn_next)
    public void next() {
        // A phone is required only while the phone text is visible. Otherwise the annotation
        // validation runs and, on success, the save.
        if(mContactSelectPhone.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mContactSelectPhone.getText().toString())) {
            SnackbarHelper.displayError(R.string.offer_cops_authorities_provide_phone, null, getActivity());
        }
        else {
            validator.validate();
        }
    }

    /**
     * Decides between the back button alone and the validate and clear pair, based on whether the
     * edited contact differs from the stored one.
     */
    private void updateToolbarButtons() {
        boolean validDataChanged ;

        if(firstContact) {
            final CopsContact c1 = ServicesContext.getInstance().getPartners().cops.data.contact1;
            // Uses CopsContact.equals against contact1. After a successful validation the two are
            // the same object, so validate hides again.
            validDataChanged = !ServicesContext.getInstance().getEditedContact().equals(c1);
        }
        else {
            final CopsContact c2 = ServicesContext.getInstance().getPartners().cops.data.contact2;
            // An absent contact2 with "--" selected counts as unchanged, so choosing no contact
            // when none exists shows only back. Any other edited contact is compared with
            // contact2, even when contact2 is null.
            validDataChanged = !(c2 == null && "--".equals(ServicesContext.getInstance().getEditedContact().user_id)) && !ServicesContext.getInstance().getEditedContact().equals(c2);
        }

        // Back and the validate/clear pair are always shown opposite to each other.
        toolbarViews.mToolBarBack.setVisibility((validDataChanged) ? View.GONE : View.VISIBLE);
        toolbarViews.mToolBarValidate.setVisibility((validDataChanged) ? View.VISIBLE : View.GONE);
        toolbarViews.mToolBarClear.setVisibility((validDataChanged) ? View.VISIBLE : View.GONE);

    }

    private void saveCops() {
        // The progress dialog is dismissed in both callbacks, so it stays up until the API
        // answers.
        DialogHelper.displayProgressDialog(getActivity());

        final CopsContactEditFragment fragment = this;

        // The whole cops service and its current status are sent, not just the edited contact, so
        // contact1 and contact2 are saved together.
        ApplicationBuzz.getApiClient().updateCopsService(CurrentSession.getCurrentSite().site_id, ServicesContext.getInstance().getPartners().cops, ServicesContext.getInstance().getPartners().cops.status, new ApiCallback(this) {
            @Override
            public void onSuccessSafe(Object result) {
                CopsService status = (CopsService) result;
                DialogHelper.dismissProgressDialog();

                // The server's CopsService replaces the cached one, so later screens read the
                // saved state.
                ServicesContext.getInstance().getPartners().cops = status;

                fragment.getGaltalorActivity().onBackPressedSafe();

            }

            @Override
            public void onFailureSafe(int failureCodeError, @Nullable String error, @Nullable JSONObject responseError) {
                DialogHelper.dismissProgressDialog();
                // Failures are left to the base fragment's handler. The edited contact and the
                // cops data keep their local changes.
                fragment.handleServerFailure(failureCodeError, error, responseError);
            }
        });
    }

    /**
     * Factory that sets firstContact on a new fragment. Constructing the fragment without it
     * leaves firstContact false, so it edits the second contact.
     */
    public static Fragment getContactFragment(final boolean firstContact) {
        CopsContactEditFragment ret = new CopsContactEditFragment() ;
        ret.firstContact = firstContact ;
        return ret ;
    }

    /**
     * Holds the toolbar buttons bound by ToolbarHelper.inject and handles their clicks for the
     * enclosing fragment.
     */
    class ToolbarViews {
        @BindView(R.id.toolbar_back)
        ImageView mToolBarBack;

        @BindView(R.id.toolbar_validate)
        TintableImageView mToolBarValidate;

        @BindView(R.id.toolbar_clear)
        TintableImageView mToolBarClear;

        private final CopsContactEditFragment fragment = CopsContactEditFragment.this ;

        @OnClick(R.id.toolbar_clear)
        public void clear() {
            UxHelper.hideSoftKeyboard(fragment.getActivity());
            fragment.getGaltalorActivity().onBackPressedSafe();
        }

        @OnClick(R.id.toolbar_validate)
        public void next() {
            UxHelper.hideSoftKeyboard(fragment.getActivity());

            // Unlike the fragment's own next(), this check uses the visibility of the whole field
            // block. With "--" the phone is not required, and validation runs directly.
            if(fragment.mAllContactFields.getVisibility() == View.VISIBLE && TextUtils.isEmpty(fragment.mContactSelectPhone.getText().toString())) {
                SnackbarHelper.displayError(R.string.offer_cops_authorities_provide_phone, null, fragment.getActivity());
            }
            else {
                fragment.validator.validate();
            }
        }
        @OnClick(R.id.toolbar_back)
            public void back() {
                UxHelper.hideSoftKeyboard(fragment.getActivity());
                fragment.getGaltalorActivity().onBackPressedSafe();
            }

    }

}
