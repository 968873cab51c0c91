/*
 * Exposes the startup-issue layout's coordinator root and small logo as typed final fields.
 * Inflation goes through ViewDataBinding with this layout's id, which builds the concrete subclass
 * and passes the two views to the constructor. bind wraps an existing view tree of the same
 * layout. The short overloads add the default binding component and forward.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Binding for R.layout.activity_lorvivik_startup_issue. It holds the coordinator root and the small
 * logo. The layout declares no variables, so there is no view model accessor.
 */
public abstract class ActivityLorvivikStartupIssueBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView picLogoSmall;

  /**
   * ActivityLorvivikStartupIssueBindingImpl passes zero local fields, because it observes nothing.
   */
  public ActivityLorvivikStartupIssueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, ImageView picLogoSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.picLogoSmall = picLogoSmall;
  }

  @NonNull
  public static ActivityLorvivikStartupIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLorvivikStartupIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLorvivikStartupIssueBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikStartupIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to construct.
    return ViewDataBinding.<ActivityLorvivikStartupIssueBinding>inflateInternal(inflater, R.layout.activity_lorvivik_startup_issue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikStartupIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLorvivikStartupIssueBinding>inflateInternal(inflater, R.layout.activity_lorvivik_startup_issue, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikStartupIssueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_lorvivik_startup_issue for the cast to hold.
    return (ActivityLorvivikStartupIssueBinding)bind(component, view, R.layout.activity_lorvivik_startup_issue);
  }
}
