/*
 * Holds the activity_dashboard_offline binding. It has one IllustrationContent view field, set
 * once by the constructor, the DashboardOfflineActivityViewModel variable, and static inflate and
 * bind entry points. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_dashboard_offline, and the bind overloads go through ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). setViewModel is left
 * to a subclass.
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
 * What the data binding compiler generates for activity_dashboard_offline: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class ActivityDashboardOfflineBinding extends ViewDataBinding {
  /**
   * Final, so it takes the constructor argument once and is never replaced.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent illustrationContentTemplate;

  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.home.DashboardOfflineActivityViewModel mViewModel;

  protected ActivityDashboardOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  /**
   * Left abstract. getViewModel returns whatever mViewModel holds, which stays null until a
   * subclass assigns it.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.home.DashboardOfflineActivityViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.home.DashboardOfflineActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDashboardOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityDashboardOfflineBinding>inflateInternal(inflater, R.layout.activity_dashboard_offline, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root is neither attached nor given layout parameters from a parent.
    return ViewDataBinding.<ActivityDashboardOfflineBinding>inflateInternal(inflater, R.layout.activity_dashboard_offline, null, false, component);
  }

  public static ActivityDashboardOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_dashboard_offline.
    return (ActivityDashboardOfflineBinding)bind(component, view, R.layout.activity_dashboard_offline);
  }
}
