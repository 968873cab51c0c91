/*
 * Wraps the view_current_value_seekbar layout in a binding that exposes two SeekBars, currentValue
 * and slider, two ImageViews, lowLightImg and strongLightImg, and a TextView called text. The
 * static inflate overloads create the layout, and bind wraps a view that is already inflated. Each
 * path passes the layout id to ViewDataBinding, which supplies the concrete subclass, and
 * overloads without a component use DataBindingUtil's default component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Abstract; the concrete subclass finds the five views and passes them in.
 */
public abstract class ViewCurrentValueSeekbarBinding extends ViewDataBinding {
  /**
   * Both SeekBar fields have the same type, so currentValue and slider are told apart only by
   * position in the constructor.
   */
  @NonNull
  public final SeekBar currentValue;

  /**
   * The two image fields also share a type and are assigned by constructor position.
   */
  @NonNull
  public final ImageView lowLightImg;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final ImageView strongLightImg;

  /**
   * Final like the other fields, so each field keeps the view it was given at construction.
   */
  @NonNull
  public final TextView text;

  /**
   * The order after _localFieldCount is currentValue, lowLightImg, slider, strongLightImg, text,
   * and the subclass must pass the views in that order.
   */
  public ViewCurrentValueSeekbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar currentValue, ImageView lowLightImg, SeekBar slider,
      ImageView strongLightImg, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentValue = currentValue;
    this.lowLightImg = lowLightImg;
    this.slider = slider;
    this.strongLightImg = strongLightImg;
    this.text = text;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the view joins root, and with false root
   * only supplies layout parameters.
   */
  @NonNull
  public static ViewCurrentValueSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentValueSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCurrentValueSeekbarBinding>inflateInternal(inflater, R.layout.view_current_value_seekbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root stands alone.
   */
  @NonNull
  public static ViewCurrentValueSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentValueSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCurrentValueSeekbarBinding>inflateInternal(inflater, R.layout.view_current_value_seekbar, null, false, component);
  }

  /**
   * Adopts a tree inflated elsewhere from view_current_value_seekbar.
   */
  public static ViewCurrentValueSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this binding type for the layout id given.
   */
  @Deprecated
  public static ViewCurrentValueSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCurrentValueSeekbarBinding)bind(component, view, R.layout.view_current_value_seekbar);
  }
}
