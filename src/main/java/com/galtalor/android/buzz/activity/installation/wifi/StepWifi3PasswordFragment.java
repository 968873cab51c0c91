/*
 * Asks for the password of the network already chosen, and shows that network's SSID from the
 * host's Wi-Fi manager on each resume. The next button runs Saripaar validation. On success the
 * typed password goes to the host's setHomeWifiPasswordEvent; otherwise field errors are shown. A
 * checkbox toggles the password between hidden and visible text.
 */
package com.galtalor.android.buzz.activity.installation.wifi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.common.helper.TypefaceHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;

import java.util.List;

public class StepWifi3PasswordFragment extends AbstractInstallationFragment {

    // region fields

    @BindView(R.id.text)
    TextView mTextWifiName;
    /**
     * validate() rejects an empty field, so a blank password never reaches the host.
     */
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(R.id.edit_password_checkbox)
    CheckBox mPasswordShow;

    private Validator validator;

    // endregion

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_wifi_step3, container, false);
        ButterKnife.bind(this, view);

        setUpToolbar(true, true, false);

        UxHelper.setClearErrorOnTextChange(mEditPassword);
        validator = new Validator(this);
        final StepWifi3PasswordFragment fragment = this;
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // Event : validation succeeded
                mEditPassword.setError(null);
                // The listener can run after the fragment is detached, so the host is checked
                // first.
                if (fragment.getActivity() != null) {
                    ((InstallWifiInterface) fragment.getActivity()).setHomeWifiPasswordEvent(mEditPassword.getText().toString());
                }
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Event : validation failed
                ValidatorHelper.displayEditTextError(fragment.getActivity(), errors);
            }
        });

        MDTintHelper.setTint(mPasswordShow, getResources().getColor(R.color.orange));

        return view;
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return true;
    }

    // region Event

    @Override
    @OnClick(R.id.btn_next)
    protected void button_next() {
        // The base handling runs first. The host is contacted only from onValidationSucceeded.
        super.button_next();
        validator.validate();
    }

    @OnClick(R.id.edit_password_checkbox)
    public void changePasswordVisibility(View v) {
        if (mPasswordShow.isChecked()) {
            // TYPE_CLASS_TEXT must be combined with the variation flag, because a variation
            // without a class does not describe a text input.
            mEditPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            mEditPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }

        if (mEditPassword.hasFocus()) {
            // Moves the cursor to the end after the input type changes, but only while the field
            // has focus.
            mEditPassword.setSelection(mEditPassword.getText().length());
        }

        // Reapplies the app font, because setting a password input type switches the EditText to a
        // monospace typeface.
        mEditPassword.setTypeface(TypefaceHelper.get("Gotham-Book.otf"));
    }

    @Override
    public void onResumeSafe() {

        // Shows empty text when the fragment is detached or the host is not an
        // InstallWifiInterface.
        mTextWifiName.setText(getActivity() != null && getActivity() instanceof InstallWifiInterface
                ? ((InstallWifiInterface) getActivity()).getWifiManager().getSSID()
                : "");

    }

    // endregion

}
