/*
 * Exposes two views of the fragment_install_aio_step5 layout, an ImageView and a spacer typed as
 * plain View, as final fields. Static factories either inflate that layout or wrap a view already
 * inflated from it. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to deprecated variants that call ViewDataBinding. ViewDataBinding then builds the
 * concrete subclass, which passes the found views to the constructor here.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallAioStep5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView aioConnectAnim;

  /**
   * Declared as plain View, so any widget class at this id in the layout fits.
   */
  @NonNull
  public final View aioInstallSpaceTop;

  public FragmentInstallAioStep5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView aioConnectAnim, View aioInstallSpaceTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aioConnectAnim = aioConnectAnim;
    this.aioInstallSpaceTop = aioInstallSpaceTop;
  }

  /**
   * Wraps a view inflated earlier from fragment_install_aio_step5, using the default component.
   */
  public static FragmentInstallAioStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallAioStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallAioStep5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class, and the cast narrows the result.
    return (FragmentInstallAioStep5Binding)bind(component, view, R.layout.fragment_install_aio_step5);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAioStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallAioStep5Binding>inflateInternal(inflater, R.layout.fragment_install_aio_step5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallAioStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAioStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<FragmentInstallAioStep5Binding>inflateInternal(inflater, R.layout.fragment_install_aio_step5, null, false, component);
  }
}
