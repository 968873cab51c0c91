/*
 * Gives typed access to the install-success layout, which holds one AnimatedHeaderContent view and
 * a bindable Page090_InstallSuccessViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_install_socv2_install_success. The instance returned is the binding class the
 * data binding library registers for that layout. Inflate or bind first, then call setViewModel,
 * which the subclass implements to feed animatedHeaderContentTemplate.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page090_InstallSuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallSocv2InstallSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Set by setViewModel and returned by getViewModel; stays null if no view model is ever
   * supplied.
   */
  @Bindable
  public Page090_InstallSuccessViewModel mViewModel;

  /**
   * Takes the header view already found in the inflated root; the final field is assigned only
   * here.
   */
  public FragmentInstallSocv2InstallSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  /**
   * Implementations keep the reference and schedule a rebind; passing null hands null on to the
   * header view.
   */
  public abstract void setViewModel(@Nullable Page090_InstallSuccessViewModel viewModel);

  @Nullable
  public Page090_InstallSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentInstallSocv2InstallSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root carries no parent layout parameters.
   */
  @NonNull
  public static FragmentInstallSocv2InstallSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from this layout, with the default component.
   */
  public static FragmentInstallSocv2InstallSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2InstallSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate overloads name the same layout resource; changing one without the other would
    // make them inflate different layouts.
    return ViewDataBinding.<FragmentInstallSocv2InstallSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_install_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2InstallSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2InstallSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_install_success, null, false, component);
  }

  @Deprecated
  public static FragmentInstallSocv2InstallSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallSocv2InstallSuccessBinding)bind(component, view, R.layout.fragment_install_socv2_install_success);
  }
}
