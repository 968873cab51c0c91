/*
 * Form for entering a home network by hand: an SSID, a password and a security type picked from a
 * spinner. The values go to the host activity once Saripaar validation passes. Choosing the "0"
 * entry hides the password field and fills it with "-", so its non-empty rule still passes.
 * Switching to another type clears that placeholder. The 5 GHz warning views are hidden when the
 * host reports 5 GHz support. The next button runs the validator, whose listener either forwards
 * the values or shows field errors.
 */
package com.galtalor.android.buzz.activity.installation.wifi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class StepWifi2InfoFragment extends AbstractInstallationFragment {

    // region fields

    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.warning_icon)
    View mWarningIcon;
    @BindView(R.id.warning_message)
    View mWarningMessage;

    /**
     * validate() checks these annotations. Both fields must be non-empty, which is why an open
     * network gets the "-" placeholder password.
     */
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.edit_ssid)
    EditText mEditSSID;
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.edit_password)
    EditText mEditPassword;

    @BindView(R.id.spinner_security)
    Spinner mSpinnerSecurity;

    @BindView(R.id.warning_link)
    View mWarningLink;

    private Validator validator;

    // endregion

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_wifi_step2, container, false);
        ButterKnife.bind(this, view);

        setUpToolbar(true, true, false);

        ((InstallWifiInterface) getActivity()).refreshState(getClass());

        // Spinner security
        List<SpinnerArrayAdapter.SimpleEntry<String>> spinnerValues = new ArrayList<>();
        // Each entry's first argument is later parsed with Integer.valueOf as the security code,
        // so it must stay a decimal integer string. The second argument is the visible label.
        spinnerValues.add(new SpinnerArrayAdapter.SimpleEntry("0", getString(R.string.wifi_typeSecurityNone)));
        spinnerValues.add(new SpinnerArrayAdapter.SimpleEntry("1", "WEP"));
        spinnerValues.add(new SpinnerArrayAdapter.SimpleEntry("4194310", "WPA/WPA2"));
        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mSpinnerSecurity, spinnerValues, "0", R.layout.spinner_item);
        mSpinnerSecurity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same getSelectedItem().toString() string that onValidationSucceeded
                // parses, to detect the no-security entry.
                if(mSpinnerSecurity.getSelectedItem().toString().equals("0")) {
                    mEditPassword.setVisibility(View.INVISIBLE);
                    // The placeholder satisfies @NotEmpty on the hidden field. It is also what
                    // gets forwarded as the password, with security 0.
                    mEditPassword.setText("-");
                } else {
                    mEditPassword.setVisibility(View.VISIBLE);
                    // Only the placeholder is cleared, so a password the user already typed
                    // survives switching between secured types.
                    if(mEditPassword.getText().toString().equals("-")) {
                        mEditPassword.setText("");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // The warning views stay visible unless the host reports 5 GHz compatibility.
        if (((InstallWifiInterface) getActivity()).is5GHzCompatible()) {
            mWarningIcon.setVisibility(View.GONE);
            mWarningLink.setVisibility(View.GONE);
            mWarningMessage.setVisibility(View.GONE);
        }

        UxHelper.setClearErrorOnTextChange(mEditSSID, mEditPassword);
        validator = new Validator(this);
        final StepWifi2InfoFragment fragment = this;
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // Event : validation succeeded
                mEditSSID.setError(null);
                // Clears any leftover error markers before the values are sent.
                mEditPassword.setError(null);

                // Parses the selected entry's string as the security code; for the "1" entry this
                // gives 1. A non-numeric string would throw NumberFormatException here.
                int security = Integer.valueOf(mSpinnerSecurity.getSelectedItem().toString());

                // The listener can run after the fragment is detached, so the host is checked
                // before the cast.
                if (fragment.getActivity() != null) {
                    ((InstallWifiInterface) fragment.getActivity()).setHomeWifiManualEvent(mEditSSID.getText().toString(),
                            mEditPassword.getText().toString(), security);
                }
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Event : validation failed
                ValidatorHelper.displayEditTextError(fragment.getActivity(), errors);
            }
        });

        return view;
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return true;
    }

    // region events

    @Override
    @OnClick(R.id.btn_next)
    protected void button_next() {
        // The base handling runs first. The host is contacted only later, from the validator's
        // success listener.
        super.button_next();

        validator.validate();

    }

    @OnClick(R.id.warning_link)
    protected void warning_link() {
        // Opens the URL stored in the InstallMSC_wifi_link string resource in whatever app handles
        // ACTION_VIEW.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.InstallMSC_wifi_link)));
        startActivity(browserIntent);
    }

    // endregion

}
