/*
 * Exposes the no-internet layout's retry button, coordinator root and small logo as final typed
 * fields. The inflate overloads hand the layout id to ViewDataBinding, which creates the concrete
 * subclass and feeds these three views into the constructor. The bind overloads wrap a view
 * already inflated from the same layout. The short overloads supply the default binding component
 * and forward to the longer ones.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Binding for R.layout.activity_lorvivik_no_internet. It holds the retry button, the coordinator root
 * and the small logo. The layout declares no variables, so there is no view model accessor.
 */
public abstract class ActivityLorvivikNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView picLogoSmall;

  /**
   * ActivityLorvivikNoInternetBindingImpl passes zero local fields, because it observes nothing.
   */
  public ActivityLorvivikNoInternetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRetry, CoordinatorLayout coordinatorLayout,
      ImageView picLogoSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.coordinatorLayout = coordinatorLayout;
    this.picLogoSmall = picLogoSmall;
  }

  @NonNull
  public static ActivityLorvivikNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLorvivikNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLorvivikNoInternetBinding bind(@NonNull View view) {
    // The view must come from this layout, or the cast in the component overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to construct.
    return ViewDataBinding.<ActivityLorvivikNoInternetBinding>inflateInternal(inflater, R.layout.activity_lorvivik_no_internet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLorvivikNoInternetBinding>inflateInternal(inflater, R.layout.activity_lorvivik_no_internet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_lorvivik_no_internet for the cast to hold.
    return (ActivityLorvivikNoInternetBinding)bind(component, view, R.layout.activity_lorvivik_no_internet);
  }
}
