/*
 * Wraps the recyclerview_install_device_discover_camera layout, which exposes no child views
 * beyond the root the base class keeps. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches the base
 * bind with it. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * inflate forms without a parent use null and false, so the row is neither attached nor given
 * layout params from a container.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class RecyclerviewInstallDeviceDiscoverCameraBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout names no views for callers;
   * RecyclerviewInstallDeviceDiscoverCameraBindingImpl passes 0 as the local field count.
   */
  public RecyclerviewInstallDeviceDiscoverCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerviewInstallDeviceDiscoverCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_install_device_discover_camera, root, attachToRoot, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewInstallDeviceDiscoverCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; otherwise the parent
    // only shapes its layout params.
    return ViewDataBinding.<RecyclerviewInstallDeviceDiscoverCameraBinding>inflateInternal(inflater, R.layout.recyclerview_install_device_discover_camera, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewInstallDeviceDiscoverCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_install_device_discover_camera, null, false, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewInstallDeviceDiscoverCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewInstallDeviceDiscoverCameraBinding>inflateInternal(inflater, R.layout.recyclerview_install_device_discover_camera, null, false, component);
  }

  public static RecyclerviewInstallDeviceDiscoverCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static RecyclerviewInstallDeviceDiscoverCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (RecyclerviewInstallDeviceDiscoverCameraBinding)bind(component, view, R.layout.recyclerview_install_device_discover_camera);
  }
}
