/*
 * Binds DeviceSettingsPirFragment's two switches, signal indicator and its test and sensitivity
 * click handlers to views found in source, after the parent binding's constructor has run. unbind
 * lets the parent unbind first, then clears these fields and listeners.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;

public class DeviceSettingsPirFragment_ViewBinding<T extends DeviceSettingsPirFragment> extends AbstractDeviceSettingFragment_ViewBinding<T> {
  private View testContainer;
  private View sensitivityContainer;

  public DeviceSettingsPirFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
    // the view is of another class.
    target.lightSwitch = finder.findRequiredViewAsType(source, R.id.switch_light, "field 'lightSwitch'", SwitchCompat.class);
    target.autoProtectSwitch = finder.findRequiredViewAsType(source, R.id.switch_autoprotect, "field 'autoProtectSwitch'", SwitchCompat.class);
    target.mSignalIndicator = finder.findRequiredViewAsType(source, R.id.signal_indicator, "field 'mSignalIndicator'", SignalIndicatorImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.container_test_PIR, "method 'test'");
    testContainer = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so one quick double tap calls test() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test();
      }
    });
    view = finder.findRequiredView(source, R.id.container_pir_sensitivity, "method 'sensitivity'");
    sensitivityContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sensitivity();
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so this class can still clear its own fields; removing the click
    // listeners drops the views' references to the fragment captured in them.
    T target = this.target;

    super.unbind();

    target.lightSwitch = null;
    target.autoProtectSwitch = null;
    target.mSignalIndicator = null;

    testContainer.setOnClickListener(null);
    testContainer = null;
    sensitivityContainer.setOnClickListener(null);
    sensitivityContainer = null;

  }
}
