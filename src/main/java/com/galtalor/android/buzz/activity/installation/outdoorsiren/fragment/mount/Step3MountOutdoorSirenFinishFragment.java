/*
 * One screen of the outdoor siren mounting flow, with two buttons bound through Butter Knife. Next
 * replaces this screen with Step4MountOutdoorSirenProtectFragment through the installation
 * activity. The test button asks the host activity's siren install manager to play a sound test.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity;

public class Step3MountOutdoorSirenFinishFragment extends AbstractInstallationFragment {

  private static final String TAG = Step3MountOutdoorSirenFinishFragment.class.getSimpleName();

  @Nullable
  @Override
  public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.fragment_mount_outdoor_siren_step3_finish, container, false);
    // Binding must follow inflation so the button ids can be found in v and their click handlers
    // wired.
    ButterKnife.bind(this, v);
    setUpToolbar(false, false, false);
    return v;
  }

  @OnClick(R.id.btn_next)
  public void onClick_next() {
    getInstallationActivity().changeFragment(new Step4MountOutdoorSirenProtectFragment());
  }

  @OnClick(R.id.btn_test_siren)
  public void onClick_test_siren() {
    // test siren event
    InstallOutdoorSirenActivity activityInstallOutdoorSirenActivity = (InstallOutdoorSirenActivity) this.getActivity();
    // The cast above requires the host to be an InstallOutdoorSirenActivity. Any other host throws
    // ClassCastException when the button is tapped.
    activityInstallOutdoorSirenActivity.getSirenInstallManager().soundTest();
  }

  @Override
  public boolean shouldGoBackOnUserRequest() {
    return false;
  }
}
