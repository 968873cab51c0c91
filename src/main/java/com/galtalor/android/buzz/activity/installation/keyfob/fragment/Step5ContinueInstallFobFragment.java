/*
 * Final prompt after a fob install, asking whether to go on to a camera installation. Yes posts a
 * StartCameraInstallationEvent on the default EventBus. No ends the flow through exitSuccessEvent.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.keyfob.InstallKeyfobActivity;

import org.greenrobot.eventbus.EventBus;

public class Step5ContinueInstallFobFragment extends AbstractInstallationFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_install_fob_step5, container, false);
    ButterKnife.bind(this, view);
    setUpCloseToolbar();
    return view;
  }

  @OnClick(R.id.btn_yes)
  public void installCam()
  {
    // The fragment takes no further step itself after posting the event.
    EventBus.getDefault().post(new InstallKeyfobActivity.StartCameraInstallationEvent());
  }

  @Override
  @OnClick(R.id.btn_no)
  protected void button_close() {
    // No runs exitSuccessEvent and does not call the base close handling.
    getInstallationActivity().exitSuccessEvent();
  }

  @Override
  public boolean shouldGoBackOnUserRequest() {
    // Back is refused, but a user request to finish closes the installation.
    return false;
  }

  @Override
  public boolean shouldFinishOnUserRequest() {
    return true;
  }
}
