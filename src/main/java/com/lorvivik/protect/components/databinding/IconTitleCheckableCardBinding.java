/*
 * Gives typed access to the views of the icon_title_checkable_card layout: an icon, a title, a
 * subtitle, a tick image and two layout helpers. The inflate methods create a new tree from that
 * layout, and the bind methods wrap an existing one. The variants that take no component supply
 * the library's default component and forward to the deprecated variants that accept one. Those in
 * turn make one data binding call keyed by R.layout.icon_title_checkable_card. The concrete
 * subclass returned by the library is the one that locates the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class IconTitleCheckableCardBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TintableImageView itcdIconLeft;

  @NonNull
  public final TextView itcdSubtitle;

  @NonNull
  public final TintableImageView itcdTick;

  @NonNull
  public final TextView itcdTitle;

  @NonNull
  public final Space space;

  /**
   * Unlike the icon title cell, this binding keeps no field for its root view, because the
   * subclass receives only the child views.
   */
  public IconTitleCheckableCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TintableImageView itcdIconLeft,
      TextView itcdSubtitle, TintableImageView itcdTick, TextView itcdTitle, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.itcdIconLeft = itcdIconLeft;
    this.itcdSubtitle = itcdSubtitle;
    this.itcdTick = itcdTick;
    this.itcdTitle = itcdTitle;
    this.space = space;
  }

  @NonNull
  public static IconTitleCheckableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters. When it is true, the
    // inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconTitleCheckableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTitleCheckableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconTitleCheckableCardBinding>inflateInternal(inflater, R.layout.icon_title_checkable_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IconTitleCheckableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attachment, so the caller must place the returned view
    // into a hierarchy.
    return ViewDataBinding.<IconTitleCheckableCardBinding>inflateInternal(inflater, R.layout.icon_title_checkable_card, null, false, component);
  }

  public static IconTitleCheckableCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconTitleCheckableCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view, and the result is cast to
    // this type.
    return (IconTitleCheckableCardBinding)bind(component, view, R.layout.icon_title_checkable_card);
  }
}
