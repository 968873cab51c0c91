/*
 * Declares typed access to the fragment_io_key_transfer_warning layout, whose one exposed view is
 * an IllustrationContent held in errorTemplate, alongside an IOKeyTransferWarningFragmentViewModel
 * variable. The static bind and inflate overloads resolve through ViewDataBinding with
 * R.layout.fragment_io_key_transfer_warning, defaulting to DataBindingUtil.getDefaultComponent()
 * when no component is passed. Updating the view goes through the abstract setViewModel, which a
 * subclass implements to store mViewModel and schedule a rebind. getViewModel only returns the
 * stored field.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer.IOKeyTransferWarningFragmentViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentIoKeyTransferWarningBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationContent errorTemplate;

  @Bindable
  public IOKeyTransferWarningFragmentViewModel mViewModel;

  /**
   * Unlike the other key transfer layouts here, errorTemplate is an IllustrationContent, not
   * ContentButtons. The subclass supplies it, and it is assigned once.
   */
  public FragmentIoKeyTransferWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  /**
   * Binds an existing fragment_io_key_transfer_warning view with the current default component.
   */
  public static FragmentIoKeyTransferWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIoKeyTransferWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only intended way to change the view model. Writing mViewModel directly would not schedule
   * any rebind.
   */
  public abstract void setViewModel(@Nullable IOKeyTransferWarningFragmentViewModel viewModel);

  @Nullable
  public IOKeyTransferWarningFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static FragmentIoKeyTransferWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library bind for this layout id and casts the result.
    return (FragmentIoKeyTransferWarningBinding)ViewDataBinding.bind(component, view, R.layout.fragment_io_key_transfer_warning);
  }

  @Deprecated
  @NonNull
  public static FragmentIoKeyTransferWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the layout only when attachToRoot is true. Otherwise it just supplies layout
    // parameters.
    return ViewDataBinding.<FragmentIoKeyTransferWarningBinding>inflateInternal(inflater, R.layout.fragment_io_key_transfer_warning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIoKeyTransferWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIoKeyTransferWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentIoKeyTransferWarningBinding>inflateInternal(inflater, R.layout.fragment_io_key_transfer_warning, null, false, component);
  }
}
