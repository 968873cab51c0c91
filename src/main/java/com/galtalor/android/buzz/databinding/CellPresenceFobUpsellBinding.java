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
 * What the data binding compiler generates for cell_presence_fob_upsell: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class CellPresenceFobUpsellBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mViewModel;

  protected CellPresenceFobUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellPresenceFobUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPresenceFobUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPresenceFobUpsellBinding>inflateInternal(inflater, R.layout.cell_presence_fob_upsell, root, attachToRoot, component);
  }

  @NonNull
  public static CellPresenceFobUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPresenceFobUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellPresenceFobUpsellBinding>inflateInternal(inflater, R.layout.cell_presence_fob_upsell, null, false, component);
  }

  public static CellPresenceFobUpsellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPresenceFobUpsellBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellPresenceFobUpsellBinding)bind(component, view, R.layout.cell_presence_fob_upsell);
  }
}
