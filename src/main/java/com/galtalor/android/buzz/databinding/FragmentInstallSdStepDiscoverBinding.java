/*
 * Declares the binding for the fragment_install_sd_step_discover layout, which exposes no views by
 * id and carries only the Page010_DiscoverViewModel variable. The static inflate and bind methods
 * create a binding for that layout or attach one to it. FragmentInstallSdStepDiscoverBindingImpl
 * implements setViewModel to store the model and queue a rebind.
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
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page010_DiscoverViewModel;

public abstract class FragmentInstallSdStepDiscoverBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  public Page010_DiscoverViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  public FragmentInstallSdStepDiscoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Page010_DiscoverViewModel viewModel);

  @Nullable
  public Page010_DiscoverViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. Unless attachToRoot is true, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentInstallSdStepDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSdStepDiscoverBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_discover, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must place the root view.
   */
  @NonNull
  public static FragmentInstallSdStepDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSdStepDiscoverBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_discover, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_install_sd_step_discover.
   */
  public static FragmentInstallSdStepDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStepDiscoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallSdStepDiscoverBinding)bind(component, view, R.layout.fragment_install_sd_step_discover);
  }
}
