/*
 * Binds the settings_section_title layout to a viewModel typed as SettingsTitleRowModel; the
 * layout exposes no view fields. The inflate overloads and the bind pair all go through
 * ViewDataBinding with layout settings_section_title. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The implementation reads the model during its rebind.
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
 * What the data binding compiler generates for settings_section_title: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class SettingsSectionTitleBinding extends ViewDataBinding {
  /**
   * Unlike the spinner and item bindings, this variable is typed. The implementation's setVariable
   * therefore casts, and a value of the wrong type throws ClassCastException there.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.settings.SettingsTitleRowModel mViewModel;

  /**
   * Only the root is mapped, so no view is passed here.
   */
  protected SettingsSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.SettingsTitleRowModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.settings.SettingsTitleRowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component in place of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static SettingsSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsSectionTitleBinding>inflateInternal(inflater, R.layout.settings_section_title, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the returned root has default layout parameters
   * until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static SettingsSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingsSectionTitleBinding>inflateInternal(inflater, R.layout.settings_section_title, null, false, component);
  }

  /**
   * Wraps an existing settings_section_title view rather than inflating a new one.
   */
  public static SettingsSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsSectionTitleBinding)bind(component, view, R.layout.settings_section_title);
  }
}
