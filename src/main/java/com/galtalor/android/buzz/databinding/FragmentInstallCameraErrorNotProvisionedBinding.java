/*
 * Abstract binding for fragment_install_camera_error_not_provisioned. It holds the
 * btnCustomerService button and a viewModel of any type, and a subclass implements setViewModel.
 * The static inflate and bind methods go through ViewDataBinding and DataBindingUtil, filling in
 * the default component when the caller gives none.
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
 * What the data binding compiler generates for fragment_install_camera_error_not_provisioned: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallCameraErrorNotProvisionedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCustomerService;

  /**
   * An Object, so the binding accepts any value or null; getViewModel returns it unchanged.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * The button is assigned once here; _localFieldCount goes to ViewDataBinding as its count of
   * observable slots.
   */
  protected FragmentInstallCameraErrorNotProvisionedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCustomerService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomerService = btnCustomerService;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component; attachToRoot true adds the inflated layout to
   * root.
   */
  @NonNull
  public static FragmentInstallCameraErrorNotProvisionedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraErrorNotProvisionedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallCameraErrorNotProvisionedBinding>inflateInternal(inflater, R.layout.fragment_install_camera_error_not_provisioned, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result stays detached.
   */
  @NonNull
  public static FragmentInstallCameraErrorNotProvisionedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraErrorNotProvisionedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallCameraErrorNotProvisionedBinding>inflateInternal(inflater, R.layout.fragment_install_camera_error_not_provisioned, null, false, component);
  }

  /**
   * Uses a root view that has already been inflated from this layout, with the default component.
   */
  public static FragmentInstallCameraErrorNotProvisionedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraErrorNotProvisionedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup creates for the view.
    return (FragmentInstallCameraErrorNotProvisionedBinding)bind(component, view, R.layout.fragment_install_camera_error_not_provisioned);
  }
}
