/*
 * Holds typed references to the progress bar, swipe-to-refresh container, dot tab strip and
 * ViewPager2 of the fragment_upsell_camera layout. Static factories inflate that layout or bind a
 * view already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to those that take one. Those pass this
 * layout's id to the ViewDataBinding base helpers and cast the result to this type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galtalor.android.buzz.R;

public abstract class FragmentUpsellCameraBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * All four view fields are final and set only here; the parameters are in alphabetical field
   * order, not layout order, which the subclass must follow when passing mapped views.
   */
  public FragmentUpsellCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, SwipeRefreshLayout swipeToRefresh, TabLayout tabDots,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.swipeToRefresh = swipeToRefresh;
    this.tabDots = tabDots;
    this.viewpager = viewpager;
  }

  /**
   * Binds an existing view inflated from fragment_upsell_camera instead of inflating a new one.
   */
  public static FragmentUpsellCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false keeps the new view detached, with root used only for layout parameters.
   */
  @NonNull
  public static FragmentUpsellCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpsellCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is handed through to the base helper together with this layout's id.
    return (FragmentUpsellCameraBinding)bind(component, view, R.layout.fragment_upsell_camera);
  }

  @Deprecated
  @NonNull
  public static FragmentUpsellCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUpsellCameraBinding)inflateInternal(inflater, R.layout.fragment_upsell_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpsellCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpsellCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach the returned view.
    return (FragmentUpsellCameraBinding)inflateInternal(inflater, R.layout.fragment_upsell_camera, null, false, component);
  }
}
