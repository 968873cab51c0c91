/*
 * Declares the data-binding type for the activity_services_v2 layout. Its final fields hold the
 * layout's buttons, image, invoice cell, progress bar, list, swipe-refresh container and title,
 * and mViewModel holds the bindable view model. The static inflate and bind factories pass this
 * layout id to ViewDataBinding, which builds the concrete subclass. Overloads without a component
 * argument use DataBindingUtil's default component. Views change only through the subclass's
 * setViewModel and the rebinding that follows it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivityViewModel;

public abstract class ActivityServicesV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDiscover;

  @NonNull
  public final AppCompatButton btnMigrate;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout invoiceCell;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  public ServicesActivityViewModel mViewModel;

  /**
   * _localFieldCount sizes the listener slots the subclass can fill with updateRegistration. The
   * view arguments are stored as given.
   */
  public ActivityServicesV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDiscover, AppCompatButton btnMigrate, AppCompatButton btnUpdate,
      ImageView img, LinearLayout invoiceCell, TextView invoiceName, ProgressBar progress,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscover = btnDiscover;
    this.btnMigrate = btnMigrate;
    this.btnUpdate = btnUpdate;
    this.img = img;
    this.invoiceCell = invoiceCell;
    this.invoiceName = invoiceName;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind, so views change on the
   * next executeBindings pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable ServicesActivityViewModel viewModel);

  @Nullable
  public ServicesActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServicesV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityServicesV2Binding>inflateInternal(inflater, R.layout.activity_services_v2, null, false, component);
  }

  @NonNull
  public static ActivityServicesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root as part of this call.
    return ViewDataBinding.<ActivityServicesV2Binding>inflateInternal(inflater, R.layout.activity_services_v2, root, attachToRoot, component);
  }

  public static ActivityServicesV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicesV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_services_v2 layout, because that layout id is what
    // selects this binding type for the cast.
    return (ActivityServicesV2Binding)bind(component, view, R.layout.activity_services_v2);
  }
}
