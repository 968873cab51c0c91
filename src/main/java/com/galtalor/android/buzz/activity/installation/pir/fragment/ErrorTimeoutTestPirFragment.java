/*
 * Shown when the PIR test times out. As soon as its view is created, it asks the server to stop
 * PIR testing for the current site and for the device id held by the InstallPirActivity host. Its
 * buttons restart the test at StepTest1PirFragment, open the installation advice screen, or open a
 * help link through an ACTION_VIEW intent.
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
import com.galtalor.android.buzz.activity.installation.advice.InstallationAdviceActivity;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

public class ErrorTimeoutTestPirFragment extends AbstractInstallationFragment {

  @Nullable
  @Override
  public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.fragment_test_pir_err_timeout, container, false);
    ButterKnife.bind(this, v);

    // The empty callback leaves the outcome to ApiCallback's defaults, and the view is returned
    // without waiting for it. The cast throws if the host is not an InstallPirActivity.
    ApplicationBuzz.getApiClient().stopPIRTesting(CurrentSession.getCurrentSite().site_id, ((InstallPirActivity)getActivity()).getDeviceId_2(), new ApiCallback<JSONObject>(this) {});

    setUpCloseToolbar();
    return v;
  }

  @OnClick(R.id.btn_retry)
  public void retry() {
    // Retry replaces this screen with StepTest1PirFragment instead of resuming from this one.
    getInstallationActivity().changeFragment(new StepTest1PirFragment());
  }

  @OnClick(R.id.btn_see_advices)
  public void advices() {
    InstallationAdviceActivity.startAdviceActivity(getActivity(), true, false);
  }

  @OnClick(R.id.btn_help)
  public void help() {
    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getActivity().getString(R.string.outdoorsiren_installation_failure_help_link))));
  }

  @Override
  public boolean shouldGoBackOnUserRequest() {
    return false;
  }
}
