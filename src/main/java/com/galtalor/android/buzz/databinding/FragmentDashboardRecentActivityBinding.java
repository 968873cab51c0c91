/*
 * Declares the recent-activity dashboard binding: a RecyclerView and a SwipeRefreshLayout, plus a
 * bindable SiteHistoryFragmentViewModel slot that the concrete subclass observes. The static
 * inflate and bind methods return this type for fragment_dashboard_recent_activity. Overloads
 * without a component fetch the default component from DataBindingUtil and delegate to the
 * deprecated forms. Assigning the view model through setViewModel is what triggers the subclass to
 * schedule a rebind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragmentViewModel;

public abstract class FragmentDashboardRecentActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listEvents;

  /**
   * Written only by the subclass's setViewModel, which also marks the binding dirty; assigning it
   * directly skips that step.
   */
  @Bindable
  public SiteHistoryFragmentViewModel mViewModel;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * _localFieldCount reserves observer slots in the base class; the subclass passes 2, one for
   * each ObservableInt it watches.
   */
  public FragmentDashboardRecentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listEvents, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listEvents = listEvents;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Nullable
  public SiteHistoryFragmentViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  /**
   * The implementation must store the value, mark the binding dirty and request a rebind so that
   * bound views refresh.
   */
  public abstract void setViewModel(@Nullable SiteHistoryFragmentViewModel viewModel);

  @NonNull
  public static FragmentDashboardRecentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardRecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardRecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardRecentActivityBinding>inflateInternal(inflater, R.layout.fragment_dashboard_recent_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardRecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller adds the returned root.
    return ViewDataBinding.<FragmentDashboardRecentActivityBinding>inflateInternal(inflater, R.layout.fragment_dashboard_recent_activity, null, false, component);
  }

  public static FragmentDashboardRecentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardRecentActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDashboardRecentActivityBinding)bind(component, view, R.layout.fragment_dashboard_recent_activity);
  }
}
