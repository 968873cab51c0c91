/*
 * Holds the four views of circle_image_title_cell (a frame container, an image, a name text and a
 * progress bar) as final public fields that the subclass constructor sets once. The inflate
 * overloads create that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from it. Each overload without a component argument forwards to its
 * deprecated twin using DataBindingUtil's default component.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;

public abstract class CircleImageTitleCellBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  /**
   * Each view is assigned once here. Because the fields are final, a cell keeps the same views for
   * its whole life.
   */
  public CircleImageTitleCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView icon, TextView name, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.name = name;
    this.progress = progress;
  }

  @NonNull
  public static CircleImageTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleImageTitleCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleImageTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleImageTitleCellBinding>inflateInternal(inflater, R.layout.circle_image_title_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CircleImageTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<CircleImageTitleCellBinding>inflateInternal(inflater, R.layout.circle_image_title_cell, null, false, component);
  }

  public static CircleImageTitleCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleImageTitleCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.circle_image_title_cell, and its ViewDataBinding result is
    // cast to this type.
    return (CircleImageTitleCellBinding)bind(component, view, R.layout.circle_image_title_cell);
  }
}
