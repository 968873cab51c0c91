/*
 * Exposes the plug step's illustration template view and its view model, and builds the binding
 * either by inflating the step1 layout or by binding to a view already inflated from it. The
 * overloads without a component argument use the default binding component and forward to those
 * that take one. Those pass the step1 layout id to the base class and cast its result to this
 * type. A concrete subclass implements the view-model setter.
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
import com.galtalor.android.buzz.activity.installation.camera.pages.Page020_PlugViewModel;
import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription;

public abstract class FragmentInstallCameraStep1Binding extends ViewDataBinding {
  /**
   * The subclass's setViewModel stores this and requests a rebind; direct assignment to the public
   * field skips the rebind.
   */
  @Bindable
  public Page020_PlugViewModel mViewModel;

  @NonNull
  public final IllustrationDescription idPage020Template;

  public FragmentInstallCameraStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationDescription idPage020Template) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once the base constructor has recorded the component, root view and observed-field
    // count.
    this.idPage020Template = idPage020Template;
  }

  @NonNull
  public static FragmentInstallCameraStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallCameraStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the step1 layout, adding it to root only when attachToRoot is true; otherwise root
    // supplies only layout parameters.
    return ViewDataBinding.<FragmentInstallCameraStep1Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root view gets no container layout
    // parameters.
    return ViewDataBinding.<FragmentInstallCameraStep1Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step1, null, false, component);
  }

  public static FragmentInstallCameraStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view's binding is not of this type, for example when the
    // view comes from another layout.
    return (FragmentInstallCameraStep1Binding)bind(component, view, R.layout.fragment_install_camera_step1);
  }

  /**
   * Implementations are expected to store the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable Page020_PlugViewModel viewModel);

  @Nullable
  public Page020_PlugViewModel getViewModel() {
    return mViewModel;
  }
}
