/*
 * Gives typed access to the single progress bar of circular_loading_cell, along with static
 * factories that inflate that layout or attach to an existing view of it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those in turn
 * call ViewDataBinding.inflateInternal or the protected bind with R.layout.circular_loading_cell.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;

public abstract class CircularLoadingCellBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressCircular;

  /**
   * In the subclass the progress bar is also the root view: slot 0 is passed both as _root and as
   * this field.
   */
  public CircularLoadingCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressCircular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCircular = progressCircular;
  }

  @NonNull
  public static CircularLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout params. With true, the inflated
    // bar is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircularLoadingCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircularLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircularLoadingCellBinding>inflateInternal(inflater, R.layout.circular_loading_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CircularLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<CircularLoadingCellBinding>inflateInternal(inflater, R.layout.circular_loading_cell, null, false, component);
  }

  public static CircularLoadingCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircularLoadingCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-keyed lookup is a plain ViewDataBinding, so it is cast to this
    // type.
    return (CircularLoadingCellBinding)bind(component, view, R.layout.circular_loading_cell);
  }
}
