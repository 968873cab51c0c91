/*
 * Exposes four views of the fragment_install_aio_step3 layout, among them an ImageView and a next
 * button, as typed final fields. Static factories either inflate that layout or wrap a view
 * already inflated from it. Each overload without a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated variant. That variant calls
 * ViewDataBinding, which builds the concrete subclass whose constructor supplies these fields.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallAioStep3Binding extends ViewDataBinding {
  /**
   * Typed as plain View, so whatever widget the layout places at this id is accepted.
   */
  @NonNull
  public final View aioInstallSpaceTop;

  @NonNull
  public final TextView aioInstallTxt;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView qrCodeImg;

  /**
   * Assigns each view once; the fields are final and cannot be replaced after construction.
   */
  public FragmentInstallAioStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View aioInstallSpaceTop, TextView aioInstallTxt, AppCompatButton btnNext,
      ImageView qrCodeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aioInstallSpaceTop = aioInstallSpaceTop;
    this.aioInstallTxt = aioInstallTxt;
    this.btnNext = btnNext;
    this.qrCodeImg = qrCodeImg;
  }

  /**
   * Uses the default component to wrap a view inflated earlier from fragment_install_aio_step3.
   */
  public static FragmentInstallAioStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallAioStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the new tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallAioStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class inside ViewDataBinding, and the cast narrows the
    // returned binding.
    return (FragmentInstallAioStep3Binding)bind(component, view, R.layout.fragment_install_aio_step3);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAioStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallAioStep3Binding>inflateInternal(inflater, R.layout.fragment_install_aio_step3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallAioStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAioStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with a null parent, so the caller attaches getRoot() where it is
    // needed.
    return ViewDataBinding.<FragmentInstallAioStep3Binding>inflateInternal(inflater, R.layout.fragment_install_aio_step3, null, false, component);
  }
}
