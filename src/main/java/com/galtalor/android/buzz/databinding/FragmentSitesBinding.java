/*
 * Gives typed access to the sites screen layout: the sites list, a progress bar and the
 * pull-to-refresh container. Plain bind and inflate calls fill in DataBindingUtil's default
 * component and forward to deprecated overloads that take an explicit component. Those overloads
 * call the base helpers with this layout's id and cast the result. The constructor forwards the
 * base arguments and stores the three views supplied by the concrete subclass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.sites.SitesRecyclerView;

public abstract class FragmentSitesBinding extends ViewDataBinding {
  @NonNull
  public final SitesRecyclerView listSites;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * The parameter order is list, progress bar, refresh layout, and a subclass must match it
   * because the values are stored by position.
   */
  public FragmentSitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SitesRecyclerView listSites, ProgressBar progress, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSites = listSites;
    this.progress = progress;
    this.swipeToRefresh = swipeToRefresh;
  }

  public static FragmentSitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSitesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSitesBinding)bind(component, view, R.layout.fragment_sites);
  }

  @Deprecated
  @NonNull
  public static FragmentSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSitesBinding)inflateInternal(inflater, R.layout.fragment_sites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller adds the root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSitesBinding)inflateInternal(inflater, R.layout.fragment_sites, null, false, component);
  }
}
