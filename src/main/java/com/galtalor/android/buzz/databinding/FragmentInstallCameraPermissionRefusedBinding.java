/*
 * Exposes the accept button and the alternative text view of
 * fragment_install_camera_permission_refused as fields, and keeps an untyped viewModel slot.
 * Instances come from the static inflate and bind methods. These pass the layout resource to the
 * data binding library, which builds the concrete subclass that implements setViewModel. The
 * overloads that take a component let a caller choose a binding component; the others fall back to
 * the default one.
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
 * What the data binding compiler generates for fragment_install_camera_permission_refused: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallCameraPermissionRefusedBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so it keeps pointing at the view found when the binding
   * was built.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAccept;

  @NonNull
  public final android.widget.TextView textAlternative;

  /**
   * Only subclass setters assign it. getViewModel returns whatever was last stored, or null before
   * any set.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * The subclass looks the views up and passes them in. The count goes to the base class for
   * observable tracking.
   */
  protected FragmentInstallCameraPermissionRefusedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnAccept,
      android.widget.TextView textAlternative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.textAlternative = textAlternative;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallCameraPermissionRefusedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraPermissionRefusedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallCameraPermissionRefusedBinding>inflateInternal(inflater, R.layout.fragment_install_camera_permission_refused, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallCameraPermissionRefusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraPermissionRefusedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false together yield a detached view with no parent-derived layout params.
    return ViewDataBinding.<FragmentInstallCameraPermissionRefusedBinding>inflateInternal(inflater, R.layout.fragment_install_camera_permission_refused, null, false, component);
  }

  public static FragmentInstallCameraPermissionRefusedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraPermissionRefusedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type for the view.
    return (FragmentInstallCameraPermissionRefusedBinding)bind(component, view, R.layout.fragment_install_camera_permission_refused);
  }
}
