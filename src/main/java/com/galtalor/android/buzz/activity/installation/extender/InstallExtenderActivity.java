package com.galtalor.android.buzz.activity.installation.extender;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.common.InstallActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

/**
 * Hosts the extender installation flow; its steps, events and timers are defined by
 * InstallExtenderService.
 */
public class InstallExtenderActivity extends InstallActivity<InstallExtenderState, InstallArguments> {

  @NonNull public InstallArguments installArguments = new InstallArguments();

  /** Id of the learned extender, shared by the older screens of extender/fragment. */
  public static String sDeviceId = "";

  /** Opens the install from the advice list; its advice is the flow's PAGE_ADVICE, so the flags have no field to go in. */
  public static void startInstallExtenderActivity(Activity activity, boolean isAdvice, boolean showBack) {
    activity.startActivityForResult(new Intent(activity, InstallExtenderActivity.class), 42);
  }

  /** The older screens' advice mode; this flow shows its advice as a page (PAGE_ADVICE) instead. */
  public boolean isAdvice() {
    return false;
  }

  @NonNull
  @Override
  public InstallArguments getArguments() {
    return installArguments;
  }

  @Override
  public int getLayout() {
    return R.layout.activity_install_extender;
  }

  @NonNull
  @Override
  public Class<? extends InstallService<InstallExtenderState, InstallArguments>>
      getInstallService() {
    return InstallExtenderService.class;
  }

  @Override
  public void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
    super.onGaltalorCreate(savedInstanceState);
    ToolbarHelper.setToolbar(this);
  }

  @Override
  public void oneShotMessage(@NonNull Object object) {
    // Sent by the service once the site device list has loaded; any other one-shot message is
    // ignored here.
    if (object instanceof MessageFinishToTest) {
      Intent intent = new Intent(this, DashboardActivity.class);
      // NEW_TASK with CLEAR_TASK drops the installation screens, so the dashboard starts as the
      // root of a new task.
      intent.setFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.setAction("com.galtalor.android.mss.dashboard.ACTION_GT");
      startActivity(intent);
      // Leaves without a confirmation because the dashboard has already been started.
      exitWithoutConfirmation();
    }
  }
}
