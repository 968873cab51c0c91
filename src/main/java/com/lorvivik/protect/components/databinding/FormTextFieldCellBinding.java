/*
 * Gives typed access to the two views of the form_text_field_cell layout, a TextInputLayout and
 * the TextInputEditText inside it. The inflate overloads build that view tree, and bind wraps a
 * tree that already exists. Overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work. A concrete subclass finds the views
 * and passes them to the constructor.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvivik.protect.components.R;

public abstract class FormTextFieldCellBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Each field is set once here from views that the subclass has already found in the inflated
   * tree, so the fields point at live views of this layout.
   */
  public FormTextFieldCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static FormTextFieldCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added under root. If it is false, root only
    // supplies layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormTextFieldCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormTextFieldCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<FormTextFieldCellBinding>inflateInternal(inflater, R.layout.form_text_field_cell, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FormTextFieldCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormTextFieldCellBinding>inflateInternal(inflater, R.layout.form_text_field_cell, root, attachToRoot, component);
  }

  /**
   * The view should be the root of a tree inflated from form_text_field_cell, because the library
   * looks up the binding type by that layout id.
   */
  public static FormTextFieldCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormTextFieldCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormTextFieldCellBinding)ViewDataBinding.bind(component, view, R.layout.form_text_field_cell);
  }
}
