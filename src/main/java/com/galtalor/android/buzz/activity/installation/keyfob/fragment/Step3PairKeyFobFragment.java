/*
 * Drives the fob pairing screen, which waits for a device learn session on the current site. Learn
 * events arrive through EventBus while the fragment is attached, and events for other sites are
 * ignored. The learned flag lets only the first of a learn success, stop, failure or the local
 * timeout take effect. Success stores the device id and goes on to the follow-up screen, and the
 * other outcomes open the timeout error.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.keyfob.InstallKeyfobActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.UserSiteList;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class Step3PairKeyFobFragment extends AbstractInstallationFragment {

  /**
   * Set by whichever outcome acts first, so later events and the timer do nothing; onCreateView
   * resets it.
   */
  private boolean learned;

  /**
   * When true, onCreateView sends the install request itself instead of only arming the timeout.
   */
  public boolean shouldRetry = false;

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_install_fob_step3, container, false);
    ButterKnife.bind(this, view);
    setUpToolbar(false, false, true);
    learned = false;
    if (shouldRetry) {
      startInstall();
    } else {
      scheduleTimeout();
    }
    return view;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Registering here and unregistering in onDetach keeps events limited to the attached period.
    // EventBus throws if the same subscriber registers twice.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDetach() {
    EventBus.getDefault().unregister(this);
    super.onDetach();
  }

  @Subscribe
  public void onEvent(WsEvent.DeviceLearnOk e) {
    if (e.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
      if (!learned) {
        learned = true;
        InstallKeyfobActivity.sDeviceId = e.device_id;
        // Posted with runOnUiThread so that the dialog, the request and the screen change start on
        // the UI thread, whatever thread delivered the event.
        getActivity().runOnUiThread(new Runnable() {
          @Override
          public void run() {
            DialogHelper.displayProgressDialog(getActivity());
            ApplicationBuzz.getApiClient()
                .getUsersSite(CurrentSession.getCurrentSite().site_id,
                    new ApiCallback<UserSiteList>(Step3PairKeyFobFragment.this) {

                      @Override
                      public void onFinishSafe() {
                        DialogHelper.dismissProgressDialog();
                        getInstallationActivity().changeFragment(new StepXPairKeyFobFragment());
                      }
                    }, 0);
          }
        });
      }
    }
  }

  @Subscribe
  public void onEvent(WsEvent.DeviceLearnStop e) {
    if (e.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
      if (!learned) {
        learned = true;
        getInstallationActivity().changeFragment(new ErrorTimeoutKeyFobFragment());
      }
    }
  }

  @Subscribe
  public void onEvent(WsEvent.DeviceLearnFail e) {
    if (e.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
      if (!learned) {
        learned = true;
        getInstallationActivity().changeFragment(new ErrorTimeoutKeyFobFragment());
      }
    }
  }

  @Subscribe
  public void onEvent(WsEvent.DeviceLearnStart e) {
    if (e.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
      // Start does not set learned. It only hides the init dialog from startInstall, and pairing
      // keeps waiting for a result or the timeout.
      if (!learned) {
        DialogHelper.dismissProgressDialog();
      }
    }
  }

  final void startInstall() {
    // Requests an install session for the current site. Success arms the timeout, and failure
    // shows the error with a retry that calls this method again.
    DialogHelper.displayProgressDialog(getActivity(), R.string.modeLearningInit);
    ApplicationBuzz.getApiClient()
        .installDevice(CurrentSession.getCurrentSite().site_id, "mss_remote", "", 120,
            new ApiCallback(this) {

              @Override
              public void onSuccess(Object o) {
                scheduleTimeout();
              }

              @Override
              public void onFailureSafe(int cause, String json_error, JSONObject content) {
                handleServerFailure(cause, json_error, content, new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    startInstall();
                  }
                });
              }

              @Override
              public void onFinish() {
              }
            });
  }

  final void scheduleTimeout() {
    // Fires after 120000 ms, that is two minutes. If no outcome has acted by then, it hides the
    // progress dialog and opens the timeout error.
    postDelayedSafe(new Runnable() {
      @Override
      public void run() {
        if (!learned) {
          learned = true;
          DialogHelper.dismissProgressDialog();
          getInstallationActivity().changeFragment(new ErrorTimeoutKeyFobFragment());
        }
      }
    }, 120000);
  }

  @Override
  public boolean shouldGoBackOnUserRequest() {
    // Back is refused while pairing.
    return false;
  }

  @Override
  public boolean shouldFinishToDashboard() {
    // Whether finishing goes to the dashboard follows the installation manager's keyfob
    // first-screen flag.
    return InstallationManager.getInstance().getKeyfobDisplayFirstScreen();
  }
}
