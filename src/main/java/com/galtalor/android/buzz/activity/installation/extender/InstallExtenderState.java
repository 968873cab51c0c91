/*
 * Extends the shared install state with the install step's sub-phase, which the service's actions
 * set through a setter that returns this for chaining with invalidate().
 */
package com.galtalor.android.buzz.activity.installation.extender;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.installation.common.InstallState;

public class InstallExtenderState extends InstallState {

  public enum InstallSituation {
    CALL_API,
    WAIT_FOR_WS,
    SHOW_NEXT
  }

  @NonNull public InstallSituation installSituation = InstallSituation.CALL_API;

  @NonNull
  public InstallSituation getInstallSituation() {
    return installSituation;
  }

  public InstallExtenderState setInstallSituation(@NonNull InstallSituation installSituation) {
    this.installSituation = installSituation;
    return this;
  }
}
