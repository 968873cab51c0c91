/*
 * Holds typed references to the layout widget_bottom_navigation_view, exposing a FrameLayout named
 * customBottomNav and a LinearLayout named fakeBottomNav. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.widget_bottom_navigation_view, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class WidgetBottomNavigationViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customBottomNav;
  @NonNull
  public final LinearLayout fakeBottomNav;

  /**
   * Both view references are stored once, and the other arguments go to ViewDataBinding unchanged.
   */
  public WidgetBottomNavigationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout customBottomNav, LinearLayout fakeBottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customBottomNav = customBottomNav;
    this.fakeBottomNav = fakeBottomNav;
  }

  @NonNull
  public static WidgetBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * No parent is given, so the call reaches inflateInternal with a null root and attachToRoot
   * false, and the caller must attach the returned root.
   */
  @NonNull
  public static WidgetBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static WidgetBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetBottomNavigationViewBinding>inflateInternal(inflater, R.layout.widget_bottom_navigation_view, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static WidgetBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetBottomNavigationViewBinding>inflateInternal(inflater, R.layout.widget_bottom_navigation_view, root, attachToRoot, bindingComponent);
  }
  /**
   * Use this on a view already inflated from this layout; the overload below casts whatever
   * ViewDataBinding.bind returns for the layout id.
   */
  public static WidgetBottomNavigationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WidgetBottomNavigationViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WidgetBottomNavigationViewBinding)bind(bindingComponent, view, R.layout.widget_bottom_navigation_view);
  }
}
