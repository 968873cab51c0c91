/*
 * Shown when PIR learning has timed out. Retry sends a new install request for the mss_pir device
 * type on the current site while a progress dialog is shown. On success it closes the dialog and
 * goes to Step1OpenPirFragment. On failure it passes the error to handleServerFailure with a
 * listener that repeats the same request. Help opens the PIR error FAQ link from string resources
 * through an ACTION_VIEW intent.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

public class ErrorTimeoutPirFragment extends AbstractInstallationFragment {

  @Nullable
  @Override
  public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.fragment_pir_err_timeout, container, false);
    ButterKnife.bind(this, v);
    setUpCloseToolbar();
    return v;
  }

  @OnClick(R.id.btn_retry)
  public void retry() {
    restartLearning();
  }


  @OnClick(R.id.btn_help)
  public void help() {
    // startActivity throws ActivityNotFoundException if no installed app can view the link.
    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getActivity().getString(R.string.pir_error_faq_link))));
  }

  @Override
  public boolean shouldGoBackOnUserRequest() {
    return false;
  }

  final void restartLearning() {
    DialogHelper.displayProgressDialog(getActivity(), R.string.modeLearningInit);
    // The arguments match the first learning request in Step0SetUpPirFragment, so a retry restarts
    // learning the same way.
    ApplicationBuzz.getApiClient().installDevice(CurrentSession.getCurrentSite().site_id, "mss_pir", "", 2 * 60, new ApiCallback<JSONObject>(this) {
      @Override
      public void onSuccessSafe(final JSONObject data) {
        DialogHelper.dismissProgressDialog();
        // Here the request's success alone advances the flow, whereas Step0SetUpPirFragment waits
        // for a DeviceLearnStart event.
        getInstallationActivity().changeFragment(new Step1OpenPirFragment());
      }

      @Override
      public void onFailureSafe(final int cause, final String jsonError, final JSONObject response) {
        handleServerFailure(cause, jsonError, response, new View.OnClickListener() {
          @Override
          public void onClick(final View v) {
            restartLearning();
          }
        });
      }
    });
  }
}
