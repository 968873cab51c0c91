/*
 * Wraps the view_dashboard_tab_tuto layout in a binding that exposes a TabTutoBackgroundView, a
 * RelativeLayout foreground container, four ImageButtons and four TextViews. The buttons are two
 * cancels plus next and previous, and the text views are a title and a body for each of the left
 * and right sides. Static inflate overloads build the tree, and bind adopts an existing one. Each
 * path hands the layout id to ViewDataBinding, and overloads without a component use
 * DataBindingUtil's default component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.tutorials.TabTutoBackgroundView;

/**
 * Abstract; the concrete subclass supplies all ten views in constructor order.
 */
public abstract class ViewDashboardTabTutoBinding extends ViewDataBinding {
  /**
   * The only field typed as TabTutoBackgroundView, so it cannot be confused with the others when
   * wiring.
   */
  @NonNull
  public final TabTutoBackgroundView backgroundView;

  @NonNull
  public final RelativeLayout foregroundContainer;

  /**
   * The four ImageButton fields share a type, so only their constructor position decides which
   * view each one holds.
   */
  @NonNull
  public final ImageButton tutoLeftCancel;

  @NonNull
  public final ImageButton tutoNext;

  @NonNull
  public final ImageButton tutoPrev;

  @NonNull
  public final ImageButton tutoRightCancel;

  /**
   * The four TextView fields are assigned by position in the same way.
   */
  @NonNull
  public final TextView tutoTextLeft;

  @NonNull
  public final TextView tutoTextRight;

  @NonNull
  public final TextView tutoTitleLeft;

  @NonNull
  public final TextView tutoTitleRight;

  /**
   * The parameter order is background, foreground container, left cancel, next, prev, right
   * cancel, left text, right text, left title, right title, and the subclass must pass views in
   * exactly that order.
   */
  public ViewDashboardTabTutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabTutoBackgroundView backgroundView, RelativeLayout foregroundContainer,
      ImageButton tutoLeftCancel, ImageButton tutoNext, ImageButton tutoPrev,
      ImageButton tutoRightCancel, TextView tutoTextLeft, TextView tutoTextRight,
      TextView tutoTitleLeft, TextView tutoTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.foregroundContainer = foregroundContainer;
    this.tutoLeftCancel = tutoLeftCancel;
    this.tutoNext = tutoNext;
    this.tutoPrev = tutoPrev;
    this.tutoRightCancel = tutoRightCancel;
    this.tutoTextLeft = tutoTextLeft;
    this.tutoTextRight = tutoTextRight;
    this.tutoTitleLeft = tutoTitleLeft;
    this.tutoTitleRight = tutoTitleRight;
  }

  /**
   * With attachToRoot true the view is added to root; with false root only shapes the layout
   * parameters.
   */
  @NonNull
  public static ViewDashboardTabTutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardTabTutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardTabTutoBinding>inflateInternal(inflater, R.layout.view_dashboard_tab_tuto, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree with no parent layout parameters.
   */
  @NonNull
  public static ViewDashboardTabTutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardTabTutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardTabTutoBinding>inflateInternal(inflater, R.layout.view_dashboard_tab_tuto, null, false, component);
  }

  /**
   * Adopts a view already inflated from view_dashboard_tab_tuto.
   */
  public static ViewDashboardTabTutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's bind result to this type for the layout id passed.
   */
  @Deprecated
  public static ViewDashboardTabTutoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDashboardTabTutoBinding)bind(component, view, R.layout.view_dashboard_tab_tuto);
  }
}
