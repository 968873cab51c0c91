/*
 * Gives typed access to the image, switch and text views of the recyclerview_night_mode_device
 * layout, and provides static factories that either inflate that layout or attach to a view
 * already inflated from it. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and forward to the component-taking overloads. Those overloads pass the same layout id
 * to the ViewDataBinding helpers, so each entry point resolves this one layout.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public abstract class RecyclerviewNightModeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pic;

  @NonNull
  public final QuietSwitchCompat switchEnabled;

  @NonNull
  public final TextView text;

  /**
   * The subclass finds the views and passes them in. _localFieldCount goes to the base class as
   * the number of observable fields the subclass will register.
   */
  public RecyclerviewNightModeDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView pic, QuietSwitchCompat switchEnabled, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
    this.switchEnabled = switchEnabled;
    this.text = text;
  }

  @NonNull
  public static RecyclerviewNightModeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewNightModeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerviewNightModeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewNightModeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so a non-null root with attachToRoot
    // false supplies layout params without adding the view.
    return ViewDataBinding.<RecyclerviewNightModeDeviceBinding>inflateInternal(inflater, R.layout.recyclerview_night_mode_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewNightModeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view carries no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<RecyclerviewNightModeDeviceBinding>inflateInternal(inflater, R.layout.recyclerview_night_mode_device, null, false, component);
  }

  @Deprecated
  public static RecyclerviewNightModeDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding the base class builds for this layout id is of this type.
    return (RecyclerviewNightModeDeviceBinding)bind(component, view, R.layout.recyclerview_night_mode_device);
  }
}
