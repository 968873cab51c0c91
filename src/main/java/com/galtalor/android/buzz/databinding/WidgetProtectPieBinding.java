/*
 * Exposes the views of the widget_protect_pie layout as typed final fields and offers static ways
 * to get them. The layout has a ProtectPieBackgroundView root holding four FrameLayout containers,
 * and each container has a TintableImageView picture and a QuarterCircle. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.widget_protect_pie. Every bind overload
 * ends in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The abstract class only holds view references, and the
 * subclass's constructor decides which view fills each field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.ProtectPieBackgroundView;
import com.galtalor.android.buzz.common.widget.QuarterCircle;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class WidgetProtectPieBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so a reference stays
   * valid for the life of the binding.
   */
  @NonNull
  public final FrameLayout containerProtectFull;

  @NonNull
  public final FrameLayout containerProtectOff;

  @NonNull
  public final FrameLayout containerProtectPanic;

  @NonNull
  public final FrameLayout containerProtectPartial;

  @NonNull
  public final ProtectPieBackgroundView containerRoot;

  @NonNull
  public final TintableImageView picProtectFull;

  @NonNull
  public final TintableImageView picProtectOff;

  @NonNull
  public final TintableImageView picProtectPanic;

  @NonNull
  public final TintableImageView picProtectPartial;

  @NonNull
  public final QuarterCircle quarterCircleLeftBottom;

  @NonNull
  public final QuarterCircle quarterCircleLeftTop;

  @NonNull
  public final QuarterCircle quarterCircleRightBottom;

  @NonNull
  public final QuarterCircle quarterCircleRightTop;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view in
   * its field. Callers must keep this parameter order. Several parameters share a type, so two
   * swapped FrameLayout or QuarterCircle arguments would still compile but would point fields at
   * the wrong views.
   */
  public WidgetProtectPieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerProtectFull, FrameLayout containerProtectOff,
      FrameLayout containerProtectPanic, FrameLayout containerProtectPartial,
      ProtectPieBackgroundView containerRoot, TintableImageView picProtectFull,
      TintableImageView picProtectOff, TintableImageView picProtectPanic,
      TintableImageView picProtectPartial, QuarterCircle quarterCircleLeftBottom,
      QuarterCircle quarterCircleLeftTop, QuarterCircle quarterCircleRightBottom,
      QuarterCircle quarterCircleRightTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerProtectFull = containerProtectFull;
    this.containerProtectOff = containerProtectOff;
    this.containerProtectPanic = containerProtectPanic;
    this.containerProtectPartial = containerProtectPartial;
    this.containerRoot = containerRoot;
    this.picProtectFull = picProtectFull;
    this.picProtectOff = picProtectOff;
    this.picProtectPanic = picProtectPanic;
    this.picProtectPartial = picProtectPartial;
    this.quarterCircleLeftBottom = quarterCircleLeftBottom;
    this.quarterCircleLeftTop = quarterCircleLeftTop;
    this.quarterCircleRightBottom = quarterCircleRightBottom;
    this.quarterCircleRightTop = quarterCircleRightTop;
  }

  /**
   * Wraps a view that is already inflated from widget_protect_pie instead of inflating a new one,
   * using the default binding component.
   */
  public static WidgetProtectPieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetProtectPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetProtectPieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id passed to bind resolves to a WidgetProtectPieBinding
    // subclass, so the view must be the root of this layout.
    return (WidgetProtectPieBinding)bind(component, view, R.layout.widget_protect_pie);
  }

  @Deprecated
  @NonNull
  public static WidgetProtectPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as in LayoutInflater.inflate. With attachToRoot
    // true, the new view is added to root. With it false, root only supplies layout parameters.
    return (WidgetProtectPieBinding)inflateInternal(inflater, R.layout.widget_protect_pie, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetProtectPieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetProtectPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is not attached and gets no layout parameters from
    // any parent, so the caller must add it to a hierarchy.
    return (WidgetProtectPieBinding)inflateInternal(inflater, R.layout.widget_protect_pie, null, false, component);
  }
}
