/*
 * Asks the server to send a password for an email address. After ButterKnife binds the views,
 * validate() hides the keyboard and runs the Saripaar validator over the annotated email field. A
 * valid address swaps the button for a progress wheel and calls sendPassword. On success,
 * LostPasswordConfirmActivity opens with the email as an extra and this screen finishes. On
 * failure, the button is restored and the error goes to the base class handler.
 */
package com.galtalor.android.buzz.startup.old.signin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

import org.json.JSONObject;

public class LostPasswordActivity extends GaltalorActivity {

    /**
     * Set in onPrepareView and used by validate(); it reads the annotations on mEditEmail.
     */
    private Validator validator;
    /**
     * Both rules apply: an empty field and a malformed address each carry their own message.
     */
    @Email(messageResId = R.string.ID_004_err_email_invalid) @NotEmpty(messageResId = R.string.ID_004_err_email_mandatory) @BindView(R.id.edit_email) EditText mEditEmail;
    @BindView(R.id.btn_validate) Button mBtnValidate;
    @BindView(R.id.btn_validate_loader) ProgressWheel mBtnValidateLoader;

    @Override
    public void onPrepareView(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_galtalor_lost_password);
        ButterKnife.bind(this);

        // Kept as a final local so the nested callbacks can reach the activity instead of the
        // anonymous listener.
        final LostPasswordActivity activity = this;

        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener()
        {
            @Override
            public void onValidationSucceeded()
            {
                mEditEmail.setError(null);
                // Blocks a second request while this one runs; the progress wheel replaces the
                // button.
                mBtnValidate.setClickable(false);
                mBtnValidate.setVisibility(View.INVISIBLE);
                mBtnValidateLoader.setVisibility(View.VISIBLE);

                ApplicationBuzz.getApiClient().sendPassword(mEditEmail.getText().toString(), new ApiCallback()
                {
                    @Override
                    public void onSuccess (Object result)
                    {
                        Intent intent = new Intent(activity, LostPasswordConfirmActivity.class);
                        // The email is read from the field again when the request succeeds and
                        // passed under EXTRA_EMAIL; the confirmation screen only fills in its text
                        // when this extra is present.
                        intent.putExtra(LostPasswordConfirmActivity.EXTRA_EMAIL, mEditEmail.getText().toString());
                        startActivity(intent);
                        // Finishing here takes this screen off the back stack once the
                        // confirmation is shown.
                        finish();
                    }

                    @Override
                    public void onFinish ()
                    {

                    }

                    @Override
                    public void onFailure (int cause, String json_error, JSONObject content)
                    {
                        // Restores the button so the user can try again.
                        mBtnValidate.setClickable(true);
                        mBtnValidate.setVisibility(View.VISIBLE);
                        mBtnValidateLoader.setVisibility(View.INVISIBLE);

                        // No error is special-cased here; handleServerFailure is the one inherited
                        // from GaltalorActivity.
                        activity.handleServerFailure(cause, json_error, content);
                    }
                });

            }

            @Override
            public void onValidationFailed(List<ValidationError> errors)
            {
                // Only the field errors are shown; no request was started, so the button is
                // untouched.
                ValidatorHelper.displayEditTextError(activity, errors);
            }
        });
    }

    @Override
    protected boolean shouldNeedValidSession()
    {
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

    @OnClick(R.id.btn_validate) public void validate()
    {
        // validator.validate() reports back through the listener set in onPrepareView, and that
        // listener sends the request.
        UxHelper.hideSoftKeyboard(this);
        validator.validate();
    }
}
