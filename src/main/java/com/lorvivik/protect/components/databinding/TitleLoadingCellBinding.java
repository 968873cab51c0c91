/*
 * Holds typed references to the views of the title loading cell layout: the root ConstraintLayout,
 * two LoadingCircleView instances, a tintable image view, and title and subtitle text views.
 * Static factories either inflate R.layout.title_loading_cell or bind an existing view from it.
 * The short overloads supply DataBindingUtil's default component and forward to the deprecated
 * component-taking overloads, which pass the layout id to ViewDataBinding. A subclass locates each
 * view and passes them all, in declared order, through the constructor.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.titleloading.LoadingCircleView;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class TitleLoadingCellBinding extends ViewDataBinding {
  /**
   * The layout's root container, kept as a field as well as the binding root.
   */
  @NonNull
  public final ConstraintLayout titleLoadingCell;

  /**
   * One of two LoadingCircleView fields; it is distinguished from tlCircleProgressBackground only
   * by position in the constructor.
   */
  @NonNull
  public final LoadingCircleView tlCircleProgress;

  @NonNull
  public final LoadingCircleView tlCircleProgressBackground;

  @NonNull
  public final TintableImageView tlIconRight;

  @NonNull
  public final TextView tlSubtitle;

  @NonNull
  public final TextView tlTitle;

  /**
   * The two LoadingCircleView parameters and the two TextView parameters share types. Passing them
   * in the wrong order would still compile but swap the fields.
   */
  public TitleLoadingCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout titleLoadingCell, LoadingCircleView tlCircleProgress,
      LoadingCircleView tlCircleProgressBackground, TintableImageView tlIconRight,
      TextView tlSubtitle, TextView tlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLoadingCell = titleLoadingCell;
    this.tlCircleProgress = tlCircleProgress;
    this.tlCircleProgressBackground = tlCircleProgressBackground;
    this.tlIconRight = tlIconRight;
    this.tlSubtitle = tlSubtitle;
    this.tlTitle = tlTitle;
  }

  @NonNull
  public static TitleLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleLoadingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates title_loading_cell and creates its binding with the given component.
    return ViewDataBinding.<TitleLoadingCellBinding>inflateInternal(inflater, R.layout.title_loading_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached.
    return ViewDataBinding.<TitleLoadingCellBinding>inflateInternal(inflater, R.layout.title_loading_cell, null, false, component);
  }

  public static TitleLoadingCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleLoadingCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from title_loading_cell.
    return (TitleLoadingCellBinding)bind(component, view, R.layout.title_loading_cell);
  }
}
