/*
 * Gives typed access to the not-detected error layout, which holds one IllustrationContent view
 * and a bindable Page104_NotDetectedViewModel. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_install_socv2_error_not_detected. The object returned is therefore the binding
 * subclass the data binding library maps to that layout. Callers inflate or bind first, then hand
 * a view model to setViewModel, which the subclass implements to push data into errorTemplate.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page104_NotDetectedViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallSocv2ErrorNotDetectedBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationContent errorTemplate;

  /**
   * Holds the last view model given to setViewModel, and getViewModel reads it back; it stays null
   * until one is set.
   */
  @Bindable
  public Page104_NotDetectedViewModel mViewModel;

  /**
   * The subclass looks up errorTemplate in the inflated root and passes it in here, so the field
   * is final and assigned once.
   */
  public FragmentInstallSocv2ErrorNotDetectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is accepted and is passed on
   * to errorTemplate as null.
   */
  public abstract void setViewModel(@Nullable Page104_NotDetectedViewModel viewModel);

  @Nullable
  public Page104_NotDetectedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is false, root only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentInstallSocv2ErrorNotDetectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentInstallSocv2ErrorNotDetectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallSocv2ErrorNotDetectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2ErrorNotDetectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths end here, so changing the layout resource changes every entry point.
    return ViewDataBinding.<FragmentInstallSocv2ErrorNotDetectedBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_error_not_detected, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2ErrorNotDetectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2ErrorNotDetectedBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_error_not_detected, null, false, component);
  }

  @Deprecated
  public static FragmentInstallSocv2ErrorNotDetectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallSocv2ErrorNotDetectedBinding)bind(component, view, R.layout.fragment_install_socv2_error_not_detected);
  }
}
