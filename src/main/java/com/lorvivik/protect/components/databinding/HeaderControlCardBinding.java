/*
 * Gives typed access to the header_control_card layout: a ConstraintLayout root with a left icon,
 * title, subtitle, separator, loading indicator, two buttons, a button icon and a Barrier. The
 * inflate overloads build this tree, and bind attaches to an existing one. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. A concrete
 * subclass finds all ten views, including the root, and hands them to the constructor. The
 * constructor's parameters are in alphabetical order, not in the layout's order.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class HeaderControlCardBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier only positions the views constrained to it and shows no content of
   * its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton hccdButtonDown;

  @NonNull
  public final TintableImageView hccdButtonIcon;

  @NonNull
  public final AppCompatButton hccdButtonUp;

  @NonNull
  public final TintableImageView hccdIconLeft;

  @NonNull
  public final CircularLoadingCell hccdLoading;

  @NonNull
  public final TextView hccdSubtitle;

  @NonNull
  public final TextView hccdTitle;

  /**
   * The root of the layout, exposed directly as a field, unlike layouts whose root stays unnamed.
   */
  @NonNull
  public final ConstraintLayout headerControlCard;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Each of the ten references is assigned once. The caller must pass the views in this parameter
   * order, because adjacent parameters share a type and a swap would still compile.
   */
  public HeaderControlCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatButton hccdButtonDown, TintableImageView hccdButtonIcon,
      AppCompatButton hccdButtonUp, TintableImageView hccdIconLeft,
      CircularLoadingCell hccdLoading, TextView hccdSubtitle, TextView hccdTitle,
      ConstraintLayout headerControlCard, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.hccdButtonDown = hccdButtonDown;
    this.hccdButtonIcon = hccdButtonIcon;
    this.hccdButtonUp = hccdButtonUp;
    this.hccdIconLeft = hccdIconLeft;
    this.hccdLoading = hccdLoading;
    this.hccdSubtitle = hccdSubtitle;
    this.hccdTitle = hccdTitle;
    this.headerControlCard = headerControlCard;
    this.separator = separator;
  }

  @NonNull
  public static HeaderControlCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only provides layout
    // parameters, and a null root provides none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderControlCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderControlCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree is detached.
    return ViewDataBinding.<HeaderControlCardBinding>inflateInternal(inflater, R.layout.header_control_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HeaderControlCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderControlCardBinding>inflateInternal(inflater, R.layout.header_control_card, root, attachToRoot, component);
  }

  /**
   * The view should be the header_control_card root, because the binding is resolved by that
   * layout id.
   */
  public static HeaderControlCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderControlCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderControlCardBinding)ViewDataBinding.bind(component, view, R.layout.header_control_card);
  }
}
