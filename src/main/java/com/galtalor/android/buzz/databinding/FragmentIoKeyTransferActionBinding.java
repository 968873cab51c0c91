/*
 * Declares typed access to the fragment_io_key_transfer_action layout: one ContentButtons view and
 * the IOKeyTransferActionFragmentViewModel variable that feeds it. The static bind and inflate
 * overloads resolve through ViewDataBinding with R.layout.fragment_io_key_transfer_action. When a
 * caller supplies no component, they use DataBindingUtil.getDefaultComponent(). A subclass
 * implements setViewModel, which must store the value in mViewModel and schedule the rebind that
 * pushes data into the ContentButtons view. getViewModel only reads that field back.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer.IOKeyTransferActionFragmentViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentIoKeyTransferActionBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons errorTemplate;

  @Bindable
  public IOKeyTransferActionFragmentViewModel mViewModel;

  /**
   * The subclass locates the ContentButtons view in the inflated tree and passes it here. It is
   * assigned once, to a final field.
   */
  public FragmentIoKeyTransferActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  public static FragmentIoKeyTransferActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIoKeyTransferActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An implementation must store the value and request a rebind. Assigning mViewModel directly
   * marks nothing dirty, so the view would keep its old data.
   */
  public abstract void setViewModel(@Nullable IOKeyTransferActionFragmentViewModel viewModel);

  @Nullable
  public IOKeyTransferActionFragmentViewModel getViewModel() {
    // Returns the last value stored by setViewModel, or null if none has been set.
    return mViewModel;
  }

  @Deprecated
  public static FragmentIoKeyTransferActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library result for this layout id to this binding type.
    return (FragmentIoKeyTransferActionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_io_key_transfer_action);
  }

  @Deprecated
  @NonNull
  public static FragmentIoKeyTransferActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentIoKeyTransferActionBinding>inflateInternal(inflater, R.layout.fragment_io_key_transfer_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIoKeyTransferActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIoKeyTransferActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentIoKeyTransferActionBinding>inflateInternal(inflater, R.layout.fragment_io_key_transfer_action, null, false, component);
  }
}
