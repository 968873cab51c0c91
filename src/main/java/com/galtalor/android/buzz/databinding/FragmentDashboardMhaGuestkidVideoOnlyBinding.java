/*
 * Gives typed access to the views of the fragment_dashboard_mha_guestkid_video_only layout through
 * public final fields, so callers do not need findViewById lookups. Instances come from the static
 * inflate and bind factories. These pass the layout id to ViewDataBinding and cast what it returns
 * to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take it as
 * Object. The constructor only stores the views it receives.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.MotionDetectionWidget;

public abstract class FragmentDashboardMhaGuestkidVideoOnlyBinding extends ViewDataBinding {
  @NonNull
  public final TextView activateMotionButtonText;

  @NonNull
  public final ImageView btnSos;

  @NonNull
  public final LinearLayout dashboardHeader;

  /**
   * This field holds the binding object of the included attention layout, not a plain view. The
   * subclass forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ViewGlobaltestingAttentionBinding includeContainerGlobaltestingAttention;

  @NonNull
  public final LinearLayout layoutWatchActivationText;

  @NonNull
  public final MotionDetectionWidget motionDetectionWidget;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView sendSosButtonText;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textProtect;

  @NonNull
  public final TextView textStatus;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and the subclass
   * passes 1 for the included binding. The view parameters follow the field order, and three of
   * them are TextViews. Swapping two arguments of the same type would still compile but would bind
   * the wrong view to a field.
   */
  public FragmentDashboardMhaGuestkidVideoOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activateMotionButtonText, ImageView btnSos,
      LinearLayout dashboardHeader, ViewGlobaltestingAttentionBinding includeContainerGlobaltestingAttention,
      LinearLayout layoutWatchActivationText, MotionDetectionWidget motionDetectionWidget,
      ProgressBar progress, TextView sendSosButtonText, SwipeRefreshLayout swipeToRefresh,
      TextView textProtect, TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateMotionButtonText = activateMotionButtonText;
    this.btnSos = btnSos;
    this.dashboardHeader = dashboardHeader;
    this.includeContainerGlobaltestingAttention = includeContainerGlobaltestingAttention;
    this.layoutWatchActivationText = layoutWatchActivationText;
    this.motionDetectionWidget = motionDetectionWidget;
    this.progress = progress;
    this.sendSosButtonText = sendSosButtonText;
    this.swipeToRefresh = swipeToRefresh;
    this.textProtect = textProtect;
    this.textStatus = textStatus;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When root is null, the layout
   * params of the layout's root element are not applied.
   */
  @NonNull
  public static FragmentDashboardMhaGuestkidVideoOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardMhaGuestkidVideoOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardMhaGuestkidVideoOnlyBinding>inflateInternal(inflater, R.layout.fragment_dashboard_mha_guestkid_video_only, root, attachToRoot, component);
  }

  /**
   * This has the same result as the overload at 103, which inflates with a null parent and
   * attachToRoot false, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentDashboardMhaGuestkidVideoOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardMhaGuestkidVideoOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardMhaGuestkidVideoOnlyBinding>inflateInternal(inflater, R.layout.fragment_dashboard_mha_guestkid_video_only, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of this layout, because bind is keyed on
   * fragment_dashboard_mha_guestkid_video_only.
   */
  public static FragmentDashboardMhaGuestkidVideoOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentDashboardMhaGuestkidVideoOnlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding created for this layout id.
    return (FragmentDashboardMhaGuestkidVideoOnlyBinding)bind(component, view, R.layout.fragment_dashboard_mha_guestkid_video_only);
  }
}
