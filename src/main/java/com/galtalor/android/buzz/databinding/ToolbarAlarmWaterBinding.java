/*
 * Holds the two views of the toolbar_alarm_water layout, alertChevron and alertText, as final
 * fields and offers the static ways to obtain a binding for it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.toolbar_alarm_water, and each bind overload
 * reaches ViewDataBinding.bind with the same id, so the library chooses the instance returned.
 * DataBindingUtil.getDefaultComponent() stands in whenever the caller gives no component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ToolbarAlarmWaterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertChevron;

  @NonNull
  public final AppCompatTextView alertText;

  /**
   * The two views are set once here and never replaced afterwards.
   */
  public ToolbarAlarmWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertChevron, AppCompatTextView alertText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertChevron = alertChevron;
    this.alertText = alertText;
  }

  @NonNull
  public static ToolbarAlarmWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then attachToRoot has nothing to attach to and no parent layout parameters
    // are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarAlarmWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAlarmWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_alarm_water, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarAlarmWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent, so the caller places it in the view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_alarm_water, null, false, component);
  }

  public static ToolbarAlarmWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarAlarmWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id so the library builds the toolbar_alarm_water binding for a view already
    // inflated from that layout.
    return (ToolbarAlarmWaterBinding)bind(component, view, R.layout.toolbar_alarm_water);
  }
}
