/*
 * Final success step: asks for a name for the newly installed camera and saves it as the device
 * label. The done button runs Saripaar validation of mEditName, which is marked NotEmpty. On
 * success a progress dialog is shown and changeDeviceLabel is sent for the current site and
 * InstallCameraActivity.sDeviceId. A successful reply ends the installation through
 * exitSuccessEvent, server failures go to handleServerFailure, and validation errors are shown on
 * the field.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.List;

import org.json.JSONObject;

public class Step5SuccessFragment extends AbstractInstallationFragment {

    @BindView(R.id.text)
    TextView mText;
    /**
     * Read by the Validator created in onCreateView; an empty name fails with the
     * err_this_field_mandatory message.
     */
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.edit_name)
    EditText mEditName;
    /**
     * Created in onCreateView, so button_done must not run before the view exists.
     */
    private Validator validator;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_camera_step5, container, false);
        ButterKnife.bind(this, view);
        setUpToolbar(false, false, false, true);

        UxHelper.setClearErrorOnTextChange(mEditName);

        // Validation reads mEditName, which ButterKnife.bind has already filled above.
        validator = new Validator(this);
        final Step5SuccessFragment fragment = this;
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // Clears any leftover error before the request is sent.
                fragment.mEditName.setError(null);
                DialogHelper.displayProgressDialog(fragment.getActivity());

                // Sends the field text as entered, together with the site id from the current
                // session and the device id held statically by InstallCameraActivity.
                ApplicationBuzz.getApiClient().changeDeviceLabel(CurrentSession.getCurrentSite().site_id, InstallCameraActivity.sDeviceId, fragment.mEditName.getText().toString(), new ApiCallback(fragment) {
                    @Override
                    public void onSuccessSafe(Object new_label) {
                        fragment.getInstallationActivity().exitSuccessEvent();
                    }

                    @Override
                    public void onFailureSafe(int cause, String json_error, JSONObject content) {
                        fragment.handleServerFailure(cause, json_error, content);
                    }

                    @Override
                    public void onFinish() {
                        DialogHelper.dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                ValidatorHelper.displayEditTextError(fragment.getActivity(), errors);
            }
        });

        return view;
    }

    @Override
    @OnClick(R.id.btn_new_camera)
    protected void button_done() {
        // The base handler runs before validation starts; validate then calls one of the two
        // listener methods above.
        super.button_done();

        validator.validate();
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
