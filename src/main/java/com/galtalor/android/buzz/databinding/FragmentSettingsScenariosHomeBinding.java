/*
 * Gives typed access to the fragment_settings_scenarios_home layout, whose single mapped view is a
 * JalsaDex template, and keeps the fragment's view model as the viewModel variable. Instances come
 * from inflate, which inflates the layout, or bind, which wraps an existing view from it. A
 * concrete subclass supplies setViewModel.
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
 * What the data binding compiler generates for fragment_settings_scenarios_home: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentSettingsScenariosHomeBinding extends ViewDataBinding {
  /**
   * The JalsaDex template view from the layout. It is assigned once in the constructor and is
   * final afterwards.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.jalsadex.JalsaDex jalsaDexTemplate;

  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsHomeFragmentViewModel mViewModel;

  protected FragmentSettingsScenariosHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.jalsadex.JalsaDex jalsaDexTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jalsaDexTemplate = jalsaDexTemplate;
  }

  /**
   * Abstract here. The subclass stores the value and schedules the binding that reaches the
   * template.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsHomeFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsHomeFragmentViewModel getViewModel() {
    // Returns the stored field, which can be ahead of what the views have been bound with.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsScenariosHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The root lends layout params, and attachToRoot
    // decides whether the new view is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsScenariosHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsScenariosHomeBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsScenariosHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent, so they get no container layout params and are not
    // attached. The caller adds them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsScenariosHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsScenariosHomeBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_home, null, false, component);
  }

  public static FragmentSettingsScenariosHomeBinding bind(@NonNull View view) {
    // The view must be inflated from fragment_settings_scenarios_home, since that layout id
    // chooses the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsScenariosHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding result to this type.
    return (FragmentSettingsScenariosHomeBinding)bind(component, view, R.layout.fragment_settings_scenarios_home);
  }
}
