/*
 * Binding base for recyclerview_delete_button, exposing the root DeleteButtonCell as btnNext
 * together with the bindable DeleteButtonCellViewModel. The static inflate and bind overloads all
 * end in the library call with R.layout.recyclerview_delete_button, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass implements
 * setViewModel: it stores the model in mViewModel and passes it to btnNext on the next binding
 * pass. getViewModel reads the stored field.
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
import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCell;
import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCellViewModel;

public abstract class RecyclerviewDeleteButtonBinding extends ViewDataBinding {
  /**
   * The layout's root DeleteButtonCell, taken from slot 0 of the mapped views; it is the target of
   * the view model on every binding pass.
   */
  @NonNull
  public final DeleteButtonCell btnNext;

  @Bindable
  public DeleteButtonCellViewModel mViewModel;

  /**
   * The cell reference is final, fixed when the subclass maps the layout and calls this
   * constructor.
   */
  public RecyclerviewDeleteButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeleteButtonCell btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  @NonNull
  public static RecyclerviewDeleteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewDeleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewDeleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDeleteButtonBinding>inflateInternal(inflater, R.layout.recyclerview_delete_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewDeleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must attach the
    // returned root.
    return ViewDataBinding.<RecyclerviewDeleteButtonBinding>inflateInternal(inflater, R.layout.recyclerview_delete_button, null, false, component);
  }

  public static RecyclerviewDeleteButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewDeleteButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast back to this type, and recyclerview_delete_button names the
    // layout the view should come from.
    return (RecyclerviewDeleteButtonBinding)bind(component, view, R.layout.recyclerview_delete_button);
  }

  /**
   * The implementation also sets a dirty bit and requests a rebind; null is allowed and is passed
   * to the cell unchanged.
   */
  public abstract void setViewModel(@Nullable DeleteButtonCellViewModel viewModel);

  @Nullable
  public DeleteButtonCellViewModel getViewModel() {
    return mViewModel;
  }
}
