/*
 * Provides typed access to the stop text view of the toolbar_stop layout. The inflate and bind
 * factories without a component add DataBindingUtil's default one and delegate to deprecated
 * overloads, and only those overloads pass R.layout.toolbar_stop to ViewDataBinding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ToolbarStopBinding extends ViewDataBinding {
  /**
   * Set once from the mapped views and never null afterward.
   */
  @NonNull
  public final AppCompatTextView toolbarStop;

  public ToolbarStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView toolbarStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarStop = toolbarStop;
  }

  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the view is also added
   * to it.
   */
  @NonNull
  public static ToolbarStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller must attach the returned root.
   */
  @NonNull
  public static ToolbarStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Succeeds only for a view inflated from toolbar_stop, since that layout id selects the binding
   * class.
   */
  public static ToolbarStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarStopBinding>inflateInternal(inflater, R.layout.toolbar_stop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarStopBinding>inflateInternal(inflater, R.layout.toolbar_stop, null, false, component);
  }

  /**
   * Casts the plain ViewDataBinding from the superclass call to this type.
   */
  @Deprecated
  public static ToolbarStopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarStopBinding)bind(component, view, R.layout.toolbar_stop);
  }
}
