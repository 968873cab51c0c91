/*
 * Gives a typed binding for the fragment_install_socv2_step_ota layout: the FlexibleHeader view
 * found in it, a Page070_OTAViewModel slot whose setter a subclass provides, and static factories.
 * inflate overloads without a component add DataBindingUtil's default component before calling
 * ViewDataBinding.inflateInternal with this layout's id. bind wraps a view that is already
 * inflated, and each factory returns the concrete binding cast to this type.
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
 * What the data binding compiler generates for fragment_install_socv2_step_ota: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallSocv2StepOtaBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped, and final after that.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader flexibleHeaderTemplate;

  /**
   * Written by the subclass setViewModel together with a dirty bit and a rebind request; a direct
   * assignment would not update the header.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.socv2.pages.Page070_OTAViewModel mViewModel;

  protected FragmentInstallSocv2StepOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader flexibleHeaderTemplate) {
    // The subclass passes 0 local fields, so no observable is registered by this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.socv2.pages.Page070_OTAViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.socv2.pages.Page070_OTAViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2StepOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2StepOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentInstallSocv2StepOtaBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_step_ota, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallSocv2StepOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2StepOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to attach the root.
    return ViewDataBinding.<FragmentInstallSocv2StepOtaBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_step_ota, null, false, component);
  }

  public static FragmentInstallSocv2StepOtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2StepOtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so this cast holds only for this layout's root view.
    return (FragmentInstallSocv2StepOtaBinding)bind(component, view, R.layout.fragment_install_socv2_step_ota);
  }
}
