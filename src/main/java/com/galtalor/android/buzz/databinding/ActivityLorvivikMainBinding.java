/*
 * Wraps the main layout's coordinator root, logo image and circular loading cell as typed final
 * fields. Static inflate overloads, with or without a parent, inflate the layout through
 * ViewDataBinding, which builds the concrete subclass and passes the three views to the
 * constructor. bind overloads wrap a view already inflated from the same layout, and the short
 * forms fill in the default binding component. The view model field and its getter live here,
 * while the subclass decides what setting it does.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.startup.MainActivityViewModel;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;

/**
 * Binding for R.layout.activity_lorvivik_main. It holds the coordinator root, the logo and the
 * loading cell, plus the bindable view model.
 */
public abstract class ActivityLorvivikMainBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the view array the subclass builds.
   */
  @NonNull
  public final CircularLoadingCell circularLoadingCell;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView picLogo;

  @Bindable
  public MainActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks.
   * ActivityLorvivikMainBindingImpl passes zero.
   */
  public ActivityLorvivikMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularLoadingCell circularLoadingCell, CoordinatorLayout coordinatorLayout,
      ImageView picLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularLoadingCell = circularLoadingCell;
    this.coordinatorLayout = coordinatorLayout;
    this.picLogo = picLogo;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLorvivikMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLorvivikMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLorvivikMainBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, such as by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLorvivikMainBinding>inflateInternal(inflater, R.layout.activity_lorvivik_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLorvivikMainBinding>inflateInternal(inflater, R.layout.activity_lorvivik_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_lorvivik_main for the cast to hold.
    return (ActivityLorvivikMainBinding)bind(component, view, R.layout.activity_lorvivik_main);
  }
}
