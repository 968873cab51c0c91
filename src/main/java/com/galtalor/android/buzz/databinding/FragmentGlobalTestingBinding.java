/*
 * Declares the binding for the fragment_global_testing layout, exposing a RecyclerView of devices,
 * a ProgressBar and the root SwipeRefreshLayout. It has no bindable variables, so callers use it
 * only to reach these views after inflating or binding. The shorter inflate and bind overloads
 * fill in the default data-binding component and forward to the deprecated overloads, which call
 * into ViewDataBinding with the layout resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;

public abstract class FragmentGlobalTestingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listDevices;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * The three views are handed in by the subclass, already looked up, and are stored in final
   * fields.
   */
  public FragmentGlobalTestingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listDevices, ProgressBar progress,
      SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listDevices = listDevices;
    this.progress = progress;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static FragmentGlobalTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlobalTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so they keep their LayoutInflater
    // meaning.
    return ViewDataBinding.<FragmentGlobalTestingBinding>inflateInternal(inflater, R.layout.fragment_global_testing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root is not attached to any view group.
    return ViewDataBinding.<FragmentGlobalTestingBinding>inflateInternal(inflater, R.layout.fragment_global_testing, null, false, component);
  }

  public static FragmentGlobalTestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalTestingBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of a fragment_global_testing layout for the cast to hold.
    return (FragmentGlobalTestingBinding)bind(component, view, R.layout.fragment_global_testing);
  }
}
