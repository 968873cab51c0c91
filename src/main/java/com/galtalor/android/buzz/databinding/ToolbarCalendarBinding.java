/*
 * Exposes the single TintableImageView of the calendar toolbar layout as toolbarCalendar and
 * supplies static factories to inflate or bind R.layout.toolbar_calendar. Each overload without a
 * component fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. Those overloads call inflateInternal or the superclass bind lookup and cast the result.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class ToolbarCalendarBinding extends ViewDataBinding {
  @NonNull
    public final TintableImageView toolbarCalendar;

  /**
   * Keeps the image view that the subclass takes from slot 0 of its mapped bindings.
   */
  public ToolbarCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, TintableImageView toolbarCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarCalendar = toolbarCalendar;
  }

  @NonNull
  public static ToolbarCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root view has no parent yet.
    return ViewDataBinding.<ToolbarCalendarBinding>inflateInternal(inflater, R.layout.toolbar_calendar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarCalendarBinding>inflateInternal(inflater, R.layout.toolbar_calendar, root, attachToRoot, component);
  }

  public static ToolbarCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an already inflated view by the toolbar_calendar layout id. The cast
    // expects the view to come from that layout.
    return (ToolbarCalendarBinding)bind(component, view, R.layout.toolbar_calendar);
  }
}
