/*
 * Wires a NestSettingsFragment to its inflated layout with ButterKnife. The constructor finds four
 * text labels, four QuietSwitchCompat switches and a progress bar and stores each in the
 * fragment's fields. It then makes the deactivate container call the fragment's deactivate().
 * unbind() undoes all of this and may run only once after the constructor.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.lorvivik.ui.component.common.QuietSwitchCompat;

public class NestSettingsFragment_ViewBinding implements Unbinder {
  private NestSettingsFragment target;

  /**
   * Kept only so unbind() can detach the click listener from the deactivate container.
   */
  private View deactivateView;

  @UiThread
  public NestSettingsFragment_ViewBinding(final NestSettingsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted string names the field in that message.
    target.mTxtAway = Utils.findRequiredViewAsType(source, R.id.txt_mode_away, "field 'mTxtAway'", TextView.class);
    target.mTxtHome = Utils.findRequiredViewAsType(source, R.id.txt_mode_home, "field 'mTxtHome'", TextView.class);
    target.mTxtSiren = Utils.findRequiredViewAsType(source, R.id.txt_siren, "field 'mTxtSiren'", TextView.class);
    target.mTxtAlerts = Utils.findRequiredViewAsType(source, R.id.txt_alerts, "field 'mTxtAlerts'", TextView.class);
    target.mSwitchAway = Utils.findRequiredViewAsType(source, R.id.switch_mode_away, "field 'mSwitchAway'", QuietSwitchCompat.class);
    target.mSwitchHome = Utils.findRequiredViewAsType(source, R.id.switch_mode_home, "field 'mSwitchHome'", QuietSwitchCompat.class);
    target.mSwitchSiren = Utils.findRequiredViewAsType(source, R.id.switch_siren, "field 'mSwitchSiren'", QuietSwitchCompat.class);
    target.mSwitchAlerts = Utils.findRequiredViewAsType(source, R.id.switch_alerts, "field 'mSwitchAlerts'", QuietSwitchCompat.class);
    // The progress bar id comes from the mss module's resource class, not this app's R.
    target.progress = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.container_deactivate, "method 'deactivate'");
    deactivateView = view;
    // The debouncing listener drops clicks that arrive before the reset posted by the previous
    // click has run, so a quick double tap calls deactivate() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deactivate();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NestSettingsFragment target = this.target;
    // Clearing target first makes a second unbind() fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtAway = null;
    target.mTxtHome = null;
    target.mTxtSiren = null;
    target.mTxtAlerts = null;
    target.mSwitchAway = null;
    target.mSwitchHome = null;
    target.mSwitchSiren = null;
    target.mSwitchAlerts = null;
    target.progress = null;

    // Removing the listener drops the anonymous class's hold on the fragment, so the view no
    // longer references it.
    deactivateView.setOnClickListener(null);
    deactivateView = null;
  }
}
