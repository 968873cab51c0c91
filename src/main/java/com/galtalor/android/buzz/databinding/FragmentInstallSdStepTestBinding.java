/*
 * Declares the typed holder for fragment_install_sd_step_test, exposing an IllustrationDescription
 * view and a bindable Page070_TestViewModel slot. It leaves setViewModel to the concrete subclass
 * so that assigning a model can also schedule a rebind. The static inflate overloads that omit a
 * component substitute DataBindingUtil.getDefaultComponent() and all reach inflateInternal with
 * this layout id. The bind overloads attach to views already inflated from that layout.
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
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page070_TestViewModel;
import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription;

public abstract class FragmentInstallSdStepTestBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationDescription illustrationDescription;

  /**
   * Holds the model last passed to setViewModel and is returned as is by getViewModel; it stays
   * null until a model is set.
   */
  @Bindable
  public Page070_TestViewModel mViewModel;

  public FragmentInstallSdStepTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationDescription illustrationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationDescription = illustrationDescription;
  }

  /**
   * Implementations must both store the model in mViewModel and mark the binding dirty, since
   * getViewModel only reads the field.
   */
  public abstract void setViewModel(@Nullable Page070_TestViewModel viewModel);

  @Nullable
  public Page070_TestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSdStepTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSdStepTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSdStepTestBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy that the caller must
    // attach.
    return ViewDataBinding.<FragmentInstallSdStepTestBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_test, null, false, component);
  }

  public static FragmentInstallSdStepTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStepTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view instead of inflating one; the cast depends on the lookup by this
    // layout id yielding this binding type.
    return (FragmentInstallSdStepTestBinding)bind(component, view, R.layout.fragment_install_sd_step_test);
  }
}
