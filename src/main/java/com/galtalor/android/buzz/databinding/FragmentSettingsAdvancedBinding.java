/*
 * Declares the binding type for the advanced-settings layout. It holds a bindable
 * AdvancedSettingsFragmentViewModel that concrete subclasses set through setViewModel, and it
 * provides static inflate and bind factories. Every factory resolves to
 * R.layout.fragment_settings_advanced, using the default binding component when none is given.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.AdvancedSettingsFragmentViewModel;

public abstract class FragmentSettingsAdvancedBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public AdvancedSettingsFragmentViewModel mViewModel;

  public FragmentSettingsAdvancedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AdvancedSettingsFragmentViewModel viewModel);

  @Nullable
  public AdvancedSettingsFragmentViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed advanced-settings layout and returns its binding;
    // attachToRoot decides whether the result is added to root.
    return androidx.databinding.ViewDataBinding.<FragmentSettingsAdvancedBinding>inflateInternal(inflater, R.layout.fragment_settings_advanced, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return androidx.databinding.ViewDataBinding.<FragmentSettingsAdvancedBinding>inflateInternal(inflater, R.layout.fragment_settings_advanced, null, false, component);
  }

  public static FragmentSettingsAdvancedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsAdvancedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentSettingsAdvancedBinding)bind(component, view, R.layout.fragment_settings_advanced);
  }
}
