/*
 * Implements a sign-in screen. After local checks on email and password it requests a token from
 * the API, then runs a SplashLoader and acts as its listener. When loading finishes, a user with
 * both first and last name goes to DashboardActivity, and anyone else continues to
 * CompleteSignUpFragment. Failures from the token request, the loader's API calls or an offline
 * state all end in handleServerFailure, which restores the validate button and maps bad
 * credentials to a dedicated message. The loader is kept in a field so onDestroyView can stop it.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.startup.SplashLoader;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

import org.json.JSONObject;

public class SignInFragment extends GaltalorFragment implements SplashLoader.SplashLoaderListener {

    @BindView(R.id.edit_email) @Email(messageResId = R.string.ID_004_err_email_invalid) @NotEmpty(messageResId = R.string.ID_002_err_login_mandatory)
    EditText mEditEmail;
    /**
     * Only emptiness is checked here; the password has no length or format rule.
     */
    @NotEmpty(messageResId = R.string.ID_002_err_password_mandatory) @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(R.id.txt_forgot_password)
    TextView mTxtForgot;
    @BindView(R.id.btn_validate)
    Button mBtnValidate;
    @BindView(R.id.btn_validate_loader)
    ProgressWheel mBtnValidateLoader;

    /**
     * Stays null until a token request succeeds, which is why onDestroyView checks it first.
     */
    @Nullable
    SplashLoader splashLoader;
    private Validator validator;

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_signin, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UxHelper.setTextViewUnderline(mTxtForgot);
        // Prefills the last remembered email; the host must be a LoginActivity.
        mEditEmail.setText(((LoginActivity) getActivity()).getLatestEmail());
        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            public void onValidationSucceeded() {
                mEditEmail.setError(null);
                mEditPassword.setError(null);
                ((LoginActivity) getActivity()).saveLatestEmail(mEditEmail.getText().toString());
                // The button stays hidden through token and loading; handleServerFailure is what
                // shows it again.
                mBtnValidate.setVisibility(View.INVISIBLE);
                mBtnValidateLoader.setVisibility(View.VISIBLE);
                ApplicationBuzz.getApiClient().generateToken(mEditEmail.getText().toString(), mEditPassword.getText().toString(), new ApiCallback(SignInFragment.this){
                    @Override
                    public void onSuccessSafe(Object content) {
                        // A new loader is created for each successful token request. This fragment
                        // receives its results through the SplashLoaderListener methods below.
                        splashLoader = new SplashLoader();
                        splashLoader.setListener(SignInFragment.this);
                        splashLoader.startLogin();
                    }

                    @Override
                    public void onFailureSafe(int errorType, String errorCode, JSONObject data) {
                        // Goes to this class's override, so the button is restored first.
                        handleServerFailure(errorType, errorCode, data);
                    }
                });
            }

            public void onValidationFailed(List<ValidationError> errors) {
                ValidatorHelper.displayEditTextError(getActivity(), errors);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only stops a loader if a sign-in got far enough to create one.
        if (splashLoader != null) {
            splashLoader.onDestroy();
        }
    }

    @OnClick(R.id.txt_forgot_password)
    public void forgotPassword() {
        getGaltalorActivity().changeFragment(new ResetPasswordFragment());
    }

    @OnClick(R.id.btn_validate)
    public void validate() {
        UxHelper.hideSoftKeyboard(getActivity());
        validator.validate();
    }

    @Override
    public void onInternetOffline() {
        // Offline is reported as error type 0 with no code, which matches neither test in
        // handleServerFailure, so the superclass handles it.
        handleServerFailure(0, null, null);
    }

    @Override
    public void onApiFailure(int errorType, String errorCode, JSONObject data) {
        handleServerFailure(errorType, errorCode, data);
    }

    @Override
    public void onLoadingFinished() {
        User user = CurrentSession.getSessionUser();

        // Nothing happens when there is no host activity.
        if (getGaltalorActivity() != null) {
            // Both names must be non-empty; TextUtils.isEmpty also treats null as empty. For
            // example, a set firstname with an empty lastname leads to CompleteSignUpFragment.
            if (!TextUtils.isEmpty(user.firstname) && !TextUtils.isEmpty(user.lastname)) {
                getGaltalorActivity().startActivity(new Intent(getGaltalorActivity(), DashboardActivity.class));
                // Finishing the host removes the login activity, so back from the dashboard does
                // not return to it.
                getGaltalorActivity().finish();
            }
            else {
                getGaltalorActivity().changeFragment(new CompleteSignUpFragment());
            }
        }
    }

    @Override
    public void handleServerFailure(int errorType, String errorCode, JSONObject data) {
        // Runs first for every failure, so the button is usable again whichever branch follows.
        mBtnValidate.setVisibility(View.VISIBLE);
        mBtnValidateLoader.setVisibility(View.INVISIBLE);
        // Error type 3 or the code invalid_grant shows the wrong-login-or-password message.
        // TextUtils.equals accepts the null code sent by the offline path.
        if (errorType == 3 || TextUtils.equals(errorCode, "invalid_grant")) {
            SnackbarHelper.displayError(R.string.ID_002_err_bad_login_password, null, getActivity());
        } else {
            super.handleServerFailure(errorType, errorCode, data);
        }
    }
}
