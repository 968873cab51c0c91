/*
 * Holds direct references to the ten views of the fragment_dashboard_mha_community layout and the
 * SecurityCommunityFragmentViewModel bound to it. Every static inflate and bind overload ends in
 * ViewDataBinding with that layout resource. A concrete subclass supplies setViewModel and the
 * logic that copies model values into the views. Callers inflate or bind first, then hand in a
 * view model through setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.home.SecurityCommunityFragmentViewModel;

public abstract class FragmentDashboardMhaCommunityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytCommunity;

  @NonNull
  public final ImageView picOk;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textAsA;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView textProtect;

  @NonNull
  public final TextView textRole1;

  @NonNull
  public final TextView textRole2;

  @NonNull
  public final TextView textStatus;

  /**
   * Set by the subclass's setViewModel, which also flags a rebind; assigning this public field
   * directly skips that flag, so no view would refresh.
   */
  @Bindable
  public SecurityCommunityFragmentViewModel mViewModel;

  /**
   * Receives views the subclass has already located and the number of observable slots it watches;
   * each view argument is stored unchanged in its final field.
   */
  public FragmentDashboardMhaCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lytCommunity, ImageView picOk, ProgressBar progress,
      SwipeRefreshLayout swipeToRefresh, TextView textAsA, TextView textOk, TextView textProtect,
      TextView textRole1, TextView textRole2, TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytCommunity = lytCommunity;
    this.picOk = picOk;
    this.progress = progress;
    this.swipeToRefresh = swipeToRefresh;
    this.textAsA = textAsA;
    this.textOk = textOk;
    this.textProtect = textProtect;
    this.textRole1 = textRole1;
    this.textRole2 = textRole2;
    this.textStatus = textStatus;
  }

  @NonNull
  public static FragmentDashboardMhaCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardMhaCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below with no parent and attachToRoot false, so the caller must
    // attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardMhaCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_mha_community, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardMhaCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDashboardMhaCommunityBinding>inflateInternal(inflater, R.layout.fragment_dashboard_mha_community, null, false, bindingComponent);
  }

  public static FragmentDashboardMhaCommunityBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardMhaCommunityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentDashboardMhaCommunityBinding)bind(bindingComponent, view, R.layout.fragment_dashboard_mha_community);
  }

  @Nullable
  public SecurityCommunityFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the model, marks every input dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SecurityCommunityFragmentViewModel viewModel);
}
