/*
 * Declares the typed handle for the create-site layout, exposing its content frame, coordinator
 * layout and scroll view. The class holds no variables, so its only work is keeping the three view
 * references and providing factories. Each inflate overload resolves to the activity_create_site
 * layout and fills in DataBindingUtil's default component when none is passed. bind wraps a view
 * that was already inflated from that layout.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ActivityCreateSiteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The concrete subclass passes in the views cast from its mapped slots, together with its
   * observable count.
   */
  public ActivityCreateSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, CoordinatorLayout coordinatorLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityCreateSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return ViewDataBinding.<ActivityCreateSiteBinding>inflateInternal(inflater, R.layout.activity_create_site, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateSiteBinding>inflateInternal(inflater, R.layout.activity_create_site, root, attachToRoot, component);
  }

  public static ActivityCreateSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup result to this type for the activity_create_site layout id.
    return (ActivityCreateSiteBinding)bind(component, view, R.layout.activity_create_site);
  }
}
