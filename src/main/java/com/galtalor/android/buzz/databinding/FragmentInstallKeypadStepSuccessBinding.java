/*
 * Binds the fragment_install_keypad_step_success layout to a Page050_SuccessViewModel and exposes
 * the layout's AnimatedHeaderContent view as a field. Every static inflate and bind factory ends
 * in ViewDataBinding's inflateInternal or bind with that one layout id, using DataBindingUtil's
 * default component when none is given. A concrete subclass implements setViewModel and decides
 * how the view model reaches the header view.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page050_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallKeypadStepSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it as is, so it is null until
   * one is set.
   */
  @Bindable
  public Page050_SuccessViewModel mViewModel;

  public FragmentInstallKeypadStepSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    // The superclass receives the root and local field count before the header view is stored; the
    // field is final, so the same view serves the binding for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page050_SuccessViewModel viewModel);

  @Nullable
  public Page050_SuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadStepSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this form behaves like the deprecated
    // four-argument one called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallKeypadStepSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root gets no layout params from a parent
    // and the caller must add binding's root view itself.
    return ViewDataBinding.<FragmentInstallKeypadStepSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadStepSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadStepSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_success, root, attachToRoot, component);
  }

  public static FragmentInstallKeypadStepSuccessBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere; the cast in the two-argument form assumes that view
    // came from this same layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadStepSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallKeypadStepSuccessBinding)bind(component, view, R.layout.fragment_install_keypad_step_success);
  }
}
