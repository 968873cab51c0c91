/*
 * Holds direct references to the fourteen views of the fragment_dashboard_mha_guestkid layout,
 * including the offline and protect containers, the three pie widgets and the refresh and status
 * views. It declares no bindable variables, so it only gives typed access to views. Every static
 * inflate and bind overload ends in ViewDataBinding with that layout resource, and a subclass
 * finds the views.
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

public abstract class FragmentDashboardMhaGuestkidBinding extends ViewDataBinding {
  /**
   * Nothing in this binding sets the content or visibility of any of these views; callers change
   * them directly through these fields.
   */
  @NonNull
  public final ScrollView containerOffline;

  @NonNull
  public final FrameLayout containerProtect;

  @NonNull
  public final LinearLayout dashboardHeader;

  @NonNull
  public final AppCompatImageView imgOffline;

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
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textOffline;

  @NonNull
  public final TextView textProtect;

  @NonNull
  public final TextView textStatus;

  /**
   * _localFieldCount passes through to ViewDataBinding; the subclass gives 0 because it observes
   * nothing, and each view is stored unchanged.
   */
  public FragmentDashboardMhaGuestkidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView containerOffline, FrameLayout containerProtect,
      LinearLayout dashboardHeader, AppCompatImageView imgOffline, TextView lastUpdateDate,
      TextView moreInfo, ProgressBar progress, PieCircleProgressWidget progressCircle,
      PieProgressWidget progressPie, ProtectPieWidget protectPie, SwipeRefreshLayout swipeToRefresh,
      TextView textOffline, TextView textProtect, TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOffline = containerOffline;
    this.containerProtect = containerProtect;
    this.dashboardHeader = dashboardHeader;
    this.imgOffline = imgOffline;
    this.lastUpdateDate = lastUpdateDate;
    this.moreInfo = moreInfo;
    this.progress = progress;
    this.progressCircle = progressCircle;
    this.progressPie = progressPie;
    this.protectPie = protectPie;
    this.swipeToRefresh = swipeToRefresh;
    this.textOffline = textOffline;
    this.textProtect = textProtect;
    this.textStatus = textStatus;
  }

  @NonNull
  public static FragmentDashboardMhaGuestkidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardMhaGuestkidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardMhaGuestkidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Takes an explicit component; the non-deprecated overloads call it with the default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_mha_guestkid, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardMhaGuestkidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDashboardMhaGuestkidBinding>inflateInternal(inflater, R.layout.fragment_dashboard_mha_guestkid, null, false, bindingComponent);
  }

  public static FragmentDashboardMhaGuestkidBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardMhaGuestkidBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentDashboardMhaGuestkidBinding)bind(bindingComponent, view, R.layout.fragment_dashboard_mha_guestkid);
  }
}
