/*
 * Asks the user to name the tag that was just installed, sends that name to the server and then
 * ends the installation. A Saripaar validator checks the @NotEmpty name field. The next button and
 * the toolbar done action only start validation; the validation listener is what makes the network
 * call. A successful rename calls the installation activity's exitSuccessEvent, a failure goes to
 * the base fragment's server-failure handling, and the progress dialog opened before the call is
 * closed in onFinish.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

import java.util.List;

public class Step6SuccessFragment extends AbstractInstallationFragment {

    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.text2)
    TextView mText2;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.edit_name)
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    EditText mEditName;

    private Validator validator;

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_install_tag_step6, container, false);
        ButterKnife.bind(this, rootView);

        // Home alarm installs use the three-argument toolbar setup. Every other product uses the
        // four-argument variant and relabels the next button with the IT_006 end string.
        if (InstallationManager.getInstance().installingProduct == InstallationManager.InstallationProduct.InstallationProductHomeAlarm) {
            setUpToolbar(true, false, true);
        } else {
            setUpToolbar(false, false, true, true);
            mBtnNext.setText(getResources().getString(R.string.IT_006_btn_end));
        }

        // Set up once per view, so an error from a failed validation can go away as the user edits
        // the name.
        UxHelper.setClearErrorOnTextChange(mEditName);

        // The validator is created only here, and button_done and button_next both dereference it,
        // so neither may run before onCreateView has built the view.
        validator = new Validator(this);
        // Captured so the nested listener and API callback can reach this fragment's members.
        final Step6SuccessFragment fragment = this;
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // Clears any error left from an earlier failed attempt before the request starts.
                fragment.mEditName.setError(null);
                // Save the name entered for the newly installed tag
                DialogHelper.displayProgressDialog(fragment.getActivity());
                // The name is sent exactly as typed, with no trimming, for the current site and
                // the static device id held by InstallTagActivity.
                ApplicationBuzz.getApiClient().changeDeviceLabel(CurrentSession.getCurrentSite().site_id, InstallTagActivity.sDeviceId, fragment.mEditName.getText().toString(), new ApiCallback(fragment) {
                    @Override
                    public void onSuccessSafe(Object object) {
                        // Only a successful rename completes the installation; on failure the user
                        // stays on this screen and can submit again.
                        fragment.getInstallationActivity().exitSuccessEvent();
                    }

                    @Override
                    public void onFailureSafe(int codeError, String errorMessageId, JSONObject content) {
                        // The error code, message id and response body all go to the base
                        // fragment's shared failure handling.
                        fragment.handleServerFailure(codeError, errorMessageId, content);
                    }

                    @Override
                    public void onFinish() {
                        // Closes the progress dialog that was opened just before the request.
                        DialogHelper.dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Shows Saripaar's errors on the failing fields, and no request is sent.
                ValidatorHelper.displayEditTextError(fragment.getActivity(), errors);
            }
        });

        return rootView;
    }

    @Override
    protected void button_done() {
        super.button_done();

        // Done and next both lead to the same validation, so the rename can start from whichever
        // control the toolbar setup exposes.
        validator.validate();
    }

    @OnClick(R.id.btn_next)
    @Override
    protected void button_next() {
        super.button_next();

        // Bound to btn_next through @OnClick. The base handler runs first, then validation, which
        // may start the rename request.
        validator.validate();
    }
}
