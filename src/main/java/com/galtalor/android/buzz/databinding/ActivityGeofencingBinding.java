/*
 * Gives typed access to the two views of the activity_geofencing layout and creates bindings for
 * it, either by inflating the layout or by attaching to a view that is already inflated. Every
 * overload ends in the base class's bind or inflateInternal with R.layout.activity_geofencing. The
 * concrete subclass produced there fills contentFrame and coordinatorLayout through the
 * constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galtalor.android.buzz.R;

@SuppressWarnings("unused")
public abstract class ActivityGeofencingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Receives the views the subclass has already found and stores each one once. The local field
   * count passes through to the base class, which sizes its observer slots from it.
   */
  public ActivityGeofencingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView contentFrame, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
  }

  /**
   * Looks up the default component and delegates to the two-argument bind, so both forms attach to
   * the same layout.
   */
  public static ActivityGeofencingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeofencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeofencingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGeofencingBinding)bind(component, view, R.layout.activity_geofencing);
  }

  @Deprecated
  @NonNull
  public static ActivityGeofencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGeofencingBinding)inflateInternal(inflater, R.layout.activity_geofencing, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the component overload passes a null root and attachToRoot false,
   * so the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityGeofencingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeofencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGeofencingBinding)inflateInternal(inflater, R.layout.activity_geofencing, null, false, component);
  }
}
