/*
 * Exposes the step 0 discovery template view and its setup view model, and creates the binding by
 * inflating the step0 layout or by binding to a view already inflated from it. The overloads
 * without a component fill in the default binding component and forward to those that take one.
 * Those give the step0 layout id to the base class and cast the result to this type. Setting the
 * view model is left to the concrete subclass.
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
import com.galtalor.android.buzz.activity.installation.camera.pages.Page001_SetupViewModel;
import com.lorvivik.protect.templates.v1.discovery.Discovery;

public abstract class FragmentInstallCameraStep0Binding extends ViewDataBinding {
  @NonNull
  public final Discovery discoverTemplate;

  /**
   * The subclass's setter assigns this and requests a rebind; writing the public field directly
   * does neither.
   */
  @Bindable
  public Page001_SetupViewModel mViewModel;

  public FragmentInstallCameraStep0Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Discovery discoverTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after the base constructor stores the component, root and observed local field
    // count.
    this.discoverTemplate = discoverTemplate;
  }

  @NonNull
  public static FragmentInstallCameraStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallCameraStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the step0 layout and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentInstallCameraStep0Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no container layout parameters are
    // applied.
    return ViewDataBinding.<FragmentInstallCameraStep0Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step0, null, false, component);
  }

  public static FragmentInstallCameraStep0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraStep0Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the base lookup yields a binding type other than this one.
    return (FragmentInstallCameraStep0Binding)bind(component, view, R.layout.fragment_install_camera_step0);
  }

  /**
   * Implementations store the model and schedule a rebind so the cell list is read again.
   */
  public abstract void setViewModel(@Nullable Page001_SetupViewModel viewModel);

  @Nullable
  public Page001_SetupViewModel getViewModel() {
    return mViewModel;
  }
}
