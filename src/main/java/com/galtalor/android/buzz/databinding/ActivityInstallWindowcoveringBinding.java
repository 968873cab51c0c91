/*
 * Declares the typed binding for activity_install_windowcovering, holding an
 * InstallWindowCoveringActivityViewModel as its viewModel variable. Callers get an instance
 * through the inflate or bind overloads, each reaching a library call with
 * R.layout.activity_install_windowcovering; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the subclass so it can mark the
 * change dirty alongside storing the field.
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
 * What the data binding compiler generates for activity_install_windowcovering: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class ActivityInstallWindowcoveringBinding extends ViewDataBinding {
  /**
   * Protected so the subclass writes it in setViewModel; getViewModel returns it as is, null until
   * set.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivityViewModel mViewModel;

  /**
   * The count sizes the base class's table of observable slots; the subclass passes 0.
   */
  protected ActivityInstallWindowcoveringBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivityViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInstallWindowcoveringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallWindowcoveringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; either way a non-null root supplies
    // layout parameters.
    return ViewDataBinding.<ActivityInstallWindowcoveringBinding>inflateInternal(inflater, R.layout.activity_install_windowcovering, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallWindowcoveringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallWindowcoveringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallWindowcoveringBinding>inflateInternal(inflater, R.layout.activity_install_windowcovering, null, false, component);
  }

  public static ActivityInstallWindowcoveringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallWindowcoveringBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast back to this type after the lookup keyed by this layout id.
    return (ActivityInstallWindowcoveringBinding)bind(component, view, R.layout.activity_install_windowcovering);
  }
}
