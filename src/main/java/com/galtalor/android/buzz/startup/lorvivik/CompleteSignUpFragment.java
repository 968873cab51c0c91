/*
 * Collects a first and last name plus a phone number picked in a separate activity, sends them to
 * the user API, then runs the splash login sequence and opens the dashboard. A click on validate
 * runs the Saripaar validator. Its success listener posts changeUserAdditionalInfo, and on success
 * a SplashLoader starts with this fragment as listener; its onLoadingFinished, onInternetOffline
 * or onApiFailure callback ends the flow. The phone field holds the raw number returned by the
 * picker, survives recreation through the saved state bundle, and is what gets sent, while the
 * EditText shows only a formatted copy.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity;
import com.galtalor.android.buzz.activity.phone.LorvivikChangePhoneActivity;
import com.galtalor.android.buzz.common.helper.PreventDoubleClickHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.Phone;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.startup.SplashLoader;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

import org.json.JSONObject;

/**
 * Complete Sign Up
 */
public class CompleteSignUpFragment extends GaltalorFragment implements GaltalorFragment.OnBackPressedListener, SplashLoader.SplashLoaderListener {

    @BindView(R.id.edit_firstname)
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    EditText mEditFirstname;

    @BindView(R.id.edit_lastname)
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    EditText mEditLastname;

    /**
     * Display-only copy of the chosen number; touches are consumed by editPhone, and the value
     * actually sent is the phone field, not this text.
     */
    @BindView(R.id.edit_phone)
    EditText mEditPhone;

    @BindView(R.id.btn_validate)
    Button mBtnValidate;

    /**
     * Shown in place of the validate button while a request is in flight; the two views always
     * swap visibility together.
     */
    @BindView(R.id.btn_validate_loader)
    ProgressWheel mBtnValidateLoader;

    private Validator validator;

    /**
     * Created only after the API call succeeds, so it stays null until then, which onDestroyView
     * checks.
     */
    @Nullable
    SplashLoader splashLoader;

    /**
     * Raw number from the picker's "phoneres" extra; starts empty, is restored from the "phone"
     * key of the saved bundle, and is passed unchanged to the API.
     */
    private String phone = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_complete_signup, container, false);
        // Fills the annotated fields and listeners; they must exist before onViewCreated builds
        // the validator, which reads those fields.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            // Reads back the raw number that onSaveInstanceState stored under the same "phone"
            // key.
            phone = savedInstanceState.getString("phone");
        }

        // Validator
        Validator.registerAnnotation(Phone.class);
        // The validator inspects this fragment's annotated fields, here the two @NotEmpty name
        // fields, when validate is called.
        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {

                // Remove any previous error
                mEditFirstname.setError(null);
                mEditLastname.setError(null);
                mEditPhone.setError(null);

                // Show loader
                mBtnValidate.setVisibility(View.INVISIBLE);
                mBtnValidateLoader.setVisibility(View.VISIBLE);

                // Retrieve fields
                String firstName = mEditFirstname.getText().toString();
                String lastName = mEditLastname.getText().toString();
                // The number comes from the field set by onActivityResult, not from mEditPhone,
                // whose text may be in reformatted national form.
                String phoneNumber = phone;

                // Request user API.
                String userId = CurrentSession.getSessionUser().user_id;
                // The success branch chains into the login sequence; the failure branch restores
                // the button and hands the error to handleServerFailure.
                ApplicationBuzz.getApiClient().changeUserAdditionalInfo(userId, firstName, lastName, phoneNumber, new ApiCallback(CompleteSignUpFragment.this) {
                    @Override
                    public void onSuccessSafe(Object result) {
                        // The loader reports back to this fragment through onLoadingFinished,
                        // onInternetOffline or onApiFailure.
                        splashLoader = new SplashLoader();
                        splashLoader.setListener(CompleteSignUpFragment.this);
                        splashLoader.startLogin();
                    }

                    @Override
                    public void onFailureSafe(int code, String errorMessage, JSONObject errorObject) {

                        // Hide loader
                        mBtnValidate.setVisibility(View.VISIBLE);
                        mBtnValidateLoader.setVisibility(View.INVISIBLE);

                        // Display error
                        handleServerFailure(code, errorMessage, errorObject);
                    }
                });
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {

                // Show error
                ValidatorHelper.displayEditTextError(getContext(), errors);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phone", phone);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clear listeners (UI)
        if (splashLoader != null) {
            // A login still running when the view is destroyed would otherwise report to this
            // fragment; nothing is done when the loader was never created.
            splashLoader.onDestroy();
        }
    }

    // ------------------------------------------
    // Events
    // ------------------------------------------

    @OnClick(R.id.btn_validate)
    public void validate() {

        // Dismiss keyboard
        UxHelper.hideSoftKeyboard(getActivity());

        // Validate
        validator.validate();
    }

    @OnTouch(R.id.edit_phone)
    public boolean editPhone() {
        // Every touch event of a gesture (down, moves, up) reaches this method; the picker is
        // launched only when isAlreadyClicked returns false for this view id with the 1500
        // argument. Returning true consumes each event, so the EditText never handles the touch
        // itself.
        if (!PreventDoubleClickHelper.getInstance().isAlreadyClicked(R.id.edit_phone, 1500)) {
            Intent intent = new Intent(getActivity(), LorvivikChangePhoneActivity.class);
            // The current raw number goes to the picker under "number"; 42 is the request code
            // that onActivityResult matches.
            intent.putExtra("number", phone);
            startActivityForResult(intent, 42);
        }
        return true;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // The result is taken only for request 42 together with the result code constant from
        // EmergencyChangePhoneActivity; any other pair leaves phone untouched.
        if (requestCode == 42 && resultCode == EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER) {
            // phone takes the extra as is, null included; a null value only skips the display
            // update below.
            phone = data.getStringExtra("phoneres");
            if (phone != null) {
                PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                try {
                    // With a null default region, libphonenumber parses only numbers written in
                    // international form with a leading plus: "+33612345678" parses and NATIONAL
                    // formats it as "06 12 34 56 78", while a number without the plus throws into
                    // the catch.
                    Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(phone, null);
                    mEditPhone.setText(phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
                } catch (NumberParseException e) {
                    // An unparseable number is shown raw, matching the raw value kept in phone.
                    mEditPhone.setText(phone);
                }
            }
        }
    }

    // ------------------------------------------
    // Loading callbacks
    // ------------------------------------------

    @Override
    public void onInternetOffline() {

        // Offline is reported through the same failure path, with code 0 and no message or error
        // object.
        handleServerFailure(0, null, null);
    }

    @Override
    public void onApiFailure(int code, String errorMessage, JSONObject errorObject) {

        handleServerFailure(code, errorMessage, errorObject);
    }

    @Override
    public void onLoadingFinished() {

        // Remove lock
        ((LoginActivity)getGaltalorActivity()).lockInSignup(false);

        // Open dashboard
        getGaltalorActivity().startActivity(DashboardActivity.getFirstLaunchIntent(getContext()));
        // Finishing the host keeps the sign-up screens off the back stack behind the dashboard.
        getGaltalorActivity().finish();
    }

    @Override
    public boolean onBackPressedDelegate() {

        // Back leaves the wizard
        getGaltalorActivity().finish();

        // Returning true reports the back press as handled.
        return true;
    }
}
