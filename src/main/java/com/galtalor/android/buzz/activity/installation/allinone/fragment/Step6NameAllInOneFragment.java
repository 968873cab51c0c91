/*
 * Collects a device name, checks that it is not empty, sends it to the server as the new label for
 * the device being installed, then reloads the site's device list and asks the hosting activity to
 * start the live view. onCreateView builds the view, binds the fields and creates the Saripaar
 * validator, whose success listener holds the whole request chain. button_done only triggers
 * validation, so nothing reaches the server until the field passes. The label change and the
 * device reload run in sequence, and a failure at either step goes to handleServerFailure. The
 * device and site ids come from static fields of InstallAllInOneActivity.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.galtalor.android.buzz.activity.installation.allinone.InstallAllInOneActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.List;

import org.json.JSONObject;

public class Step6NameAllInOneFragment extends AbstractAllInOneInstallationFragment {

    /**
     * The validator created in onCreateView reads this annotation. An empty field reaches
     * onValidationFailed with the mandatory-field message instead of making a server call.
     */
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @BindView(R.id.aio_install_naming_edittext)
    EditText mEditName;
    
    /**
     * Created in onCreateView and used by button_done, so the view has to exist before the button
     * can be clicked.
     */
    private Validator validator;

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_install_aio_step6, container, false);
		ButterKnife.bind(this, v);

        setUpCloseToolbar(getResources().getString(R.string.aio_device_name));

        // Clears an error left by a failed validation as soon as the user edits the text.
        UxHelper.setClearErrorOnTextChange(mEditName);

        // The validator scans this fragment's annotated fields, and mEditName is the only one.
        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {

            @Override
            public void onValidationSucceeded() {
                // Removes any leftover error before the request starts.
                mEditName.setError(null);
                DialogHelper.displayProgressDialog(getActivity());
                // The site id comes from the current session and the device id from the activity's
                // static field. The typed text is sent exactly as entered, without trimming.
                ApplicationBuzz.getApiClient().changeDeviceLabel(CurrentSession.getCurrentSite().site_id,
                        InstallAllInOneActivity.sDeviceId, mEditName.getText().toString(),
                        new ApiCallback(Step6NameAllInOneFragment.this) {
                            @Override
                            public void onSuccessSafe(Object result) {
                                // The device list is reloaded only after the server has accepted
                                // the new label.
                                refreshDevices();
                            }

                            @Override
                            public void onFailureSafe(int code, String serverMessage, JSONObject errorBody) {
                                handleServerFailure(code, serverMessage, errorBody);
                            }

                        });
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Shows each validation error on its own EditText.
                ValidatorHelper.displayEditTextError(getActivity(), errors);
            }
        });

		return v;
	}
	
	@Override
    @OnClick(R.id.btn_next)
    protected void button_done() {
		// The parent's handling runs first, then validation, which may lead to the server request.
		super.button_done();
        validator.validate();
	}

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    /**
     * Loads the devices of the site whose id is in InstallAllInOneActivity.sSiteId. This is a
     * different source from the CurrentSession site used for the label change. On success it hands
     * over to the activity's setupLive. The trailing 0 is passed to getDevicesSite unchanged.
     */
    public void refreshDevices() {
        ApplicationBuzz.getApiClient().getDevicesSite(InstallAllInOneActivity.sSiteId,
                new ApiCallback(this) {

            @Override
            public void onSuccessSafe(Object result) {
                getAiOActivity().setupLive();
            }

            @Override
            public void onFailureSafe(int code, String serverMessage, JSONObject errorBody) {
                handleServerFailure(code, serverMessage, errorBody);
            }
        }, 0);
    }
}
