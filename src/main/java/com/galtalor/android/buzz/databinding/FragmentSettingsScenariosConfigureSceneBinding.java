/*
 * Declares the binding type for the fragment_settings_scenarios_configure_scene layout; it holds
 * no view fields, only a bindable ScenariosSettingsConfigureSceneFragmentViewModel. Static inflate
 * and bind overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the overload that takes one, and the concrete subclass implements setViewModel and
 * decides what the view model drives.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galtalor.android.buzz.R;

public abstract class FragmentSettingsScenariosConfigureSceneBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Stays null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  public com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsConfigureSceneFragmentViewModel mViewModel;

  /**
   * No views are passed in, so the subclass keeps any view it needs in its own fields.
   */
  public FragmentSettingsScenariosConfigureSceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsConfigureSceneFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsConfigureSceneFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsScenariosConfigureSceneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsScenariosConfigureSceneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsScenariosConfigureSceneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the layout into parent, attaching only when attachToParent is true.
    return androidx.databinding.ViewDataBinding.<FragmentSettingsScenariosConfigureSceneBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_configure_scene, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsScenariosConfigureSceneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a hierarchy.
    return androidx.databinding.ViewDataBinding.<FragmentSettingsScenariosConfigureSceneBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_configure_scene, null, false, component);
  }

  public static FragmentSettingsScenariosConfigureSceneBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsScenariosConfigureSceneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes view is the root of this layout.
    return (FragmentSettingsScenariosConfigureSceneBinding)bind(component, view, R.layout.fragment_settings_scenarios_configure_scene);
  }
}
