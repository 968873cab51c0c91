/*
 * Gives typed access to the views of the icon_title_cell layout, so callers can use them without
 * looking each one up by id. The inflate methods build a new view tree from that layout. The bind
 * methods wrap a view that was already inflated from it. The overloads without a component
 * argument pass the data binding library's default component and delegate to the deprecated
 * overloads that take one. Each path therefore ends in a single library call keyed by
 * R.layout.icon_title_cell, and the library returns a concrete subclass that has filled every
 * field.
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

public abstract class IconTitleCellBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout iconTitleCell;

  @NonNull
  public final TintableImageView itcChevron;

  @NonNull
  public final TintableImageView itcIconLeft;

  @NonNull
  public final TintableImageView itcIconRight;

  @NonNull
  public final TextView itcSubtitle;

  @NonNull
  public final TextView itcTitle;

  @NonNull
  public final Space space;

  /**
   * The subclass calls this after it has found every view in the layout. Because the fields are
   * final, the same view objects stay attached to this binding for its whole life.
   */
  public IconTitleCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout iconTitleCell, TintableImageView itcChevron,
      TintableImageView itcIconLeft, TintableImageView itcIconRight, TextView itcSubtitle,
      TextView itcTitle, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.iconTitleCell = iconTitleCell;
    this.itcChevron = itcChevron;
    this.itcIconLeft = itcIconLeft;
    this.itcIconRight = itcIconRight;
    this.itcSubtitle = itcSubtitle;
    this.itcTitle = itcTitle;
    this.space = space;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static IconTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconTitleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconTitleCellBinding>inflateInternal(inflater, R.layout.icon_title_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IconTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<IconTitleCellBinding>inflateInternal(inflater, R.layout.icon_title_cell, null, false, component);
  }

  public static IconTitleCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconTitleCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view, and the result is
    // narrowed to this type by the cast.
    return (IconTitleCellBinding)bind(component, view, R.layout.icon_title_cell);
  }
}
