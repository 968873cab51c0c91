/*
 * Connects a DeviceSettingsOutdoorSirenFragment to its layout. Nine views are found in source and
 * stored in fragment fields, among them three switches, signal and battery indicators and a
 * temperature field. A debounced listener forwards taps on the test-siren container to testSiren.
 * unbind nulls the nine fields and removes the listener, and it can run only once per binding.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.galtalor.android.mss.R;

public class DeviceSettingsOutdoorSirenFragment_ViewBinding implements Unbinder {
  private DeviceSettingsOutdoorSirenFragment fragment;

  /**
   * Kept only so that unbind can detach its listener.
   */
  private View testSirenButton;

  @UiThread
  public DeviceSettingsOutdoorSirenFragment_ViewBinding(
      final DeviceSettingsOutdoorSirenFragment fragment, View source) {
    this.fragment = fragment;

    fragment.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    fragment.soundSwitch = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'soundSwitch'", SwitchCompat.class);
    fragment.lightSwitch = Utils.findRequiredViewAsType(source, R.id.switch_light, "field 'lightSwitch'", SwitchCompat.class);
    fragment.autoProtectSwitch = Utils.findRequiredViewAsType(source, R.id.switch_autoprotect, "field 'autoProtectSwitch'", SwitchCompat.class);
    fragment.mSignalIndicator = Utils.findRequiredViewAsType(source, R.id.signal_indicator, "field 'mSignalIndicator'", SignalIndicatorImageView.class);
    fragment.mEditVersion = Utils.findRequiredViewAsType(source, R.id.edit_version, "field 'mEditVersion'", EditText.class);
    // battery_warning here and edit_temperature below come from com.galtalor.android.buzz.R; every
    // other id in this file comes from the imported mss R.
    fragment.mBatteryWarning = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.battery_warning, "field 'mBatteryWarning'", ImageView.class);
    fragment.mBatteryIndicator = Utils.findRequiredViewAsType(source, R.id.battery_indicator, "field 'mBatteryIndicator'", BatteryIndicatorImageView.class);
    fragment.mEditTemperature = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.edit_temperature, "field 'mEditTemperature'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.container_test_siren, "method 'testSiren'");
    testSirenButton = view;
    // The listener holds the final fragment parameter, so the view keeps the fragment reachable
    // until unbind replaces the listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.testSiren();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingsOutdoorSirenFragment fragment = this.fragment;
    // this.fragment is cleared before the fields, so a repeated unbind throws instead of running
    // again.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.editName = null;
    fragment.soundSwitch = null;
    fragment.lightSwitch = null;
    fragment.autoProtectSwitch = null;
    fragment.mSignalIndicator = null;
    fragment.mEditVersion = null;
    fragment.mBatteryWarning = null;
    fragment.mBatteryIndicator = null;
    fragment.mEditTemperature = null;

    // testSirenButton is non-null here, because the constructor either assigned it or threw.
    testSirenButton.setOnClickListener(null);
    testSirenButton = null;
  }
}
