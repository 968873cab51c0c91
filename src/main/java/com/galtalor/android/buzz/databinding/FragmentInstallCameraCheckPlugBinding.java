/*
 * Abstract binding for fragment_install_camera_check_plug. It exposes the btnRetry button and an
 * untyped viewModel, and leaves setViewModel to a subclass. The static inflate and bind factories
 * create it through ViewDataBinding and DataBindingUtil, using the default component when none is
 * passed.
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
 * What the data binding compiler generates for fragment_install_camera_check_plug: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallCameraCheckPlugBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRetry;

  /**
   * Typed as Object, so any value, including null, can be held; only getViewModel reads it here.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves; btnRetry is stored
   * once.
   */
  protected FragmentInstallCameraCheckPlugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot true adds the layout to root.
   */
  @NonNull
  public static FragmentInstallCameraCheckPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraCheckPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallCameraCheckPlugBinding>inflateInternal(inflater, R.layout.fragment_install_camera_check_plug, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new view tree is not attached anywhere.
   */
  @NonNull
  public static FragmentInstallCameraCheckPlugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraCheckPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallCameraCheckPlugBinding>inflateInternal(inflater, R.layout.fragment_install_camera_check_plug, null, false, component);
  }

  /**
   * Binds to an existing root of this layout rather than inflating a new one.
   */
  public static FragmentInstallCameraCheckPlugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraCheckPlugBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the lookup builds.
    return (FragmentInstallCameraCheckPlugBinding)bind(component, view, R.layout.fragment_install_camera_check_plug);
  }
}
