/*
 * Declares typed handles to the twelve id-carrying views of the abstract_flexible_header layout,
 * plus static ways to obtain them. Each inflate overload ends in inflateInternal with
 * R.layout.abstract_flexible_header. bind ends in ViewDataBinding.bind with the same layout, which
 * reaches the module mapper and its tag check. The constructor fills the fields once, and
 * AbstractFlexibleHeaderBindingImpl calls it with views pulled from the layout.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;
import com.lorvivik.protect.components.cell.beltador.BeltaDor;
import com.lorvivik.protect.components.toolbar.Toolbar;
import com.lorvivik.protect.templates.R;

public abstract class AbstractFlexibleHeaderBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so the layout must keep each of these ids, or
   * the Impl would pass null for the missing view.
   */
  @NonNull
  public final AppBarLayout flexibleHeaderAppbar;

  @NonNull
  public final CollapsingToolbarLayout flexibleHeaderCollapsingToolbar;

  @NonNull
  public final CoordinatorLayout flexibleHeaderCoordinatorLayout;

  @NonNull
  public final AppCompatImageView flexibleHeaderHeaderImage;

  @NonNull
  public final AppCompatImageView flexibleHeaderImageDeviceInstall;

  @NonNull
  public final PrimaryButtonCell flexibleHeaderPrimaryButton;

  @NonNull
  public final LinearLayout flexibleHeaderScrollContent;

  @NonNull
  public final NestedScrollView flexibleHeaderScrollView;

  @NonNull
  public final BeltaDor flexibleHeaderSecondaryButton;

  /**
   * Typed only as View, so any widget class carrying this id fits.
   */
  @NonNull
  public final View flexibleHeaderSuppViewWhite;

  @NonNull
  public final Toolbar flexibleHeaderToolbar;

  @NonNull
  public final ProgressBar progress;

  /**
   * The arguments after _localFieldCount are positional and follow the field names alphabetically,
   * not the order of the views in the layout. The two AppCompatImageView parameters sit side by
   * side, so swapping them would still compile.
   */
  public AbstractFlexibleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout flexibleHeaderAppbar, CollapsingToolbarLayout flexibleHeaderCollapsingToolbar,
      CoordinatorLayout flexibleHeaderCoordinatorLayout,
      AppCompatImageView flexibleHeaderHeaderImage,
      AppCompatImageView flexibleHeaderImageDeviceInstall,
      PrimaryButtonCell flexibleHeaderPrimaryButton, LinearLayout flexibleHeaderScrollContent,
      NestedScrollView flexibleHeaderScrollView,
      BeltaDor flexibleHeaderSecondaryButton, View flexibleHeaderSuppViewWhite,
      Toolbar flexibleHeaderToolbar, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderAppbar = flexibleHeaderAppbar;
    this.flexibleHeaderCollapsingToolbar = flexibleHeaderCollapsingToolbar;
    this.flexibleHeaderCoordinatorLayout = flexibleHeaderCoordinatorLayout;
    this.flexibleHeaderHeaderImage = flexibleHeaderHeaderImage;
    this.flexibleHeaderImageDeviceInstall = flexibleHeaderImageDeviceInstall;
    this.flexibleHeaderPrimaryButton = flexibleHeaderPrimaryButton;
    this.flexibleHeaderScrollContent = flexibleHeaderScrollContent;
    this.flexibleHeaderScrollView = flexibleHeaderScrollView;
    this.flexibleHeaderSecondaryButton = flexibleHeaderSecondaryButton;
    this.flexibleHeaderSuppViewWhite = flexibleHeaderSuppViewWhite;
    this.flexibleHeaderToolbar = flexibleHeaderToolbar;
    this.progress = progress;
  }

  /**
   * Shortest form: uses the default component, with no parent and no attachment.
   */
  @NonNull
  public static AbstractFlexibleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, when given, is passed to the inflater along with attachToRoot. When attachToRoot is
   * false, the inflated view is not added to root.
   */
  @NonNull
  public static AbstractFlexibleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends in this method or the next, and both pass
   * R.layout.abstract_flexible_header as the layout.
   */
  @NonNull
  @Deprecated
  public static AbstractFlexibleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractFlexibleHeaderBinding>inflateInternal(inflater, R.layout.abstract_flexible_header, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static AbstractFlexibleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AbstractFlexibleHeaderBinding>inflateInternal(inflater, R.layout.abstract_flexible_header, null, false, component);
  }

  /**
   * view must be an abstract_flexible_header root that still carries the tag
   * "layout/abstract_flexible_header_0"; a wrong tag throws in DataBinderMapperImpl.getDataBinder.
   */
  public static AbstractFlexibleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractFlexibleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds an AbstractFlexibleHeaderBindingImpl for this
    // layout id.
    return (AbstractFlexibleHeaderBinding)bind(component, view, R.layout.abstract_flexible_header);
  }
}
