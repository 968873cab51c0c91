/*
 * Gives typed access to the icon_title_card layout: a left icon, title, subtitle, a Barrier, a
 * Space, a loading indicator and a right icon. The inflate overloads create that tree from the
 * layout, and bind attaches to an existing root. Overloads without a component add
 * DataBindingUtil's default component and forward to deprecated ones that call ViewDataBinding. A
 * subclass finds the seven views and passes them to the constructor in alphabetical order. The
 * root view is not exposed as a field.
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
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class IconTitleCardBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that positions the views constrained to it and draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TintableImageView itcdIconLeft;

  @NonNull
  public final TintableImageView itcdIconRight;

  @NonNull
  public final CircularLoadingCell itcdLoading;

  @NonNull
  public final TextView itcdSubtitle;

  @NonNull
  public final TextView itcdTitle;

  /**
   * A Space takes up layout room without drawing, so it is exposed for its size or visibility, not
   * its content.
   */
  @NonNull
  public final Space space;

  /**
   * The seven references are set once, in alphabetical parameter order. The two icons share a
   * type, as do the title and subtitle, so a swap would still compile.
   */
  public IconTitleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TintableImageView itcdIconLeft, TintableImageView itcdIconRight,
      CircularLoadingCell itcdLoading, TextView itcdSubtitle, TextView itcdTitle, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.itcdIconLeft = itcdIconLeft;
    this.itcdIconRight = itcdIconRight;
    this.itcdLoading = itcdLoading;
    this.itcdSubtitle = itcdSubtitle;
    this.itcdTitle = itcdTitle;
    this.space = space;
  }

  @NonNull
  public static IconTitleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only provides layout parameters,
    // and a null root provides none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconTitleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<IconTitleCardBinding>inflateInternal(inflater, R.layout.icon_title_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IconTitleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconTitleCardBinding>inflateInternal(inflater, R.layout.icon_title_card, root, attachToRoot, component);
  }

  /**
   * The view should be the root of an icon_title_card tree, because the binding is looked up by
   * that layout id.
   */
  public static IconTitleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconTitleCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (IconTitleCardBinding)ViewDataBinding.bind(component, view, R.layout.icon_title_card);
  }
}
