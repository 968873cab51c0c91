/*
 * Holds typed references to the views of the title cell layout: two text views, two tintable image
 * views, a barrier, a space and the root ConstraintLayout. Static factories either inflate
 * R.layout.title_cell or bind an existing view from it. The short overloads add DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. A subclass locates the views and supplies them through the constructor.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class TitleCellBinding extends ViewDataBinding {
  /**
   * A constraint helper from the layout, exposed so callers can reach it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space space;

  /**
   * This field has the same type as tcIconRight, so the two are told apart only by constructor
   * position.
   */
  @NonNull
  public final TintableImageView tcChevron;

  @NonNull
  public final TintableImageView tcIconRight;

  /**
   * This field has the same type as tcTitle; the caller of the constructor must keep their order.
   */
  @NonNull
  public final TextView tcSubtitle;

  @NonNull
  public final TextView tcTitle;

  /**
   * The layout's root view; it is the same view passed as _root.
   */
  @NonNull
  public final ConstraintLayout titleCell;

  /**
   * Several parameters share a type: both image views are TintableImageView and both texts are
   * TextView. Swapping arguments would still compile, so callers must match this order exactly.
   */
  public TitleCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Space space, TintableImageView tcChevron, TintableImageView tcIconRight,
      TextView tcSubtitle, TextView tcTitle, ConstraintLayout titleCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.space = space;
    this.tcChevron = tcChevron;
    this.tcIconRight = tcIconRight;
    this.tcSubtitle = tcSubtitle;
    this.tcTitle = tcTitle;
    this.titleCell = titleCell;
  }

  @NonNull
  public static TitleCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates title_cell and creates its binding with the given component.
    return ViewDataBinding.<TitleCellBinding>inflateInternal(inflater, R.layout.title_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleCellBinding>inflateInternal(inflater, R.layout.title_cell, null, false, component);
  }

  public static TitleCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from title_cell.
    return (TitleCellBinding)bind(component, view, R.layout.title_cell);
  }
}
