/*
 * Declares the typed view fields of the no-device dashboard layout, along with static entry points
 * that either inflate that layout or attach to a view already inflated from it. The final fields
 * are set once, by a constructor the concrete subclass calls with views it found in the layout.
 * The overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads that accept one.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;

public abstract class FragmentDashboardNoDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddequip;

  @NonNull
  public final TextView emptyDashboardDescriptionNoDevice;

  @NonNull
  public final TextView emptyDashboardTitleNoDevice;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the concrete subclass passes 0.
   */
  public FragmentDashboardNoDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddequip, TextView emptyDashboardDescriptionNoDevice,
      TextView emptyDashboardTitleNoDevice, ProgressBar progress,
      SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddequip = btnAddequip;
    this.emptyDashboardDescriptionNoDevice = emptyDashboardDescriptionNoDevice;
    this.emptyDashboardTitleNoDevice = emptyDashboardTitleNoDevice;
    this.progress = progress;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static FragmentDashboardNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attachToRoot false, so the caller
    // must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<FragmentDashboardNoDeviceBinding>inflateInternal(inflater, R.layout.fragment_dashboard_no_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardNoDeviceBinding>inflateInternal(inflater, R.layout.fragment_dashboard_no_device, null, false, component);
  }

  public static FragmentDashboardNoDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardNoDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type, so the view must come from
    // R.layout.fragment_dashboard_no_device.
    return (FragmentDashboardNoDeviceBinding)bind(component, view, R.layout.fragment_dashboard_no_device);
  }
}
