/*
 * Final screen of the outdoor siren mounting flow. Next ends the installation by calling
 * exitSuccessEvent on the installation activity. The autoprotect button forwards to the siren
 * install manager of the host, which must be an InstallOutdoorSirenActivity.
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

public class Step4MountOutdoorSirenProtectFragment extends AbstractInstallationFragment {

  private static final String TAG = Step4MountOutdoorSirenProtectFragment.class.getSimpleName();

  @Nullable
  @Override
  public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.fragment_mount_outdoor_siren_step4, container, false);
    ButterKnife.bind(this, v);
    setUpToolbar(false, false, false);
    return v;
  }

  @OnClick(R.id.btn_next)
  public void onClick_next() {
    // No further fragment is pushed here; the activity's success exit takes over the flow.
    getInstallationActivity().exitSuccessEvent();
  }

  @OnClick(R.id.btn_autoprotect)
  public void onClick_autoprotect() {
    InstallOutdoorSirenActivity activityInstallOutdoorSirenActivity = (InstallOutdoorSirenActivity) this.getActivity();
    // Throws ClassCastException if the hosting activity is not an InstallOutdoorSirenActivity.
    activityInstallOutdoorSirenActivity.getSirenInstallManager().autoprotect();
  }


  @Override
  public boolean shouldGoBackOnUserRequest() {
    return false;
  }
}
