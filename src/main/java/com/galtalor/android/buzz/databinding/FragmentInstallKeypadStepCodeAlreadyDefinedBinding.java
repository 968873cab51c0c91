/*
 * Gives typed access to the layout fragment_install_keypad_step_code_already_defined: a final
 * IllustrationContent view field and a nullable Page045_CodeAlreadyDefinedViewModel slot. The
 * static inflate and bind methods produce an instance by handing the layout id and a binding
 * component to ViewDataBinding; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers then pass the model to setViewModel, which the
 * subclass implements by storing it, marking it dirty and scheduling a rebind.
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
 * What the data binding compiler generates for fragment_install_keypad_step_code_already_defined: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallKeypadStepCodeAlreadyDefinedBinding extends ViewDataBinding {
  /**
   * Final; the constructor sets it from the view the subclass located in the layout, and it is
   * never reassigned.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent illustrationContentTemplate;

  @Bindable
  protected com.galtalor.android.buzz.activity.installation.keypad.pages.Page045_CodeAlreadyDefinedViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass tracks; the subclass here passes
   * 0.
   */
  protected FragmentInstallKeypadStepCodeAlreadyDefinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  /**
   * Null is accepted; the subclass stores the reference and schedules a rebind rather than binding
   * immediately.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.keypad.pages.Page045_CodeAlreadyDefinedViewModel viewModel);

  /**
   * Returns null until setViewModel is first called, then the most recent value.
   */
  @Nullable
  public com.galtalor.android.buzz.activity.installation.keypad.pages.Page045_CodeAlreadyDefinedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadStepCodeAlreadyDefinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent gives the globally set component, or null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallKeypadStepCodeAlreadyDefinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With the layout id, inflateInternal inflates the views and builds the binding class
    // registered for that layout.
    return ViewDataBinding.<FragmentInstallKeypadStepCodeAlreadyDefinedBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_code_already_defined, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallKeypadStepCodeAlreadyDefinedBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree has no parent and is not attached; the caller places getRoot() where it
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallKeypadStepCodeAlreadyDefinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadStepCodeAlreadyDefinedBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_code_already_defined, null, false, component);
  }

  /**
   * Binds to an already inflated view from this layout without inflating a second copy.
   */
  public static FragmentInstallKeypadStepCodeAlreadyDefinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadStepCodeAlreadyDefinedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class bind creates, so the cast succeeds only for a view
    // inflated from fragment_install_keypad_step_code_already_defined.
    return (FragmentInstallKeypadStepCodeAlreadyDefinedBinding)bind(component, view, R.layout.fragment_install_keypad_step_code_already_defined);
  }
}
