/*
 * Declares the typed binding for recyclerview_service_detail_simple_block: a public
 * DescriptionCell reference to the view with an id, a bindable ServiceDetailSimpleBlockModel field
 * and static factories. The subclass passes the located DescriptionCell into the constructor,
 * which stores it once. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to the base bind call.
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
 * What the data binding compiler generates for recyclerview_service_detail_simple_block: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class RecyclerviewServiceDetailSimpleBlockBinding extends ViewDataBinding {
  /**
   * The field is final and set once in the constructor, so callers reach the cell directly without
   * a lookup by id.
   */
  @NonNull
  public final com.lorvivik.protect.components.cell.description.DescriptionCell descriptionCell;

  /**
   * getViewModel reads this field; the concrete subclass setter writes it.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailSimpleBlockModel mViewModel;

  /**
   * The subclass supplies descriptionCell after locating it in the inflated tree; _localFieldCount
   * is the number of observable slots it tracks.
   */
  protected RecyclerviewServiceDetailSimpleBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.components.cell.description.DescriptionCell descriptionCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionCell = descriptionCell;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailSimpleBlockModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailSimpleBlockModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewServiceDetailSimpleBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewServiceDetailSimpleBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewServiceDetailSimpleBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_simple_block, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewServiceDetailSimpleBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewServiceDetailSimpleBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root stays detached until the
    // caller adds it.
    return ViewDataBinding.<RecyclerviewServiceDetailSimpleBlockBinding>inflateInternal(inflater, R.layout.recyclerview_service_detail_simple_block, null, false, component);
  }

  public static RecyclerviewServiceDetailSimpleBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewServiceDetailSimpleBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root.
    return (RecyclerviewServiceDetailSimpleBlockBinding)bind(component, view, R.layout.recyclerview_service_detail_simple_block);
  }
}
