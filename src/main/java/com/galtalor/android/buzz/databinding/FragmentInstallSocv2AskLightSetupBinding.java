/*
 * Gives the ask-light-setup layout a typed binding whose one variable, viewModel, is a
 * Page084_AskLightSetupViewModel kept in a protected @Bindable field. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_install_socv2_ask_light_setup, and a subclass must implement setViewModel.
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
 * What the data binding compiler generates for fragment_install_socv2_ask_light_setup: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallSocv2AskLightSetupBinding extends ViewDataBinding {
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.socv2.pages.Page084_AskLightSetupViewModel mViewModel;

  /**
   * The local field count tells the base class how many observables to watch for changes.
   */
  protected FragmentInstallSocv2AskLightSetupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Because the parameter is typed, a caller holding an untyped value must cast it before calling
   * this.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.socv2.pages.Page084_AskLightSetupViewModel viewModel);

  /**
   * Returns null until a view model has been set, so callers must check before using it.
   */
  @Nullable
  public com.galtalor.android.buzz.activity.installation.socv2.pages.Page084_AskLightSetupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent(), so they match the
   * deprecated forms called with that default.
   */
  @NonNull
  public static FragmentInstallSocv2AskLightSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2AskLightSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2AskLightSetupBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_ask_light_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallSocv2AskLightSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2AskLightSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and the caller must attach
    // it to a view tree.
    return ViewDataBinding.<FragmentInstallSocv2AskLightSetupBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_ask_light_setup, null, false, component);
  }

  public static FragmentInstallSocv2AskLightSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2AskLightSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for this layout's root view, since bind chooses the binding type from
    // the layout id.
    return (FragmentInstallSocv2AskLightSetupBinding)bind(component, view, R.layout.fragment_install_socv2_ask_light_setup);
  }
}
