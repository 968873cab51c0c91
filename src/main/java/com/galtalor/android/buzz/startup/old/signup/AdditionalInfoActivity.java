/*
 * Collects a first name, last name and phone number for the signed-in user, posts them to the API,
 * then opens the next screen based on the product being installed. onPrepareView inflates the
 * layout, binds the views and builds a Saripaar validator whose success listener sends
 * changeUserAdditionalInfo. The form button and the toolbar button both go through validate(). The
 * phone field can't be typed into: touching it opens ChangePhoneActivity, and onActivityResult
 * stores the returned raw number in phoneNumber while showing it in national format. phoneNumber
 * survives recreation through onSaveInstanceState, and it is what gets posted, not the field text.
 */
package com.galtalor.android.buzz.startup.old.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity;
import com.galtalor.android.buzz.activity.installation.site.CreateSiteActivity;
import com.galtalor.android.buzz.activity.phone.ChangePhoneActivity;
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity;
import com.galtalor.android.buzz.common.helper.PreventDoubleClickHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.Phone;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

import org.json.JSONObject;

public class AdditionalInfoActivity extends GaltalorActivity {

    /**
     * Saripaar checks these annotations when validate() runs; an empty name fails with the
     * mandatory-field message and no request is sent.
     */
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.edit_firstname)
    EditText mEditFirstname;

    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.edit_lastname)
    EditText mEditLastname;

    /**
     * Has no validation annotation; its text is only a display copy of phoneNumber, filled in by
     * onActivityResult.
     */
    @BindView(R.id.edit_phone)
    EditText mEditPhone;

    @BindView(R.id.btn_validate)
    Button mBtnValidate;

    @BindView(R.id.btn_validate_loader)
    ProgressWheel mBtnValidateLoader;

    private Validator validator;

    /**
     * Raw number as returned by the phone screen; it starts empty, so submitting before picking a
     * number posts an empty string.
     */
    private String phoneNumber = "";

    @Override
    public void onPrepareView(Bundle savedInstanceState) {

        // Reads the key written in onSaveInstanceState, so a recreated screen still posts the
        // number chosen before.
        if (savedInstanceState != null) {
            phoneNumber = savedInstanceState.getString("phone");
        }

        setContentView(R.layout.activity_galtalor_additional_info);
        ToolbarHelper.setToolbar(this);
        ToolbarHelper.addComponent(this, R.layout.toolbar_validate_orange);

        // Binding must come after setContentView, because the lookups search the layout just
        // inflated; the view fields are null until then.
        ButterKnife.bind(this);

        // Set error to null on text change
        UxHelper.setClearErrorOnTextChange(mEditFirstname, mEditLastname, mEditPhone);

        // Phone validator
        Validator.registerAnnotation(Phone.class);

        // Captured so the nested callbacks can start intents and finish this activity, since
        // inside them this is the anonymous listener.
        final AdditionalInfoActivity activity = this;
        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // Clear all errors
                mEditFirstname.setError(null);
                mEditLastname.setError(null);
                mEditPhone.setError(null);

                // Disable clicks + display spinner
                mBtnValidate.setClickable(false);
                // Hiding and disabling the button blocks a second POST while the first is pending;
                // onFailure undoes this, and onSuccess has no need to because the activity
                // finishes.
                mBtnValidate.setVisibility(View.INVISIBLE);
                mBtnValidateLoader.setVisibility(View.VISIBLE);

                // POST Additional information
                String firstname = mEditFirstname.getText().toString();
                String lastname = mEditLastname.getText().toString();
                // Posts phoneNumber rather than mEditPhone's text, so the server gets the raw
                // form, not the national format shown on screen.
                String phone = phoneNumber;
                String user_id = CurrentSession.getSessionUser().user_id;
                ApplicationBuzz.getApiClient().changeUserAdditionalInfo(user_id, firstname, lastname, phone, new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // No product leads to product choice, an invitation to the dashboard, and
                        // camera or home alarm to site creation; for a value not listed, no screen
                        // starts but this one still finishes.
                        switch (InstallationManager.getInstance().installingProduct) {
                            case InstallationProductNone:
                                startActivity(new Intent(activity, ProductInstallationChoiceActivity.class));
                                break;
                            case InstallationInvitation:
                                startActivity(new Intent(activity, DashboardActivity.class));
                                break;
                            case InstallationProductCamera:
                            case InstallationProductHomeAlarm:
                                startActivity(new Intent(activity, CreateSiteActivity.class));
                                break;
                        }
                        activity.finish();
                    }

                    @Override
                    public void onFailure(int cause, String json_error, JSONObject content) {
                        // Enable clicks + display button
                        mBtnValidate.setClickable(true);
                        mBtnValidate.setVisibility(View.VISIBLE);
                        mBtnValidateLoader.setVisibility(View.INVISIBLE);
                        // Runs after the button is restored, so the user can retry once the error
                        // is shown.
                        handleServerFailure(cause, json_error, content);
                    }

                    @Override
                    public void onFinish() {

                    }
                }); // end POST additional info
            } // end onValidationSucceeded

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // A validation failure only shows field errors; no request is made and the button
                // stays enabled.
                ValidatorHelper.displayEditTextError(AdditionalInfoActivity.this, errors);
            } // end onValidationFailed


        });// end validator
    } // end onPrepareView

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("phone", phoneNumber);
    }

    @OnClick(R.id.toolbar_validate)
    public void toolbar_validate() {
        validate();
    }

    // Validate form
    @OnClick(R.id.btn_validate)
    public void validate() {
        // Hide keyboard
        UxHelper.hideSoftKeyboard(this);
        // Validate form
        validator.validate();
    }

    @OnTouch(R.id.edit_phone)
    public boolean editPhone() {
        // A touch listener fires for each motion event of a gesture, such as down and up, so the
        // helper's guard keeps one tap from opening several phone screens.
        if (!PreventDoubleClickHelper.getInstance().isAlreadyClicked(R.id.edit_phone, 1500)) {
            // Phone input
            Intent intent = new Intent(this, ChangePhoneActivity.class);
            intent.putExtra("number", phoneNumber);
            // Request code 42 must match the check in onActivityResult, or the returned number is
            // ignored.
            startActivityForResult(intent, 42);
        }
        // Returning true consumes every touch, so the field never takes focus or opens the
        // keyboard; the number can only come from the phone screen.
        return true;
    }

    // Retrieve phone result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 42) {
            // Any other result code, including a cancel, leaves both phoneNumber and the field
            // unchanged.
            if (resultCode == EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER) {
                // A missing extra sets phoneNumber to null and leaves the field's text as it was.
                phoneNumber = data.getStringExtra("phoneres");

                // Display the number in national format when it can be parsed
                if (phoneNumber != null) {
                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                    try {
                        // With a null default region, the parser accepts only numbers in
                        // international form with a leading +; anything else throws, and the catch
                        // shows the raw string instead.
                        Phonenumber.PhoneNumber number = phoneUtil.parse(phoneNumber, null);
                        mEditPhone.setText(phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
                    } catch (NumberParseException e) {
                        mEditPhone.setText(phoneNumber);
                    }
                }
            }
        }
    }
}
