/*
 * Gives typed access to the not-provisioned error layout, which holds one IllustrationContent view
 * and a bindable Page102_NotProvisionedViewModel. Every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_install_socv2_error_not_provisioned. The concrete binding returned is the one
 * the data binding library maps to that layout. The usual sequence is to inflate or bind, then
 * call setViewModel, which the subclass implements to update errorTemplate.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page102_NotProvisionedViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallSocv2ErrorNotProvisionedBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationContent errorTemplate;

  /**
   * Last view model handed to setViewModel, returned by getViewModel; null until the first call.
   */
  @Bindable
  public Page102_NotProvisionedViewModel mViewModel;

  /**
   * errorTemplate arrives already found in the inflated root, so it is final and never reassigned.
   */
  public FragmentInstallSocv2ErrorNotProvisionedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  /**
   * Implementations record the new view model and request a rebind; a null argument reaches
   * errorTemplate as null.
   */
  public abstract void setViewModel(@Nullable Page102_NotProvisionedViewModel viewModel);

  @Nullable
  public Page102_NotProvisionedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to DataBindingUtil's default component; with attachToRoot false, root only lends
   * layout parameters.
   */
  @NonNull
  public static FragmentInstallSocv2ErrorNotProvisionedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied to the root view.
   */
  @NonNull
  public static FragmentInstallSocv2ErrorNotProvisionedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentInstallSocv2ErrorNotProvisionedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2ErrorNotProvisionedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The single place the layout resource is named for inflation with a parent; the parentless
    // overload repeats it.
    return ViewDataBinding.<FragmentInstallSocv2ErrorNotProvisionedBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_error_not_provisioned, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2ErrorNotProvisionedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2ErrorNotProvisionedBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_error_not_provisioned, null, false, component);
  }

  @Deprecated
  public static FragmentInstallSocv2ErrorNotProvisionedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallSocv2ErrorNotProvisionedBinding)bind(component, view, R.layout.fragment_install_socv2_error_not_provisioned);
  }
}
