/*
 * Collects a name for the device being installed and sends it to the server once it passes
 * validation. onCreateView binds the views, sets up the toolbar and builds a Saripaar Validator
 * over this fragment. The next button only calls validate, and the @NotEmpty rule on mEditName
 * decides which listener method runs. On success, changeDeviceLabel sends the current site, the
 * extender activity's static sDeviceId and the typed text. A successful reply moves to
 * Step4FinishFragment, while a failure goes to handleServerFailure. The progress dialog opened
 * before the call is dismissed in onFinish.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

import java.util.List;

public class Step3NameFragment extends AbstractInstallationFragment {

    @BindView(R.id.edit_name)
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    EditText mEditName;
    private Validator validator;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_extender_step3, container, false);
        ButterKnife.bind(this, view);

        setUpToolbar(false, false, true, true);

        UxHelper.setClearErrorOnTextChange(mEditName);

        // Built after ButterKnife.bind so that mEditName is already filled when button_done
        // triggers validation; button_done needs this field to be set before any click.
        validator = new Validator(this);
        // Captured because `this` inside the anonymous listener would refer to the listener, while
        // ApiCallback needs the fragment itself.
        final Fragment fragment = this;
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // Clears any error left from an earlier failed attempt before the request goes
                // out.
                mEditName.setError(null);
                DialogHelper.displayProgressDialog(getActivity());
                // The label is read from the edit text at send time. sDeviceId is a static field
                // on InstallExtenderActivity, so its value comes from outside this fragment.
                ApplicationBuzz.getApiClient().changeDeviceLabel(CurrentSession.getCurrentSite().site_id, InstallExtenderActivity.sDeviceId, mEditName.getText().toString(), new ApiCallback(fragment) {
                    @Override
                    public void onSuccessSafe(Object result) {
                        getInstallationActivity().changeFragment(new Step4FinishFragment());
                    }

                    @Override
                    public void onFailureSafe(int code, String errorMessage, JSONObject content) {
                        handleServerFailure(code, errorMessage, content);
                    }

                    @Override
                    public void onFinish() {
                        DialogHelper.dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Passes Saripaar's error list to ValidatorHelper; with the single @NotEmpty rule,
                // an empty field produces one error for mEditName.
                ValidatorHelper.displayEditTextError(getActivity(), errors);
            }
        });
        return view;
    }

    /**
     * Bound to btn_next. The validation result does not come back as a return value; it arrives
     * through the listener set in onCreateView.
     */
    @OnClick(R.id.btn_next)
    @Override
    protected void button_done() {
        validator.validate();
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
