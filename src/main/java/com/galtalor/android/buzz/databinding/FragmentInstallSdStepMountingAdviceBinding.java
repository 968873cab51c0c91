/*
 * Declares the binding for the fragment_install_sd_step_mounting_advice layout. It exposes the
 * next button and the FrameLayout around it by id and holds the Page030_MountingAdviceViewModel
 * variable. Its static factories inflate the layout or attach to a view that is already inflated.
 * setViewModel is abstract, so storing the model and refreshing the views falls to a subclass,
 * while getViewModel only returns the stored field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdviceViewModel;

public abstract class FragmentInstallSdStepMountingAdviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final FrameLayout containerBtn;

  /**
   * Set through a subclass's setViewModel and may be null.
   */
  @Bindable
  public Page030_MountingAdviceViewModel mViewModel;

  /**
   * The button and its container arrive already located in the inflated tree. _localFieldCount is
   * the number of observable slots a subclass watches.
   */
  public FragmentInstallSdStepMountingAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, FrameLayout containerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.containerBtn = containerBtn;
  }

  public abstract void setViewModel(@Nullable Page030_MountingAdviceViewModel viewModel);

  @Nullable
  public Page030_MountingAdviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentInstallSdStepMountingAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepMountingAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSdStepMountingAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_mounting_advice, root, attachToRoot, component);
  }

  /**
   * Inflates unattached and with no parent, so the caller must add the root view.
   */
  @NonNull
  public static FragmentInstallSdStepMountingAdviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepMountingAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSdStepMountingAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_mounting_advice, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from
   * fragment_install_sd_step_mounting_advice.
   */
  public static FragmentInstallSdStepMountingAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStepMountingAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallSdStepMountingAdviceBinding)bind(component, view, R.layout.fragment_install_sd_step_mounting_advice);
  }
}
