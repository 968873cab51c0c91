/*
 * Declares the typed binding for the form text field list layout. It exposes the FormTextFieldCell
 * view, under the field name discoverAdviceCell, together with a bindable view model. Static
 * factories inflate R.layout.recyclerview_form_text_field_cell or wrap a view that is already
 * inflated. The overloads without a component argument forward DataBindingUtil's default component
 * to the deprecated ones, which call ViewDataBinding's inflateInternal or bind with the layout id.
 * Subclasses implement setViewModel to push the model into the cell.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCell;
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel;

public abstract class RecyclerviewFormTextFieldCellBinding extends ViewDataBinding {
  /**
   * Holds the FormTextFieldCell from the layout. It is fixed for the life of the binding.
   */
  @NonNull
  public final FormTextFieldCell discoverAdviceCell;

  /**
   * Holds the last model passed to setViewModel, and stays null until one is set.
   */
  @Bindable
  public FormTextFieldCellViewModel mViewModel;

  public RecyclerviewFormTextFieldCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormTextFieldCell discoverAdviceCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverAdviceCell = discoverAdviceCell;
  }

  /**
   * Implementations store the model, which may be null, and decide how the change reaches the
   * cell.
   */
  public abstract void setViewModel(@Nullable FormTextFieldCellViewModel viewModel);

  @Nullable
  public FormTextFieldCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewFormTextFieldCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewFormTextFieldCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewFormTextFieldCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewFormTextFieldCellBinding>inflateInternal(inflater, R.layout.recyclerview_form_text_field_cell, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewFormTextFieldCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewFormTextFieldCellBinding>inflateInternal(inflater, R.layout.recyclerview_form_text_field_cell, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from R.layout.recyclerview_form_text_field_cell instead of
   * inflating a new one.
   */
  public static RecyclerviewFormTextFieldCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewFormTextFieldCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewFormTextFieldCellBinding)bind(component, view, R.layout.recyclerview_form_text_field_cell);
  }
}
