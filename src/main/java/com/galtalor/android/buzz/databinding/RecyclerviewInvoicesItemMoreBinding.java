/*
 * Wraps the recyclerview_invoices_item_more layout, holding its TintableImageView as picChevron
 * and its TextView as text. It has the same fields and overloads as the invoice item binding but a
 * different layout id. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.recyclerview_invoices_item_more, and each bind overload ends in the base bind with it.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class RecyclerviewInvoicesItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final TintableImageView picChevron;

  @NonNull
  public final TextView text;

  /**
   * Receives views that a subclass has already located and hands _localFieldCount to the base
   * class unchanged.
   */
  public RecyclerviewInvoicesItemMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TintableImageView picChevron, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picChevron = picChevron;
    this.text = text;
  }

  @NonNull
  public static RecyclerviewInvoicesItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_invoices_item_more, root, attachToRoot, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewInvoicesItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only shapes the root's layout params; with true the root
    // is also added to it.
    return ViewDataBinding.<RecyclerviewInvoicesItemMoreBinding>inflateInternal(inflater, R.layout.recyclerview_invoices_item_more, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewInvoicesItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_invoices_item_more, null, false, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewInvoicesItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, with no layout params from a container.
    return ViewDataBinding.<RecyclerviewInvoicesItemMoreBinding>inflateInternal(inflater, R.layout.recyclerview_invoices_item_more, null, false, component);
  }

  public static RecyclerviewInvoicesItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static RecyclerviewInvoicesItemMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the view, and the result is cast to
    // this type.
    return (RecyclerviewInvoicesItemMoreBinding)bind(component, view, R.layout.recyclerview_invoices_item_more);
  }
}
