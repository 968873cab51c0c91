/*
 * Holds typed references to the views of the passcode_cell layout: one ConstraintLayout and six
 * TextViews, pcc1 to pcc6. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.passcode_cell, so the layout id and the
 * returned type stay tied together. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overload that takes
 * one.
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

public abstract class PasscodeCellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout passcodeCell;

  @NonNull
  public final TextView pcc1;

  @NonNull
  public final TextView pcc2;

  @NonNull
  public final TextView pcc3;

  @NonNull
  public final TextView pcc4;

  @NonNull
  public final TextView pcc5;

  @NonNull
  public final TextView pcc6;

  /**
   * Subclasses pass in the views they have already found in the inflated layout; the fields are
   * final, so these references are fixed for the life of the binding.
   */
  public PasscodeCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout passcodeCell, TextView pcc1, TextView pcc2, TextView pcc3, TextView pcc4,
      TextView pcc5, TextView pcc6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passcodeCell = passcodeCell;
    this.pcc1 = pcc1;
    this.pcc2 = pcc2;
    this.pcc3 = pcc3;
    this.pcc4 = pcc4;
    this.pcc5 = pcc5;
    this.pcc6 = pcc6;
  }

  @NonNull
  public static PasscodeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasscodeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasscodeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to inflateInternal, together with this
    // layout's id and the given component.
    return ViewDataBinding.<PasscodeCellBinding>inflateInternal(inflater, R.layout.passcode_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PasscodeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not
    // attached and the caller must add it to a hierarchy.
    return ViewDataBinding.<PasscodeCellBinding>inflateInternal(inflater, R.layout.passcode_cell, null, false, component);
  }

  public static PasscodeCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasscodeCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast back to this type; R.layout.passcode_cell names the layout the
    // view is expected to come from.
    return (PasscodeCellBinding)bind(component, view, R.layout.passcode_cell);
  }
}
