/*
 * Gives typed access to the naming layout. It holds that layout's FlexibleHeader view and the
 * Page070_NameViewModel bound to it. Every static factory inflates or binds using the single id
 * R.layout.fragment_install_windowcovering_step_naming and casts the result to this type. The view
 * model is replaced only through the abstract setViewModel, which the subclass implements to mark
 * the binding dirty, and getViewModel returns the stored field.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page070_NameViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallWindowcoveringStepNamingBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * Null until setViewModel is called, and a stored null is accepted as well.
   */
  @Bindable
  public Page070_NameViewModel mViewModel;

  /**
   * The subclass passes the mapped FlexibleHeader and its observable-field count: one, for the
   * watched header field.
   */
  public FragmentInstallWindowcoveringStepNamingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page070_NameViewModel viewModel);

  @Nullable
  public Page070_NameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepNamingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepNamingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepNamingBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_naming, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepNamingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, matching null and false in the four-argument
    // form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepNamingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepNamingBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_naming, null, false, component);
  }

  public static FragmentInstallWindowcoveringStepNamingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepNamingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Found by the layout id, so the cast is valid only for a view inflated from the naming
    // layout.
    return (FragmentInstallWindowcoveringStepNamingBinding)bind(component, view, R.layout.fragment_install_windowcovering_step_naming);
  }
}
