/*
 * Gives typed access to the light-settings layout, which holds one JalsaDex view and a bindable
 * Page085_LightSettingsViewModel. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_install_socv2_light_settings. The result is the binding class registered for
 * that layout. Callers create the binding this way, then call setViewModel, which the subclass
 * implements to update jalsaDex.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page085_LightSettingsViewModel;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;

public abstract class FragmentInstallSocv2LightSettingsBinding extends ViewDataBinding {
  @NonNull
  public final JalsaDex jalsaDex;

  /**
   * Holds the view model from the latest setViewModel call and is exposed through getViewModel;
   * null until set.
   */
  @Bindable
  public Page085_LightSettingsViewModel mViewModel;

  /**
   * jalsaDex is found by the subclass in the inflated root and fixed here for the binding's
   * lifetime.
   */
  public FragmentInstallSocv2LightSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JalsaDex jalsaDex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jalsaDex = jalsaDex;
  }

  /**
   * Implementations save the reference and request a rebind; null reaches jalsaDex as null.
   */
  public abstract void setViewModel(@Nullable Page085_LightSettingsViewModel viewModel);

  @Nullable
  public Page085_LightSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component variant; when attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentInstallSocv2LightSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentInstallSocv2LightSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallSocv2LightSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2LightSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call with a parent resolves the layout resource here.
    return ViewDataBinding.<FragmentInstallSocv2LightSettingsBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_light_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2LightSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2LightSettingsBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_light_settings, null, false, component);
  }

  @Deprecated
  public static FragmentInstallSocv2LightSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallSocv2LightSettingsBinding)bind(component, view, R.layout.fragment_install_socv2_light_settings);
  }
}
