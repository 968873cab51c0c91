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
 * What the data binding compiler generates for fragment_rts_remote_unpairing_info: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentRtsRemoteUnpairingInfoBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mViewModel;

  protected FragmentRtsRemoteUnpairingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRtsRemoteUnpairingInfoBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRtsRemoteUnpairingInfoBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_info, null, false, component);
  }

  public static FragmentRtsRemoteUnpairingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRtsRemoteUnpairingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRtsRemoteUnpairingInfoBinding)bind(component, view, R.layout.fragment_rts_remote_unpairing_info);
  }
}
