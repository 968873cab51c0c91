/*
 * Holds the title and description texts of description_cell as final public fields, plus static
 * factories that inflate that layout or attach to a view of it. Every overload without a component
 * argument forwards DataBindingUtil's default component to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal or the protected bind with R.layout.description_cell.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;

public abstract class DescriptionCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView dcDescription;

  @NonNull
  public final TextView dcTitle;

  /**
   * The description comes before the title here to follow field name order, and the subclass must
   * pass its slots the same way.
   */
  public DescriptionCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dcDescription, TextView dcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dcDescription = dcDescription;
    this.dcTitle = dcTitle;
  }

  @NonNull
  public static DescriptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params. With true, the cell is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DescriptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DescriptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DescriptionCellBinding>inflateInternal(inflater, R.layout.description_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DescriptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DescriptionCellBinding>inflateInternal(inflater, R.layout.description_cell, null, false, component);
  }

  public static DescriptionCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DescriptionCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-keyed lookup is cast to this type.
    return (DescriptionCellBinding)bind(component, view, R.layout.description_cell);
  }
}
