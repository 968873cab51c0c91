/*
 * Gives typed access to the activity_old_invoices layout: a content frame and the coordinator at
 * the root. The static bind and inflate overloads all end in base-class calls that carry this
 * layout's id. The versions without a component use DataBindingUtil's default component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ActivityOldInvoicesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The subclass locates both views before calling this, so they can be kept as final fields; the
   * local field count sizes the base class's observable slots.
   */
  public ActivityOldInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
  }

  public static ActivityOldInvoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOldInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds when the view was inflated from activity_old_invoices.
   */
  @Deprecated
  public static ActivityOldInvoicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOldInvoicesBinding)bind(component, view, R.layout.activity_old_invoices);
  }

  /**
   * Uses the given parent for layout params; the view is added to it only when attachToRoot is
   * true.
   */
  @Deprecated
  @NonNull
  public static ActivityOldInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOldInvoicesBinding)inflateInternal(inflater, R.layout.activity_old_invoices, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static ActivityOldInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOldInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOldInvoicesBinding)inflateInternal(inflater, R.layout.activity_old_invoices, null, false, component);
  }
}
