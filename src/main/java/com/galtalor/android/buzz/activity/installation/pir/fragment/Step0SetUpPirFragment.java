/*
 * First PIR installation screen, driven by a server request and then by websocket events on the
 * EventBus. Next sends an install request for the mss_pir device type and shows a progress dialog.
 * Success of that request is not handled, so the flow moves on only when an event for the current
 * site arrives. A start event leads to Step1OpenPirFragment, a failure to ErrorLearnFragment, and
 * a stop to ErrorTimeoutPirFragment. learnHandled lets only the first matching event act until
 * Next resets it.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import android.app.Activity;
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
import com.galtalor.android.buzz.activity.installation.common.ErrorLearnFragment;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class Step0SetUpPirFragment extends AbstractInstallationFragment {

  // Set once a learn event has been handled, so later events are ignored
  private boolean learnHandled;

  @Nullable
  @Override
  public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.fragment_install_pir_step0, container, false);
    ButterKnife.bind(this, v);
    // Reset for each new view so a recreated screen reacts to events again.
    learnHandled = false;
    setUpToolbar(true, false, true);
    return v;
  }

  @Override
  public boolean shouldGoBackOnUserRequest() {
    return false;
  }

  @Override
  @OnClick(R.id.btn_next)
  public void button_next() {
    // Cleared before the request so that events from this new attempt are acted on.
    learnHandled = false;
    startLearning();
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Registering in onAttach and unregistering in onDetach limits event delivery to the time the
    // fragment is attached.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDetach() {
    EventBus.getDefault().unregister(this);
    super.onDetach();
  }

  @Subscribe
  public void onEvent(final WsEvent.DeviceLearnStart e) {
    // Events for other sites are ignored. getCurrentSite() must return a site and e.site_id must
    // be non-null, or this throws NullPointerException.
    if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) && !learnHandled) {
      learnHandled = true;
      DialogHelper.dismissProgressDialog();
      getInstallationActivity().changeFragment(new Step1OpenPirFragment());
    }
  }


  @Subscribe
  public void onEvent(final WsEvent.DeviceLearnFail e) {
    if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) && !learnHandled) {
      learnHandled = true;
      getInstallationActivity().changeFragment(new ErrorLearnFragment());
    }
  }

  @Subscribe
  public void onEvent(final WsEvent.DeviceLearnStop e) {
    if (e.site_id.equals(CurrentSession.getCurrentSite().site_id) && !learnHandled) {
      // Only this handler also checks isAdded, so a stop event that arrives after the fragment has
      // left its activity changes nothing.
      if (isAdded()) {
        if (!learnHandled) {
          learnHandled = true;
          DialogHelper.dismissProgressDialog();
          getInstallationActivity().changeFragment(new ErrorTimeoutPirFragment());
        }
      }
    }
  }

  final void startLearning() {
    DialogHelper.displayProgressDialog(getActivity(), R.string.modeLearningInit);
    // With no onSuccessSafe override, the dialog stays up until a DeviceLearnStart or
    // DeviceLearnStop event dismisses it.
    ApplicationBuzz.getApiClient().installDevice(CurrentSession.getCurrentSite().site_id, "mss_pir", "", 2 * 60, new ApiCallback<JSONObject>(this) {
      @Override
      public void onFailureSafe(final int cause, final String jsonError, final JSONObject response) {
        handleServerFailure(cause, jsonError, response, new View.OnClickListener() {
          @Override
          public void onClick(final View v) {
            // Retrying through handleServerFailure repeats the whole call, including showing the
            // progress dialog again.
            startLearning();
          }
        });
      }
    });
  }
}
