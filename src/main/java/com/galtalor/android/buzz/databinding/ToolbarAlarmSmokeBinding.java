/*
 * Binds the toolbar_alarm_smoke layout to two final fields, the ImageView alertChevron and the
 * AppCompatTextView alertText, and provides the inflate and bind factories for it. All factories
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.toolbar_alarm_smoke, and the library resolves that id to the concrete binding instance.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead.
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

public abstract class ToolbarAlarmSmokeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertChevron;

  @NonNull
  public final AppCompatTextView alertText;

  /**
   * The chevron comes before the text here, while the subclass maps them to slots 2 and 1, so the
   * arguments are passed out of slot order.
   */
  public ToolbarAlarmSmokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertChevron, AppCompatTextView alertText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertChevron = alertChevron;
    this.alertText = alertText;
  }

  @NonNull
  public static ToolbarAlarmSmokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, but it still gets root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarAlarmSmokeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAlarmSmokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_alarm_smoke, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarAlarmSmokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a root view with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_alarm_smoke, null, false, component);
  }

  public static ToolbarAlarmSmokeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarAlarmSmokeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a binding for toolbar_alarm_smoke from the given
    // view.
    return (ToolbarAlarmSmokeBinding)bind(component, view, R.layout.toolbar_alarm_smoke);
  }
}
