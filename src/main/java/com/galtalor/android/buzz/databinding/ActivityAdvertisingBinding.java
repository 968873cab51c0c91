/*
 * Gives typed access to the activity_advertising layout, exposing its progress bar and WebView as
 * final fields. The inflate overloads inflate that layout, and bind wraps a view that was already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ActivityAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount sets how many observable registration slots the base class reserves.
   */
  public ActivityAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webview = webview;
  }

  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityAdvertisingBinding>inflateInternal(inflater, R.layout.activity_advertising, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityAdvertisingBinding>inflateInternal(inflater, R.layout.activity_advertising, null, false, component);
  }

  public static ActivityAdvertisingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvertisingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_advertising layout.
    return (ActivityAdvertisingBinding)bind(component, view, R.layout.activity_advertising);
  }
}
