/*
 * Declares the typed binding for the form text picker list layout. It exposes the
 * FormTextPickerCell view as textPicker together with a bindable view model. Static factories
 * inflate R.layout.recyclerview_form_text_picker_cell or wrap a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding's inflateInternal or bind with the layout id. The
 * abstract setViewModel leaves it to the subclass to get the model into the picker.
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
import com.lorvivik.protect.components.cell.formtextpicker.FormTextPickerCell;
import com.lorvivik.protect.components.cell.formtextpicker.FormTextPickerCellViewModel;

public abstract class RecyclerviewFormTextPickerCellBinding extends ViewDataBinding {
  /**
   * Holds the FormTextPickerCell from the layout. It is fixed for the life of the binding.
   */
  @NonNull
  public final FormTextPickerCell textPicker;

  /**
   * Holds the last model passed to setViewModel, and stays null until one is set.
   */
  @Bindable
  public FormTextPickerCellViewModel mViewModel;

  public RecyclerviewFormTextPickerCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormTextPickerCell textPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPicker = textPicker;
  }

  /**
   * Implementations store the model, which may be null, and decide how and when it reaches
   * textPicker.
   */
  public abstract void setViewModel(@Nullable FormTextPickerCellViewModel viewModel);

  @Nullable
  public FormTextPickerCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewFormTextPickerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewFormTextPickerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewFormTextPickerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewFormTextPickerCellBinding>inflateInternal(inflater, R.layout.recyclerview_form_text_picker_cell, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewFormTextPickerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewFormTextPickerCellBinding>inflateInternal(inflater, R.layout.recyclerview_form_text_picker_cell, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from R.layout.recyclerview_form_text_picker_cell instead of
   * inflating a new one.
   */
  public static RecyclerviewFormTextPickerCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewFormTextPickerCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewFormTextPickerCellBinding)bind(component, view, R.layout.recyclerview_form_text_picker_cell);
  }
}
