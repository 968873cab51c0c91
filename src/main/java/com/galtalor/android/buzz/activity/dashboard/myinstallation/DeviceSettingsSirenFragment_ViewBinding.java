/*
 * Binds a DeviceSettingsSirenFragment to its layout: the constructor resolves eight views into
 * fragment fields and routes debounced taps on one button to testSiren, and unbind undoes both
 * steps. The fields are valid only between binding and unbind, and unbind can be called once per
 * binding.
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

/**
 * Same fields as DeviceSettingsOutdoorSirenFragment_ViewBinding without mEditTemperature. Here the
 * test handler is bound to btn_test from com.galtalor.android.buzz.R.
 */
public class DeviceSettingsSirenFragment_ViewBinding implements Unbinder {
  private DeviceSettingsSirenFragment fragment;

  /**
   * Kept only so that unbind can detach its listener.
   */
  private View testSirenButton;

  /**
   * source must hold every id below. Each lookup throws IllegalStateException when a view is
   * missing or of another class, and earlier assignments stay on the fragment.
   */
  @UiThread
  public DeviceSettingsSirenFragment_ViewBinding(final DeviceSettingsSirenFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    fragment.soundSwitch = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'soundSwitch'", SwitchCompat.class);
    fragment.lightSwitch = Utils.findRequiredViewAsType(source, R.id.switch_light, "field 'lightSwitch'", SwitchCompat.class);
    fragment.autoProtectSwitch = Utils.findRequiredViewAsType(source, R.id.switch_autoprotect, "field 'autoProtectSwitch'", SwitchCompat.class);
    fragment.mSignalIndicator = Utils.findRequiredViewAsType(source, R.id.signal_indicator, "field 'mSignalIndicator'", SignalIndicatorImageView.class);
    fragment.mEditVersion = Utils.findRequiredViewAsType(source, R.id.edit_version, "field 'mEditVersion'", EditText.class);
    fragment.mBatteryWarning = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.battery_warning, "field 'mBatteryWarning'", ImageView.class);
    fragment.mBatteryIndicator = Utils.findRequiredViewAsType(source, R.id.battery_indicator, "field 'mBatteryIndicator'", BatteryIndicatorImageView.class);
    View view;
    // The test handler needs a view with btn_test in this layout, not the container_test_siren id
    // used by the outdoor siren binding.
    view = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.btn_test, "method 'testSiren'");
    testSirenButton = view;
    // The listener captures the final fragment parameter, so the button keeps the fragment
    // reachable until unbind clears the listener.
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
    DeviceSettingsSirenFragment fragment = this.fragment;
    // A second unbind finds null here and throws IllegalStateException before touching any field.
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

    testSirenButton.setOnClickListener(null);
    testSirenButton = null;
  }
}
