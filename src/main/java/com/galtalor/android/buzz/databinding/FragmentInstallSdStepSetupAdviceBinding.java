/*
 * Declares the typed view holder for fragment_install_sd_step_setup_advice, exposing the Next
 * button and two image views as final fields. It has no bindable variables. The static inflate
 * overloads that omit a component fill in DataBindingUtil.getDefaultComponent() and end in
 * inflateInternal with this layout id. The bind overloads instead map a view tree that was already
 * inflated from that layout.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallSdStepSetupAdviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView pic1;

  @NonNull
  public final ImageView pic2;

  /**
   * Stores the three views exactly as passed; the concrete subclass supplies them from its
   * mapBindings array.
   */
  public FragmentInstallSdStepSetupAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, ImageView pic1, ImageView pic2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.pic1 = pic1;
    this.pic2 = pic2;
  }

  @NonNull
  public static FragmentInstallSdStepSetupAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSdStepSetupAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepSetupAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSdStepSetupAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_setup_advice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepSetupAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned hierarchy is not attached to
    // anything and the caller must place it.
    return ViewDataBinding.<FragmentInstallSdStepSetupAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_setup_advice, null, false, component);
  }

  public static FragmentInstallSdStepSetupAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStepSetupAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view tree rather than inflating; the cast relies on the lookup by this
    // layout's id yielding this binding type.
    return (FragmentInstallSdStepSetupAdviceBinding)bind(component, view, R.layout.fragment_install_sd_step_setup_advice);
  }
}
