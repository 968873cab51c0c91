/*
 * Exposes the fragment_install_soc_error280_not_provisioned layout as a typed binding. The layout
 * has no views with ids, so the binding holds only a viewModel variable of type Object. inflate
 * and bind are the entry points, and each one calls into the data binding library, which builds
 * the generated subclass and returns it cast to this class. setViewModel is abstract here and is
 * implemented by that subclass, which also writes the field that getViewModel reads.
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
 * What the data binding compiler generates for fragment_install_soc_error280_not_provisioned: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallSocError280NotProvisionedBinding extends ViewDataBinding {
  /**
   * Typed as Object, so any value or null is accepted. The subclass's setter is the only writer.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * Forwards only the component, root and local-field count, since no view fields exist.
   */
  protected FragmentInstallSocError280NotProvisionedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  /**
   * Returns the last value stored, or null if nothing has been set.
   */
  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static FragmentInstallSocError280NotProvisionedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocError280NotProvisionedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's id. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentInstallSocError280NotProvisionedBinding>inflateInternal(inflater, R.layout.fragment_install_soc_error280_not_provisioned, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's XML layout params are not
   * applied.
   */
  @NonNull
  public static FragmentInstallSocError280NotProvisionedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocError280NotProvisionedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocError280NotProvisionedBinding>inflateInternal(inflater, R.layout.fragment_install_soc_error280_not_provisioned, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of creating new views.
   */
  public static FragmentInstallSocError280NotProvisionedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocError280NotProvisionedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to this binding type.
    return (FragmentInstallSocError280NotProvisionedBinding)bind(component, view, R.layout.fragment_install_soc_error280_not_provisioned);
  }
}
