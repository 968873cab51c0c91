/*
 * Signs a user in by email and password. After ButterKnife binds the views and click handlers in
 * onPrepareView, validate() hides the keyboard and runs the Saripaar validator over the annotated
 * fields. If they pass, the button is swapped for a progress wheel and generateToken is called; if
 * not, the field errors are shown. A granted token opens MainActivity and closes this screen. A
 * failed call restores the button and sends the error to handleServerFailure, which shows a
 * snackbar for bad credentials.
 */
package com.galtalor.android.buzz.startup.old.signin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.startup.MainActivity;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

import org.json.JSONObject;

public class LoginActivity extends GaltalorActivity {

    /**
     * Reads the rule annotations on the fields below each time validate() runs; it is created in
     * onPrepareView, after the fields are bound.
     */
    private Validator validator;
    /**
     * Both rules apply: an empty field and a malformed address each report their own message
     * resource.
     */
    @Email(messageResId = R.string.ID_004_err_email_invalid) @NotEmpty(messageResId = R.string.ID_002_err_login_mandatory) @BindView(R.id.edit_email) EditText mEditEmail;
    /**
     * The password only has to be non-empty; it has no format rule.
     */
    @NotEmpty(messageResId = R.string.ID_002_err_password_mandatory) @BindView(R.id.edit_password) EditText mEditPassword;
    @BindView(R.id.txt_forgot_password) TextView mTxtForgot;
    @BindView(R.id.btn_validate) Button mBtnValidate;
    @BindView(R.id.btn_validate_loader) ProgressWheel mBtnValidateLoader;

    @Override
    public void onPrepareView(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_galtalor_login);
        // Must come before any use of the bound fields, which stay null until this call.
        ButterKnife.bind(this);

        UxHelper.setTextViewUnderline(mTxtForgot);

        // Kept as a final local so the nested callbacks can reach the activity, because this
        // inside them refers to the anonymous listener.
        final LoginActivity activity = this;

        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener()
        {
            @Override
            public void onValidationSucceeded()
            {
                // Clears errors left by an earlier failed validation before the request starts.
                mEditEmail.setError(null);
                mEditPassword.setError(null);

                // Disabling and hiding the button keeps a second request from starting while this
                // one is in flight; the progress wheel takes its place.
                mBtnValidate.setClickable(false);
                mBtnValidate.setVisibility(View.INVISIBLE);
                mBtnValidateLoader.setVisibility(View.VISIBLE);

                // Sends the raw text of both fields; the callback below either moves on or
                // restores the form.
                ApplicationBuzz.getApiClient().generateToken(mEditEmail.getText().toString(), mEditPassword.getText().toString(), new ApiCallback()
                {

                    @Override
                    public void onSuccess (Object token)
                    {
                        // Opens the main screen, sets result code 1 for any caller waiting on a
                        // result, then finishes; setResult has to come before finish for the
                        // result to be delivered.
                        startActivity(MainActivity.Companion.getIntent(activity));
                        setResult(1);
                        finish();
                    }

                    @Override
                    public void onFinish ()
                    {

                    }

                    @Override
                    public void onFailure (int cause, String json_error, JSONObject content)
                    {
                        // Reverses the three changes made before the request so the user can try
                        // again.
                        mBtnValidate.setClickable(true);
                        mBtnValidate.setVisibility(View.VISIBLE);
                        mBtnValidateLoader.setVisibility(View.INVISIBLE);

                        activity.handleServerFailure(cause, json_error, content);
                    }
                });
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors)
            {
                // Only shows the field errors; the button is left alone because no request was
                // started.
                ValidatorHelper.displayEditTextError(activity, errors);
            }
        });
    }

    @Override
    protected boolean shouldNeedValidSession()
    {
        // Answers false to the base activity's session-requirement hook.
        return false;
    }

    /*
     * ##################################################
     * ########## EVENT
     * ##################################################
     */

    @OnClick(R.id.btn_back) public void back() {
        onBackPressedSafe();
    }

    @OnClick(R.id.txt_forgot_password) public void forgotPassword()
    {
        startActivity(new Intent(this, LostPasswordActivity.class));
    }

    @OnClick(R.id.btn_validate) public void validate()
    {
        // validate() then reports back through the listener set in onPrepareView, and that
        // listener is where the request starts.
        UxHelper.hideSoftKeyboard(this);
        validator.validate();
    }


    /*
     * ##################################################
     * ########## ERROR HANDLING
     * ##################################################
     */

    @Override
    public void handleServerFailure(int cause, String json_error, JSONObject content) {

        // Cause 3 or an invalid_grant error both show the bad email/password snackbar; any other
        // failure goes to the base class handling. For example, cause 5 with invalid_grant still
        // shows the snackbar. TextUtils.equals returns false for a null json_error instead of
        // throwing.
        if ((cause == 3) || TextUtils.equals(json_error, "invalid_grant"))
            SnackbarHelper.displayError(R.string.ID_002_err_bad_login_password, null, this);
        else
            super.handleServerFailure(cause, json_error, content);
    }
}
