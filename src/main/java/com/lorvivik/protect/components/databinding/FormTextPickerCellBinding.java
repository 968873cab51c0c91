/*
 * Gives typed access to the form_text_picker_cell layout: a TextInputLayout and the
 * AppCompatAutoCompleteTextView it wraps, which serves as the picker field. The inflate overloads
 * create that tree, and bind wraps a tree already on screen. The non-deprecated overloads only add
 * DataBindingUtil's default component and forward to the deprecated overloads, which call into
 * ViewDataBinding. A concrete subclass locates the two views and passes them to the constructor.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvivik.protect.components.R;

public abstract class FormTextPickerCellBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * The view references are assigned once. The subclass supplies them after it has located them in
   * the tree rooted at _root.
   */
  public FormTextPickerCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteTextView, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static FormTextPickerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only provides
    // layout parameters, and a null root provides none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormTextPickerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormTextPickerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller receives a detached tree and must add it to a
    // parent itself.
    return ViewDataBinding.<FormTextPickerCellBinding>inflateInternal(inflater, R.layout.form_text_picker_cell, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FormTextPickerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormTextPickerCellBinding>inflateInternal(inflater, R.layout.form_text_picker_cell, root, attachToRoot, component);
  }

  /**
   * Expects the root view of a form_text_picker_cell tree, because the cast below assumes the
   * binding found for that layout id.
   */
  public static FormTextPickerCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormTextPickerCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormTextPickerCellBinding)ViewDataBinding.bind(component, view, R.layout.form_text_picker_cell);
  }
}
