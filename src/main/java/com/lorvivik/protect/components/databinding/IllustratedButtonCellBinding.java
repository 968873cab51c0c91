/*
 * Gives typed access to the two views of the illustrated_button_cell layout, an image and a title
 * text. The inflate methods build a new tree from the layout, and the bind methods wrap an
 * existing one. Calls without a component use the library's default component and forward to the
 * deprecated overloads. Those finish in a single data binding call keyed by
 * R.layout.illustrated_button_cell.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;

public abstract class IllustratedButtonCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tcIllustration;

  @NonNull
  public final TextView tcTitle;

  /**
   * The concrete subclass supplies the two views it located. They remain fixed as final fields.
   */
  public IllustratedButtonCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tcIllustration, TextView tcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcIllustration = tcIllustration;
    this.tcTitle = tcTitle;
  }

  @NonNull
  public static IllustratedButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters. With true, the new tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IllustratedButtonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IllustratedButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IllustratedButtonCellBinding>inflateInternal(inflater, R.layout.illustrated_button_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IllustratedButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add the returned view to a parent.
    return ViewDataBinding.<IllustratedButtonCellBinding>inflateInternal(inflater, R.layout.illustrated_button_cell, null, false, component);
  }

  public static IllustratedButtonCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IllustratedButtonCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library creates for view, and the cast then narrows
    // it.
    return (IllustratedButtonCellBinding)bind(component, view, R.layout.illustrated_button_cell);
  }
}
