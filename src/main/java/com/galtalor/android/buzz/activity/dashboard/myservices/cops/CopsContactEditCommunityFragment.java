/*
 * Edits one contact of the cops service, the first or the second as chosen by getContactFragment,
 * through the shared ServicesContext edited contact. onCreateView binds the layout and builds an
 * activity toolbar with back, validate and clear buttons. onViewCreatedSafe fills the fields from
 * the edited contact, attaches a watcher that copies every change back into it, and sets up a
 * Saripaar validator. updateToolbarButtons compares the edited contact with the saved one to show
 * either back or validate and clear. A successful validation checks the codes against each other
 * and against contact1, stores the contact in the cops data, and saveContact sends the service to
 * the server, leaving the screen on success.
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
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.lorvivik.protect.components.common.TintableImageView;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.CopsService;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.List;

import org.json.JSONObject;

public class CopsContactEditCommunityFragment extends GaltalorFragment {

    @BindView(R.id.cops_contact_select_owner_explain)
    TextView mContactSelectExplain;

    @BindView(R.id.cops_contact_select_owner)
    Spinner mContactSpinner;

    @BindView(R.id.cops_contact_select_phone_explain)
    TextView mContactPhoneExplain;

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

    /**
     * Chooses between contact1 and contact2 in the cops data and picks the big picture; only
     * getContactFragment sets it, so it is false otherwise.
     */
    private boolean isFirstContact;

    /**
     * Created in onViewCreatedSafe; both next() handlers call validate() on it.
     */
    private Validator validator;

    /**
     * Filled by ToolbarHelper.inject in onCreateView; updateToolbarButtons reads its three views.
     */
    private ToolbarViews toolbarViews = new ToolbarViews();

    /**
     * Holds the toolbar buttons, which are looked up in the activity rather than in this
     * fragment's view, so they get their own ToolbarViews_ViewBinding.
     */
    class ToolbarViews {
        /**
         * Explicit outer reference used to reach the activity and the GaltalorActivity.
         */
        private CopsContactEditCommunityFragment fragment = CopsContactEditCommunityFragment.this;

        @BindView(R.id.toolbar_back)  ImageView mToolBarBack;
        @BindView(R.id.toolbar_validate)  TintableImageView mToolBarValidate;
        @BindView(R.id.toolbar_clear)  TintableImageView mToolBarClear;

        /**
         * Leaves without saving; this method does not reset the edited contact, so text already
         * copied into it by the watcher stays there.
         */
        @OnClick(R.id.toolbar_clear) public void clear() {

            UxHelper.hideSoftKeyboard(fragment.getActivity());
            fragment.getGaltalorActivity().onBackPressedSafe();
        }

        /**
         * When the full field block is visible, an empty phone is reported here with its own
         * message and validation is skipped; otherwise validate() reports through the listener set
         * in onViewCreatedSafe.
         */
        @OnClick(R.id.toolbar_validate) public void next() {
                    UxHelper.hideSoftKeyboard(fragment.getActivity());
                    if (mAllContactFields.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mContactSelectPhone.getText().toString())) {
                        SnackbarHelper.displayError(R.string.offer_cops_authorities_provide_phone,
                                null,
                                fragment.getActivity());
                    }
                    else {
                        validator.validate();
                    }
        }

        /**
         * Same exit as clear(); updateToolbarButtons shows back only when nothing differs from the
         * saved contact.
         */
        @OnClick(R.id.toolbar_back) public void back() {
            UxHelper.hideSoftKeyboard(fragment.getActivity());
            fragment.getGaltalorActivity().onBackPressedSafe();
        }

        }

    /**
     * Inflates the layout and binds fields and click handlers, then rebuilds the activity toolbar.
     * The components are added between startNewToolbar and endNewToolbar, and inject runs
     * afterwards because it looks up the ids those toolbar layouts add.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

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

        // The owner picker and its explanation are not used on this screen.
        mContactSpinner.setVisibility(View.GONE);
        mContactSelectExplain.setVisibility(View.GONE);

        return view;
    }

    /**
     * Copies all four edited fields into the edited contact after each change, so
     * updateToolbarButtons compares the text that is currently on screen.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.e("CopsCtctCommunityEdit", "change before");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.e("CopsCtctCommunityEdit", "change after");
            ServicesContext.getInstance().getEditedContact().duress_code = mEditDuresscode.getText().toString();
            ServicesContext.getInstance().getEditedContact().pass_code = mEditPasscode.getText().toString();
            ServicesContext.getInstance().getEditedContact().last_name = mEditLastName.getText().toString();
            ServicesContext.getInstance().getEditedContact().first_name = mEditFirstName.getText().toString();
            updateToolbarButtons();
        }
    };
    /**
     * Runs with the current user once the view exists. The order matters: the validator is set up
     * before any submit can call it, the fields are filled before the watcher is attached, and the
     * toolbar state is computed after the fields hold the saved values.
     */
    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull final User me) {
        super.onViewCreatedSafe(view, savedInstanceState, me);
        CopsSetupActivity.getCopsActivity(getActivity()).setHeaderVisibility(View.GONE);
        mContactBigPic.setVisibility(View.VISIBLE);
        // isFirstContact picks the picture: contact_1_big for the first contact, contact_2_big
        // otherwise.
        mContactBigPic.setImageDrawable(getActivity().getResources().getDrawable(isFirstContact ? R.drawable.contact_1_big : R.drawable.contact_2_big));
        // The layout's bottom button is hidden, so the toolbar validate button is the way to
        // submit.
        mButton.setVisibility(View.GONE);

        // The Validator scans this fragment for its @NotEmpty fields.
        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // Clears errors left by an earlier failed attempt before the code rules are
                // checked.
                mEditPasscode.setError(null);
                mEditDuresscode.setError(null);
        
                // PIN similarity validation is done below.
                ServicesContext.getInstance().getEditedContact().duress_code = mEditDuresscode.getText().toString();
                ServicesContext.getInstance().getEditedContact().pass_code = mEditPasscode.getText().toString();
                ServicesContext.getInstance().getEditedContact().first_name = mEditFirstName.getText().toString();
                ServicesContext.getInstance().getEditedContact().last_name = mEditLastName.getText().toString();
        
                // Example: a first contact with pass 1234 and duress 1234 is refused; with pass
                // 1234 and duress 5678 it is stored as contact1.
                if (isFirstContact) {
                    // PIN and Duress must be different
                    if (ServicesContext.getInstance().getEditedContact().pass_code.contentEquals(ServicesContext.getInstance().getEditedContact().duress_code)) {
                        SnackbarHelper.displayError(R.string.offer_cops_duresscode_choose_other_one,
                                null,
                                getActivity());
        
                        return;
                    }
                    ServicesContext.getInstance().getPartners().cops.data.contact1 = ServicesContext.getInstance().getEditedContact();
                }
                else {
                    // Codes must differ from the first contact's codes
                    if (ServicesContext.getInstance().getEditedContact().pass_code.contentEquals(ServicesContext.getInstance()
                            .getPartners().cops.data.contact1.pass_code) || ServicesContext.getInstance().getEditedContact().pass_code.contentEquals(ServicesContext.getInstance()
                            .getPartners().cops.data.contact1.duress_code)) {
                        // Example: if contact1 has pass 1111 and duress 2222, a second contact
                        // with pass 1111 or 2222 stops here.
                        SnackbarHelper.displayError(R.string.offer_cops_passcode_choose_other_one,
                                null,
                                getActivity());
        
                        return;
                    }
                    // Same check for the duress code: with the example above, duress 1111 or 2222
                    // is refused.
                    if (ServicesContext.getInstance().getEditedContact().duress_code.contentEquals(ServicesContext.getInstance()
                            .getPartners().cops.data.contact1.pass_code) || ServicesContext.getInstance().getEditedContact().duress_code.contentEquals(ServicesContext.getInstance()
                            .getPartners().cops.data.contact1.duress_code)) {
                        SnackbarHelper.displayError(R.string.offer_cops_duresscode_choose_other_one,
                                null,
                                getActivity());
        
                        return;
                    }
        
                    // If either code is empty, contact2 is removed instead of being stored.
                    if (TextUtils.isEmpty(ServicesContext.getInstance().getEditedContact().duress_code) || TextUtils.isEmpty(ServicesContext.getInstance().getEditedContact().pass_code)) {
                        // erase contact2
                        ServicesContext.getInstance().getPartners().cops.data.contact2 = null;
                    }
                    else {
                        ServicesContext.getInstance().getPartners().cops.data.contact2 = ServicesContext.getInstance().getEditedContact();
                    }
        
                }
        
                // Reached only when every rule above passes; the request carries the whole cops
                // service with both contacts.
                saveContact();
            }
        
            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // ValidatorHelper shows the @NotEmpty errors on their fields.
                ValidatorHelper.displayEditTextError(getActivity(), errors);
            }
        });

 
        // The extra-fields block is hidden on this screen.
        mOtherContactFields.setVisibility(View.GONE);
 
        Log.e("CopsCtctCommunityEdit", "ini###ph " + ServicesContext.getInstance().getEditedContact().phone);
        Log.e("CopsCtctCommunityEdit", "ini###fi " + ServicesContext.getInstance().getEditedContact().first_name);
        // The fields are filled before the watcher is attached below, so these setText calls
        // neither write back nor recompute the toolbar.
        mEditPasscode.setText(ServicesContext.getInstance().getEditedContact().pass_code);
        mEditDuresscode.setText(ServicesContext.getInstance().getEditedContact().duress_code);
        mEditFirstName.setText(ServicesContext.getInstance().getEditedContact().first_name);
        mEditLastName.setText(ServicesContext.getInstance().getEditedContact().last_name);
        Log.e("CopsCtctCommunityEdit", "init fields");
        mEditPasscode.addTextChangedListener(textWatcher);
        mEditDuresscode.addTextChangedListener(textWatcher);
        mEditLastName.addTextChangedListener(textWatcher);
        mEditFirstName.addTextChangedListener(textWatcher);

        // The toolbar is computed now, and postDelayedSafe repeats the update 500 ms later.
        updateToolbarButtons();
        updatePhoneDisplay();
        postDelayedSafe(new Runnable() {
            @Override
            public void run() {
                updateToolbarButtons();

            }
        }, 500);
    }

    /**
     * Shows the edited contact's phone in national format, with null shown as empty. With an empty
     * default region, parse accepts only numbers that start with + and a country code: +1 202 555
     * 0100 shows as (202) 555-0100, while a number without + throws NumberParseException and is
     * shown as stored.
     */
    private void updatePhoneDisplay() {
        String phone = ServicesContext.getInstance().getEditedContact().phone;
        if (phone == null) {
            phone = "";
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(phone, "");
            mContactSelectPhone.setText(phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));

        }
        catch (NumberParseException e) {
            mContactSelectPhone.setText(phone);
            Log.e("CopsCtctCommunityEdit", "NumberParseException was thrown: " + e.toString());
        }
    }

    /**
     * Accepts a result only for the request code used in editPhone and when the result code equals
     * EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER; the new number arrives in the phoneres
     * extra and refreshes both the display and the toolbar state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 40413 && resultCode == EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER) {
            ServicesContext.getInstance().getEditedContact().phone = data.getStringExtra("phoneres");
            updatePhoneDisplay();
            updateToolbarButtons();
        }
    }

    /**
     * Opens ChangePhoneActivity with the current number, the explanation turned off, this screen's
     * title resource and US as the country; the reply comes back through onActivityResult with the
     * same request code.
     */
    @OnClick(R.id.cops_contact_phone) public void editPhone() {

        Intent myIntent = new Intent(getActivity(), ChangePhoneActivity.class);
        myIntent.putExtra("number", ServicesContext.getInstance().getEditedContact().phone);
        myIntent.putExtra("showexplain", false);
        myIntent.putExtra("title", R.string.offer_cops_name);
        myIntent.putExtra("country", "US");
        startActivityForResult(myIntent, 40413);
    }

    /**
     * Handler for the bottom button that onViewCreatedSafe hides; it validates without the
     * toolbar's empty-phone check.
     */
    @OnClick(R.id.btn_next) public void next() {

        validator.validate();
    }

    // Validate and clear are shown only when the edited contact differs from the saved one
    private void updateToolbarButtons() {
        // Starts as changed and is set to unchanged only when a saved contact matches the edited
        // one.
        boolean dirty = true;

        if (isFirstContact) {
            if (ServicesContext.getInstance().getEditedContact().equals(ServicesContext.getInstance().getPartners().cops.data.contact1)) {
               dirty = false;
            }
        }
        else {
            // For the second contact, a missing contact2 together with a user_id of "--" also
            // counts as unchanged, so back is shown instead of validate.
            if ( (ServicesContext.getInstance().getPartners().cops.data.contact2 == null && "--".equals(ServicesContext.getInstance().getEditedContact().user_id)) || ServicesContext.getInstance().getEditedContact().equals(ServicesContext.getInstance().getPartners().cops.data.contact2)) {
                dirty = false;
            }
        }

        // Back and the validate/clear pair are never visible together: changed shows validate and
        // clear, unchanged shows only back.
        toolbarViews.mToolBarBack.setVisibility(dirty ? View.GONE : View.VISIBLE);
        toolbarViews.mToolBarValidate.setVisibility(dirty ? View.VISIBLE : View.GONE);
        toolbarViews.mToolBarClear.setVisibility(dirty ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows a progress dialog, then sends the cops service with its current status for the current
     * site. On success the returned CopsService replaces the local one and the screen is left; on
     * failure the dialog is closed and handleServerFailure reports the error while the form stays
     * open.
     */
    private void saveContact() {

        DialogHelper.displayProgressDialog(getActivity());
        
        ApplicationBuzz.getApiClient().updateCopsService(CurrentSession.getCurrentSite().site_id, ServicesContext.getInstance().getPartners().cops, ServicesContext.getInstance()
                .getPartners()
                .cops.status,
                new ApiCallback(this) {
                    @Override
                    public void onSuccessSafe(Object data) {
                        CopsService svc = (CopsService) data;
                        DialogHelper.dismissProgressDialog();
                        // After this replacement, later reads of contact1 and contact2 see the
                        // service returned by the server.
                        ServicesContext.getInstance().getPartners().cops = svc;

                        CopsContactEditCommunityFragment.this.getGaltalorActivity().onBackPressedSafe();
                    }

                    @Override
                    public void onFailureSafe(int errorCode, @Nullable String userErrorContent, @Nullable JSONObject apiErrorContent) {
                        DialogHelper.dismissProgressDialog();
                        CopsContactEditCommunityFragment.this.handleServerFailure(errorCode, userErrorContent, apiErrorContent);
                    }
                });

    }

    /**
     * Factory that sets isFirstContact: true edits contact1, false edits contact2.
     */
    public static Fragment getContactFragment(boolean isFirstContact) {

        CopsContactEditCommunityFragment fragment = new CopsContactEditCommunityFragment();
        fragment.isFirstContact = isFirstContact;

        return fragment;
    }

}
