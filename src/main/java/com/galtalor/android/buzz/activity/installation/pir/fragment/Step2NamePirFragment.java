/*
 * Asks the installer to name the device learned in the previous step. Tapping next runs the
 * Saripaar validator, which checks the name field is not empty. On success it shows a progress
 * dialog and sends the name for the device id held by InstallPirActivity, with NameSubmitCallback
 * handling the reply. On failure the errors appear on the field. The validator and its listener
 * are created in onCreateView, so button_next relies on the view having been created first.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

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
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.List;

public class Step2NamePirFragment extends AbstractInstallationFragment {
  private Validator validator;

  @NotEmpty(messageResId = R.string.err_this_field_mandatory)
  @Nullable
  @BindView(R.id.edit_name)
  EditText mEditName;

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_install_pir_step2, container, false);

    ButterKnife.bind(this, v);
    setUpToolbar(true, false, true);
    // Clears the field's error as the user types, so an old validation message does not stay
    // shown.
    UxHelper.setClearErrorOnTextChange(mEditName);

    validator = new Validator(this);


		// Inside the listener, this would be the anonymous listener, so the fragment is captured
		// here; the callback needs it both to reach the screen and as its owner.
		final Step2NamePirFragment fragment = this;
    validator.setValidationListener(new Validator.ValidationListener() {
      @Override
      public void onValidationSucceeded() {
        mEditName.setError(null);
				DialogHelper.displayProgressDialog(getActivity());
				// The cast assumes the host activity is InstallPirActivity; getDeviceId_2 supplies
				// the id of the device being renamed.
				ApplicationBuzz.getApiClient().changeDeviceLabel(CurrentSession.getCurrentSite().site_id, ((InstallPirActivity) getActivity()).getDeviceId_2(), mEditName.getText().toString(), new NameSubmitCallback(fragment, fragment));
      }

      @Override
      public void onValidationFailed(List<ValidationError> errors) {
				ValidatorHelper.displayEditTextError(getActivity(), errors);
      }
    });

    return v;
  }

  @Override
  @OnClick(R.id.btn_next)
  protected void button_next() {
    // The base class's button_done runs first, whether or not the name then passes validation.
    super.button_done();
    validator.validate();
  }

  @Override
  public boolean shouldGoBackOnUserRequest() {
    return false;
  }
}
