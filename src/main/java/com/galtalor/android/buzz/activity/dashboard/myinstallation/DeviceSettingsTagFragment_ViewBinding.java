/*
 * Binds the views of an inflated layout into a DeviceSettingsTagFragment and routes clicks on two
 * of them to its recalib and onAlarmSettingClick methods. The constructor resolves each required
 * id in source, writes the view into a non-private field of the target, and keeps the two
 * clickable views in its own fields. unbind reverses this exactly once: it nulls the target's
 * fields, then detaches both listeners, and a second call throws.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.galtalor.android.mss.R;

public class DeviceSettingsTagFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private DeviceSettingsTagFragment target;

  /**
   * Kept apart from target.mRecalibContainer because unbind nulls that target field before it
   * detaches this view's listener.
   */
  private View recalibContainerView;

  /**
   * The only reference to the siren container, since the target has no field for it; unbind needs
   * it to remove the listener.
   */
  private View triggerSirenView;

  /**
   * Must run on the main thread. A missing or mistyped id throws with the quoted field name.
   * Fields assigned before the failure stay set on the target. Ids come from both
   * com.galtalor.android.mss.R and com.galtalor.android.buzz.R, and each must exist in the inflated
   * source.
   */
  @UiThread
  public DeviceSettingsTagFragment_ViewBinding(final DeviceSettingsTagFragment target,
      View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.mSensitivityValue = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.txt_sensitivity_value, "field 'mSensitivityValue'", TextView.class);
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.sensitivity, "field 'mSeekbar'", SeekBar.class);
    // One lookup serves both the field and the click method, so the description names both; the
    // found view is then cast to ViewGroup and also given the listener.
    view = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.container_recalib, "field 'mRecalibContainer' and method 'recalib'");
    target.mRecalibContainer = Utils.castView(view, com.galtalor.android.buzz.R.id.container_recalib, "field 'mRecalibContainer'", ViewGroup.class);
    recalibContainerView = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind clears
    // it. Clicks that arrive before the library's re-enable post runs on the main thread are
    // dropped, so a fast double tap calls recalib once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recalib();
      }
    });
    target.mSignalIndicator = Utils.findRequiredViewAsType(source, R.id.signal_indicator, "field 'mSignalIndicator'", SignalIndicatorImageView.class);
    target.mSupportTypeText = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.text_supportType, "field 'mSupportTypeText'", TextView.class);
    target.mBatteryWarning = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.battery_warning, "field 'mBatteryWarning'", ImageView.class);
    target.mEditVersion = Utils.findRequiredViewAsType(source, R.id.edit_version, "field 'mEditVersion'", EditText.class);
    target.mBatteryIndicator = Utils.findRequiredViewAsType(source, R.id.battery_indicator, "field 'mBatteryIndicator'", BatteryIndicatorImageView.class);
    view = Utils.findRequiredView(source, R.id.container_trigger_siren, "method 'onAlarmSettingClick'");
    triggerSirenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAlarmSettingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingsTagFragment target = this.target;
    // Copying into a local and clearing the field first makes any second call fail here instead of
    // reaching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.mSensitivityValue = null;
    target.mSeekbar = null;
    target.mRecalibContainer = null;
    target.mSignalIndicator = null;
    target.mSupportTypeText = null;
    target.mBatteryWarning = null;
    target.mEditVersion = null;
    target.mBatteryIndicator = null;

    // Removing each listener drops that view's reference to the captured fragment, and nulling the
    // view field leaves this binding holding no views.
    recalibContainerView.setOnClickListener(null);
    recalibContainerView = null;
    triggerSirenView.setOnClickListener(null);
    triggerSirenView = null;
  }
}
