/*
 * Holds the button and text views of the camera reset layout, and builds an instance by inflating
 * that layout or by binding to a view already inflated from it. The overloads without a component
 * argument use the default binding component and forward to the ones that take a component. Those
 * pass the reset layout's id to the base class and cast what it returns to this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallCameraResetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView text;

  /**
   * The base constructor runs first with the component, root and observed-field count; then the
   * two views found by the subclass are stored.
   */
  public FragmentInstallCameraResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.text = text;
  }

  @NonNull
  public static FragmentInstallCameraResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallCameraResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentInstallCameraResetBinding>inflateInternal(inflater, R.layout.fragment_install_camera_reset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the new root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentInstallCameraResetBinding>inflateInternal(inflater, R.layout.fragment_install_camera_reset, null, false, component);
  }

  public static FragmentInstallCameraResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraResetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view from the reset layout; if the base lookup returns another binding type, the
    // cast throws ClassCastException.
    return (FragmentInstallCameraResetBinding)bind(component, view, R.layout.fragment_install_camera_reset);
  }
}
