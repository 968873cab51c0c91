/*
 * Attaches three debounced click listeners that forward taps on btn_trigger, btn_flash and
 * btn_done to DeviceSettingsOutdoorSirenTestFragment's triggerSirenFor1s, flash and button_done.
 * No fragment field is assigned. Each button view is kept so that unbind can remove its listener.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class DeviceSettingsOutdoorSirenTestFragment_ViewBinding implements Unbinder {
  private DeviceSettingsOutdoorSirenTestFragment fragment;

  /**
   * These three fields exist only so that unbind can detach the listeners.
   */
  private View triggerSirenButton;

  private View flashButton;

  private View doneButton;

  @UiThread
  public DeviceSettingsOutdoorSirenTestFragment_ViewBinding(
      final DeviceSettingsOutdoorSirenTestFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // btn_trigger and btn_flash come from the imported com.galtalor.android.buzz.R, and btn_done from
    // com.galtalor.android.mss.R. Using the wrong class finds no view and binding throws.
    view = Utils.findRequiredView(source, R.id.btn_trigger, "method 'triggerSirenFor1s'");
    triggerSirenButton = view;
    // DebouncingOnClickListener ignores a tap that arrives before the re-enable posted after an
    // accepted tap, so quick repeated taps do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.triggerSirenFor1s();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_flash, "method 'flash'");
    flashButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.flash();
      }
    });
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_done, "method 'button_done'");
    doneButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.button_done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingsOutdoorSirenTestFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Nothing on the fragment is reset, because this binding assigned no fields; clearing
    // this.fragment only makes a second unbind throw.
    this.fragment = null;

    // Removing each listener drops the view's hold on the fragment that was captured at bind time.
    triggerSirenButton.setOnClickListener(null);
    triggerSirenButton = null;
    flashButton.setOnClickListener(null);
    flashButton = null;
    doneButton.setOnClickListener(null);
    doneButton = null;
  }
}
