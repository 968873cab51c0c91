/*
 * Declares the typed binding for activity_install_tagv2, whose viewModel variable has type
 * InstallTagV2ActivityViewModel. Inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call the
 * library with R.layout.activity_install_tagv2; the subclass implements setViewModel, filling the
 * protected field that getViewModel returns.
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
 * What the data binding compiler generates for activity_install_tagv2: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class ActivityInstallTagv2Binding extends ViewDataBinding {
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2ActivityViewModel mViewModel;

  protected ActivityInstallTagv2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2ActivityViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2ActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInstallTagv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one get the same result as
    // the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallTagv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallTagv2Binding>inflateInternal(inflater, R.layout.activity_install_tagv2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallTagv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallTagv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached with its layout parameters
    // not taken from any parent.
    return ViewDataBinding.<ActivityInstallTagv2Binding>inflateInternal(inflater, R.layout.activity_install_tagv2, null, false, component);
  }

  public static ActivityInstallTagv2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallTagv2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id selects which binding class the lookup
    // creates for the view.
    return (ActivityInstallTagv2Binding)bind(component, view, R.layout.activity_install_tagv2);
  }
}
