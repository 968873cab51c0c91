/*
 * Gives typed, non-null references to six views of the fragment_users_list layout, including a
 * RecyclerView for users and a SwipeRefreshLayout. The static inflate and bind methods route
 * through ViewDataBinding, which builds the concrete subclass. That subclass looks the views up
 * and passes them to the constructor. No bindable variable exists, so callers drive the views
 * through the fields.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;

public abstract class FragmentUsersListBinding extends ViewDataBinding {
  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView explainMore;

  @NonNull
  public final RecyclerView listUsers;

  @NonNull
  public final TextView nbUsers;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Fields are final and set once here; _localFieldCount tells ViewDataBinding how many observable
   * slots to reserve.
   */
  public FragmentUsersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explain, TextView explainMore, RecyclerView listUsers, TextView nbUsers,
      ProgressBar progress, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explain = explain;
    this.explainMore = explainMore;
    this.listUsers = listUsers;
    this.nbUsers = nbUsers;
    this.progress = progress;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static FragmentUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root gives layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_users_list and returns the binding registered for that layout id.
    return ViewDataBinding.<FragmentUsersListBinding>inflateInternal(inflater, R.layout.fragment_users_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent, so nothing is attached.
    return ViewDataBinding.<FragmentUsersListBinding>inflateInternal(inflater, R.layout.fragment_users_list, null, false, component);
  }

  public static FragmentUsersListBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_users_list for this cast to hold.
    return (FragmentUsersListBinding)bind(component, view, R.layout.fragment_users_list);
  }
}
