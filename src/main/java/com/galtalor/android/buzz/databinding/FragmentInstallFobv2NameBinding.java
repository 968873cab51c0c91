/*
 * Declares the typed binding for the fragment_install_fobv2_name layout. Callers get an instance
 * from inflate or bind, then set the page view model with setViewModel, and the subclass turns
 * that into view updates. Each overload without a component argument passes the default component
 * to its deprecated twin, which inflates or looks up the same layout resource.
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
 * What the data binding compiler generates for fragment_install_fobv2_name: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallFobv2NameBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this, and it also marks the binding dirty and requests
   * a rebind. getViewModel returns null until then.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.fobv2.pages.Page045_NameViewModel mViewModel;

  protected FragmentInstallFobv2NameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.fobv2.pages.Page045_NameViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.fobv2.pages.Page045_NameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallFobv2NameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobv2NameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. Otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<FragmentInstallFobv2NameBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallFobv2NameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobv2NameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached and without parent
    // layout params.
    return ViewDataBinding.<FragmentInstallFobv2NameBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_name, null, false, component);
  }

  public static FragmentInstallFobv2NameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallFobv2NameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout, because the looked-up binding is cast to
    // this type.
    return (FragmentInstallFobv2NameBinding)bind(component, view, R.layout.fragment_install_fobv2_name);
  }
}
