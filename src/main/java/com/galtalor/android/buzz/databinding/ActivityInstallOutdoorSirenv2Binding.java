/*
 * Typed binding for activity_install_outdoor_sirenv2 that exposes the content frame, the
 * coordinator layout and a bindable InstallOutdoorSirenV2ActivityViewModel. Every inflate and bind
 * overload ends in a ViewDataBinding helper with this layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). The subclass passes the located views to the constructor
 * and implements setViewModel. getViewModel simply returns whatever setViewModel last stored.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2ActivityViewModel;

public abstract class ActivityInstallOutdoorSirenv2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @Bindable
  public InstallOutdoorSirenV2ActivityViewModel mViewModel;

  public ActivityInstallOutdoorSirenv2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
    // _localFieldCount is handed to ViewDataBinding as-is, and the views are fixed for the
    // lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
  }

  /**
   * The subclass stores the argument in mViewModel, and null is accepted.
   */
  public abstract void setViewModel(@Nullable InstallOutdoorSirenV2ActivityViewModel viewModel);

  @Nullable
  public InstallOutdoorSirenV2ActivityViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityInstallOutdoorSirenv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null, and the view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallOutdoorSirenv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallOutdoorSirenv2Binding>inflateInternal(inflater, R.layout.activity_install_outdoor_sirenv2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallOutdoorSirenv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallOutdoorSirenv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallOutdoorSirenv2Binding>inflateInternal(inflater, R.layout.activity_install_outdoor_sirenv2, null, false, component);
  }

  public static ActivityInstallOutdoorSirenv2Binding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallOutdoorSirenv2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an activity_install_outdoor_sirenv2 layout.
    return (ActivityInstallOutdoorSirenv2Binding)bind(component, view, R.layout.activity_install_outdoor_sirenv2);
  }
}
