/*
 * Declares the typed view fields for the no-site dashboard layout, along with static methods that
 * return the concrete binding, either by inflating the layout or by attaching to a view already
 * inflated from it. A subclass constructor supplies the five views once, and they stay final.
 * Overloads that take no component use DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one explicitly.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;

public abstract class FragmentDashboardNoSiteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddsite;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  public FragmentDashboardNoSiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddsite, ProgressBar progress,
      SwipeRefreshLayout swipeToRefresh, TextView text, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddsite = btnAddsite;
    this.progress = progress;
    this.swipeToRefresh = swipeToRefresh;
    this.text = text;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentDashboardNoSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller is responsible for attaching the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardNoSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardNoSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed on R.layout.fragment_dashboard_no_site; root is used as the parent only
    // if attachToRoot is true.
    return ViewDataBinding.<FragmentDashboardNoSiteBinding>inflateInternal(inflater, R.layout.fragment_dashboard_no_site, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardNoSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardNoSiteBinding>inflateInternal(inflater, R.layout.fragment_dashboard_no_site, null, false, component);
  }

  public static FragmentDashboardNoSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardNoSiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be inflated from fragment_dashboard_no_site, since the result is
    // cast to this type.
    return (FragmentDashboardNoSiteBinding)bind(component, view, R.layout.fragment_dashboard_no_site);
  }
}
