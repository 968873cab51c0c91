/*
 * Declares the typed holder for fragment_install_sd_step_touch, exposing its
 * IllustrationDescription view as a final field with no bindable variables. The inflate overloads
 * that omit a component use DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * this layout id. The bind overloads wrap a view tree already inflated from that layout instead of
 * creating one.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription;

public abstract class FragmentInstallSdStepTouchBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationDescription illustrationDescription;

  /**
   * Only stores the passed view; the concrete subclass supplies it from slot 0 of its mapped
   * bindings.
   */
  public FragmentInstallSdStepTouchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationDescription illustrationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationDescription = illustrationDescription;
  }

  @NonNull
  public static FragmentInstallSdStepTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSdStepTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSdStepTouchBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_touch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result stands alone and must be attached by
    // the caller.
    return ViewDataBinding.<FragmentInstallSdStepTouchBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_touch, null, false, component);
  }

  public static FragmentInstallSdStepTouchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStepTouchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the lookup by this layout id returning this binding type.
    return (FragmentInstallSdStepTouchBinding)bind(component, view, R.layout.fragment_install_sd_step_touch);
  }
}
