/*
 * Binds three clickable containers of a PIR sensitivity layout into
 * DeviceSettingsPirSensitivityFragment and sends their clicks to no_dog, moins_10 and plus_10.
 * Each container is found once by id, cast to ViewGroup for the target's field, remembered here,
 * and given a debouncing listener. unbind, allowed once, nulls the three target fields and then
 * removes the listeners through the remembered views.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.pir;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class DeviceSettingsPirSensitivityFragment_ViewBinding implements Unbinder {
  private DeviceSettingsPirSensitivityFragment target;

  /**
   * Holds the same view as target.mNoDog so its listener can still be removed after the target
   * field is nulled; the other two view fields follow the same rule.
   */
  private View noDogView;

  private View dogPlus10View;

  private View dogMoins10View;

  @UiThread
  public DeviceSettingsPirSensitivityFragment_ViewBinding(
      final DeviceSettingsPirSensitivityFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.container_no_dog, "field 'mNoDog' and method 'no_dog'");
    target.mNoDog = Utils.castView(view, R.id.container_no_dog, "field 'mNoDog'", ViewGroup.class);
    noDogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.no_dog();
      }
    });
    // Binding runs in the order no dog, minus 10, plus 10; a missing id throws at that step and
    // leaves the earlier fields and listeners set on the target.
    view = Utils.findRequiredView(source, R.id.container_dog_moins_10, "field 'mDogMoins10' and method 'moins_10'");
    target.mDogMoins10 = Utils.castView(view, R.id.container_dog_moins_10, "field 'mDogMoins10'", ViewGroup.class);
    dogMoins10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moins_10();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_dog_plus_10, "field 'mDogPlus10' and method 'plus_10'");
    target.mDogPlus10 = Utils.castView(view, R.id.container_dog_plus_10, "field 'mDogPlus10'", ViewGroup.class);
    dogPlus10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.plus_10();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingsPirSensitivityFragment target = this.target;
    // A second unbind throws here because the first one already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoDog = null;
    target.mDogMoins10 = null;
    target.mDogPlus10 = null;

    noDogView.setOnClickListener(null);
    noDogView = null;
    dogMoins10View.setOnClickListener(null);
    dogMoins10View = null;
    dogPlus10View.setOnClickListener(null);
    dogPlus10View = null;
  }
}
