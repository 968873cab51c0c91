/*
 * Lets the user name a newly learned key fob. Tapping next checks that the name field is not
 * empty. If it passes, a label change is sent for the device id stored by the pairing step, and
 * the success screen opens with the name. A failure shows the server error with a retry that
 * resends the label through KeyFobLabelRetryCallback.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.galtalor.android.buzz.activity.installation.keyfob.InstallKeyfobActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

import java.util.List;

public class StepXNameKeyFobFragment extends AbstractInstallationFragment {

  /**
   * NotEmpty is checked by the Saripaar validator built in onCreateView; its failure message comes
   * from the given string resource.
   */
  @BindView(R.id.edit_fob)
  @NotEmpty(messageResId = R.string.err_this_field_mandatory)
  EditText mFobName;

  /**
   * Created in onCreateView and used by button_next, so next must not be handled before the view
   * exists.
   */
  private Validator validator;

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_install_fob_name, container, false);
    ButterKnife.bind(this, view);
    setUpToolbar(true, false, false);
    UxHelper.setClearErrorOnTextChange(mFobName);

    validator = new Validator(this);
    final StepXNameKeyFobFragment fragment = this;
    validator.setValidationListener(new Validator.ValidationListener() {

      @Override
      public void onValidationSucceeded() {
        // Clears any error left from an earlier failed validation before the request is sent.
        mFobName.setError(null);
        DialogHelper.displayProgressDialog(getActivity());
        // sDeviceId is the id the pairing screen stored when its learn-ok event arrived.
        ApplicationBuzz.getApiClient()
            .changeDeviceLabel(CurrentSession.getCurrentSite().site_id, InstallKeyfobActivity.sDeviceId,
                mFobName.getText().toString(), new ApiCallback(fragment) {
              @Override
              public void onSuccessSafe(Object o) {
                Step4SuccessKeyFobFragment step4SuccessKeyFobFragment = new Step4SuccessKeyFobFragment();
                Bundle args = new Bundle();
                // The text is read again when the reply arrives; an empty name passes no argument,
                // so the success screen skips the name texts.
                if (!TextUtils.isEmpty(mFobName.getText().toString())) {
                  args.putString(Step4SuccessKeyFobFragment.KEY_FOB_NAME, mFobName.getText().toString());
                }
                step4SuccessKeyFobFragment.setArguments(args);
                fragment.getInstallationActivity().changeFragment(step4SuccessKeyFobFragment);
              }

              @Override
              public void onFinish() {
                DialogHelper.dismissProgressDialog();
              }

              @Override
              public void onFailureSafe(int cause, String json_error, JSONObject content) {
                // The dialog is closed before the error is shown, not left to onFinish.
                DialogHelper.dismissProgressDialog();
                fragment.handleServerFailure(cause, json_error, content, new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    // The retry uses KeyFobLabelRetryCallback, whose own failure offers another
                    // retry, so retries have no limit.
                    DialogHelper.displayProgressDialog(fragment.getActivity());
                    ApplicationBuzz.getApiClient()
                        .changeDeviceLabel(CurrentSession.getCurrentSite().site_id, InstallKeyfobActivity.sDeviceId,
                            fragment.mFobName.getText().toString(), new KeyFobLabelRetryCallback(fragment, fragment));
                  }
                });
              }
            });
      }

      @Override
      public void onValidationFailed(List<ValidationError> errors) {
        // Errors are passed to ValidatorHelper for display, and no request is sent.
        ValidatorHelper.displayEditTextError(getActivity(), errors);
      }
    });

    return view;
  }

  @OnClick(R.id.btn_next)
  @Override
  protected void button_next() {
    super.button_next();
    // validate reports to the listener set in onCreateView; the label request is sent only from
    // onValidationSucceeded.
    validator.validate();
  }

  @Override
  public boolean shouldGoBackOnUserRequest() {
    // Unlike the pairing and result screens, back is allowed here.
    return true;
  }

  @Override
  public boolean shouldFinishToDashboard() {
    // Dashboard return follows the installation manager's keyfob first-screen flag.
    return InstallationManager.getInstance().getKeyfobDisplayFirstScreen();
  }
}
