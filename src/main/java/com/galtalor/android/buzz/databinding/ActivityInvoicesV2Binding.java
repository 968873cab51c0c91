/*
 * Gives typed access to the activity_invoices_v2 layout. The static inflate and bind methods turn
 * the layout resource, or a root view that already exists, into a binding. The constructor keeps
 * the list and refresh views, and mViewModel holds the screen's model. The setter is abstract, so
 * the concrete binding decides how a new model marks views for rebinding, while getViewModel only
 * reads back the field that setter writes.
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
 * What the data binding compiler generates for activity_invoices_v2: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class ActivityInvoicesV2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Bindable, so notifyPropertyChanged with BR.viewModel reaches property listeners; stays null
   * until setViewModel runs.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoicesActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The two views
   * arrive already located by the subclass from its mapped bindings array.
   */
  protected ActivityInvoicesV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoicesActivityViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoicesActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoicesV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicesV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoicesV2Binding>inflateInternal(inflater, R.layout.activity_invoices_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoicesV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicesV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityInvoicesV2Binding>inflateInternal(inflater, R.layout.activity_invoices_v2, null, false, component);
  }

  public static ActivityInvoicesV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoicesV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityInvoicesV2Binding)bind(component, view, R.layout.activity_invoices_v2);
  }
}
