/*
 * Exposes the views of the fragment_dashboard_mha_owner layout as public final fields. These
 * include the offline screen, the pie and circle progress widgets, the protection status widgets
 * and the user list. Callers obtain an instance from the static inflate or bind factories, which
 * hand R.layout.fragment_dashboard_mha_owner to ViewDataBinding and cast the result. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated Object-typed variants.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.PieCircleProgressWidget;
import com.galtalor.android.buzz.common.widget.PieProgressWidget;
import com.galtalor.android.buzz.common.widget.ProtectPieWidget;
import com.galtalor.android.buzz.common.widget.StatusProtectPieWidget;
import com.galtalor.android.buzz.common.widget.UsersListWidget;

public abstract class FragmentDashboardMhaOwnerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFob;

  /**
   * This is the ScrollView that holds imgOffline and textOffline, according to the slot order in
   * the subclass mapping.
   */
  @NonNull
  public final ScrollView containerOffline;

  @NonNull
  public final LinearLayout dashboardHeader;

  @NonNull
  public final AppCompatImageView imgOffline;

  /**
   * This is the binding of the included attention layout nested inside dashboardHeader, not a
   * view. Its pending state and lifecycle owner are driven by the subclass.
   */
  @NonNull
  public final ViewGlobaltestingAttentionBinding includeContainerGlobaltestingAttention;

  @NonNull
  public final TextView lastUpdateDate;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final PieCircleProgressWidget progressCircle;

  @NonNull
  public final PieProgressWidget progressPie;

  @NonNull
  public final ProtectPieWidget protectPie;

  @NonNull
  public final StatusProtectPieWidget protectStatus;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textOffline;

  @NonNull
  public final TextView textProtect;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final UsersListWidget userslist;

  /**
   * The parameters are in alphabetical field order, and the subclass must pass views in exactly
   * this order. Five of them are TextViews, so two swapped arguments would compile and bind the
   * wrong views without any error. _localFieldCount is 1 in the subclass, which reserves one slot
   * for observing the included binding.
   */
  public FragmentDashboardMhaOwnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerFob, ScrollView containerOffline,
      LinearLayout dashboardHeader, AppCompatImageView imgOffline,
      ViewGlobaltestingAttentionBinding includeContainerGlobaltestingAttention,
      TextView lastUpdateDate, TextView moreInfo, ProgressBar progress,
      PieCircleProgressWidget progressCircle, PieProgressWidget progressPie,
      ProtectPieWidget protectPie, StatusProtectPieWidget protectStatus,
      SwipeRefreshLayout swipeToRefresh, TextView textOffline, TextView textProtect,
      TextView textStatus, UsersListWidget userslist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFob = containerFob;
    this.containerOffline = containerOffline;
    this.dashboardHeader = dashboardHeader;
    this.imgOffline = imgOffline;
    this.includeContainerGlobaltestingAttention = includeContainerGlobaltestingAttention;
    this.lastUpdateDate = lastUpdateDate;
    this.moreInfo = moreInfo;
    this.progress = progress;
    this.progressCircle = progressCircle;
    this.progressPie = progressPie;
    this.protectPie = protectPie;
    this.protectStatus = protectStatus;
    this.swipeToRefresh = swipeToRefresh;
    this.textOffline = textOffline;
    this.textProtect = textProtect;
    this.textStatus = textStatus;
    this.userslist = userslist;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With root null, the root
   * element's layout params are not applied.
   */
  @NonNull
  public static FragmentDashboardMhaOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardMhaOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardMhaOwnerBinding>inflateInternal(inflater, R.layout.fragment_dashboard_mha_owner, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and attachToRoot false, as the overload at 377 shows, so the
   * returned root must be added to a parent by the caller.
   */
  @NonNull
  public static FragmentDashboardMhaOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardMhaOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardMhaOwnerBinding>inflateInternal(inflater, R.layout.fragment_dashboard_mha_owner, null, false, component);
  }

  /**
   * Use this for a view that has already been inflated from fragment_dashboard_mha_owner. The
   * layout id passed down ties the binding to that layout.
   */
  public static FragmentDashboardMhaOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentDashboardMhaOwnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind produced a binding for this layout id.
    return (FragmentDashboardMhaOwnerBinding)bind(component, view, R.layout.fragment_dashboard_mha_owner);
  }
}
