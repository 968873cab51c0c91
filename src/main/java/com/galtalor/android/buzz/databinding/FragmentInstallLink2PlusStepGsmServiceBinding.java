/*
 * Holds the views of the fragment_install_link_2_plus_step_gsm_service layout: a single
 * FrameLayout field and no bindable variables. The short inflate and bind helpers add
 * DataBindingUtil's default component and delegate to overloads that inflate through
 * ViewDataBinding.inflateInternal, or that check an existing view against the layout id.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallLink2PlusStepGsmServiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The frame view is located by the subclass and passed in. _localFieldCount goes straight to the
   * base class.
   */
  public FragmentInstallLink2PlusStepGsmServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepGsmServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource id selects the binding class that inflateInternal creates.
    return ViewDataBinding.<FragmentInstallLink2PlusStepGsmServiceBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_gsm_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepGsmServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepGsmServiceBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_gsm_service, null, false, component);
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepGsmServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Matches the view to the layout id before casting to this type.
    return (FragmentInstallLink2PlusStepGsmServiceBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_gsm_service);
  }
}
