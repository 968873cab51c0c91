/*
 * Gives typed access to the RecyclerView of the fragment_advice_list_devices layout and holds a
 * bindable view model. It also offers static factories that build a binding for that layout.
 * Overloads without a component fetch the default component and forward to the ones that take one.
 * Those pass the layout id to the ViewDataBinding helpers, which return the concrete subclass
 * implementing setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceListFragmentViewModel;

public abstract class FragmentAdviceListDevicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public DeviceAdviceListFragmentViewModel mViewModel;

  public FragmentAdviceListDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable DeviceAdviceListFragmentViewModel viewModel);

  @Nullable
  public DeviceAdviceListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdviceListDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root at once; false only uses root, if given, to
    // resolve layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdviceListDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdviceListDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdviceListDevicesBinding>inflateInternal(inflater, R.layout.fragment_advice_list_devices, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAdviceListDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view to a container.
    return ViewDataBinding.<FragmentAdviceListDevicesBinding>inflateInternal(inflater, R.layout.fragment_advice_list_devices, null, false, component);
  }

  public static FragmentAdviceListDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdviceListDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast expects one made from fragment_advice_list_devices.
    return (FragmentAdviceListDevicesBinding)bind(component, view, R.layout.fragment_advice_list_devices);
  }
}
