/*
 * Exposes the single AppCompatButton of delete_button_cell, together with static factories that
 * inflate that layout or attach to an existing view of it. The short overloads supply
 * DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or the protected bind with R.layout.delete_button_cell.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;

public abstract class DeleteButtonCellBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  /**
   * The button is stored once. In the subclass it is also the root view, coming from slot 0.
   */
  public DeleteButtonCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static DeleteButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params. With true, the inflated button is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteButtonCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned button to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteButtonCellBinding>inflateInternal(inflater, R.layout.delete_button_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeleteButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DeleteButtonCellBinding>inflateInternal(inflater, R.layout.delete_button_cell, null, false, component);
  }

  public static DeleteButtonCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteButtonCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout-keyed lookup returns a plain ViewDataBinding, so the result is cast to this type.
    return (DeleteButtonCellBinding)bind(component, view, R.layout.delete_button_cell);
  }
}
