/*
 * Fills the three radio-style containers of the PIR sensitivity fragment and attaches debounced
 * click listeners that call no_dog, moins_10 or plus_10 with the clicked view. unbind() nulls
 * those fields, removes the listeners and clears target, so it may run only once.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class DeviceSettingPirSensitivityFragment_ViewBinding<T extends DeviceSettingPirSensitivityFragment> implements Unbinder {
  protected T target;

  /**
   * Views with listeners are kept here so unbind() can detach them after the fragment's fields are
   * nulled.
   */
  private View viewNoDog;

  private View viewDogMoins10;

  private View viewDogPlus10;

  public DeviceSettingPirSensitivityFragment_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    // Each container is both a field and a click source, so a single lookup serves both. A missing
    // id throws with this description.
    view = finder.findRequiredView(source, R.id.container_no_dog, "field 'mNoDog' and method 'no_dog'");
    target.mNoDog = finder.castView(view, R.id.container_no_dog, "field 'mNoDog'", ViewGroup.class);
    viewNoDog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, though the handlers ignore it and only set the
        // level.
        target.no_dog(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container_dog_moins_10, "field 'mDogMoins10' and method 'moins_10'");
    target.mDogMoins10 = finder.castView(view, R.id.container_dog_moins_10, "field 'mDogMoins10'", ViewGroup.class);
    viewDogMoins10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moins_10(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container_dog_plus_10, "field 'mDogPlus10' and method 'plus_10'");
    target.mDogPlus10 = finder.castView(view, R.id.container_dog_plus_10, "field 'mDogPlus10'", ViewGroup.class);
    viewDogPlus10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plus_10(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind() throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNoDog = null;
    target.mDogMoins10 = null;
    target.mDogPlus10 = null;

    // Detaching the listeners drops their captured reference to the fragment.
    viewNoDog.setOnClickListener(null);
    viewNoDog = null;
    viewDogMoins10.setOnClickListener(null);
    viewDogMoins10 = null;
    viewDogPlus10.setOnClickListener(null);
    viewDogPlus10 = null;

    this.target = null;
  }
}
