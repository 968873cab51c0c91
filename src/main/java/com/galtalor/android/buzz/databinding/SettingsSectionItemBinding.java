/*
 * Binds the settings_section_item layout, whose root is an icon-title cell exposed as the cell
 * field, to one untyped viewModel variable. The inflate overloads and bind all end in
 * ViewDataBinding, which inflates or wraps the layout and returns the matching implementation. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A caller sets the row
 * with setViewModel, and the implementation shows it on the next rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for settings_section_item: the views with ids, as fields, and the
 * viewModel variable (a SettingsItemRowModel, whose cell view model the cell shows).
 */
public abstract class SettingsSectionItemBinding extends ViewDataBinding {
  /**
   * Typed Object, so any value is accepted here; only the implementation decides which type it can
   * actually show.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  @NonNull
  public final com.lorvivik.protect.components.cell.icontitle.IconTitleCell cell;

  /**
   * The local field count is the number of observable fields the binding watches; the
   * implementation passes 0.
   */
  protected SettingsSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.components.cell.icontitle.IconTitleCell cell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated cell is not
   * added to it.
   */
  @NonNull
  public static SettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsSectionItemBinding>inflateInternal(inflater, R.layout.settings_section_item, root, attachToRoot, component);
  }

  /**
   * No parent, so the root gets default layout parameters until something adds it.
   */
  @NonNull
  public static SettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingsSectionItemBinding>inflateInternal(inflater, R.layout.settings_section_item, null, false, component);
  }

  /**
   * Wraps an already inflated settings_section_item view instead of inflating a new one.
   */
  public static SettingsSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsSectionItemBinding)bind(component, view, R.layout.settings_section_item);
  }
}
