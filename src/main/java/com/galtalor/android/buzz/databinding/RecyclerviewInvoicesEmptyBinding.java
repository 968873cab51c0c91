/*
 * Wraps the recyclerview_invoices_empty layout, which exposes no child views beyond the root the
 * base class keeps. Each inflate overload reaches ViewDataBinding.inflateInternal with that layout
 * id, each bind overload reaches the base bind with it, and overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class RecyclerviewInvoicesEmptyBinding extends ViewDataBinding {
  /**
   * Takes no view arguments since the layout names none for callers;
   * RecyclerviewInvoicesEmptyBindingImpl passes 0 local fields.
   */
  public RecyclerviewInvoicesEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerviewInvoicesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_invoices_empty, root, attachToRoot, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewInvoicesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only shapes the root's layout params; with true the root
    // is also added to it.
    return ViewDataBinding.<RecyclerviewInvoicesEmptyBinding>inflateInternal(inflater, R.layout.recyclerview_invoices_empty, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewInvoicesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_invoices_empty, null, false, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewInvoicesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is left detached and gets no layout params from a container.
    return ViewDataBinding.<RecyclerviewInvoicesEmptyBinding>inflateInternal(inflater, R.layout.recyclerview_invoices_empty, null, false, component);
  }

  public static RecyclerviewInvoicesEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static RecyclerviewInvoicesEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the view, and the result is cast to
    // this type.
    return (RecyclerviewInvoicesEmptyBinding)bind(component, view, R.layout.recyclerview_invoices_empty);
  }
}
