/*
 * Binds a PresentationCellModel to the recyclerview_presentation_cell layout. The class holds the
 * model as a @Bindable field and leaves its setter abstract for the concrete subclass. Static
 * factories inflate the layout or bind an existing view, either with DataBindingUtil's default
 * component or with an explicit one, and each path uses R.layout.recyclerview_presentation_cell.
 * No child views are exposed as fields.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.PresentationCellModel;

public abstract class RecyclerviewPresentationCellBinding extends ViewDataBinding {
  @Bindable
  public PresentationCellModel mViewModel;

  /**
   * No child views are passed up, only the count of observable fields the subclass registers.
   */
  public RecyclerviewPresentationCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The shown implementation stores the model, flags it dirty, notifies listeners and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PresentationCellModel viewModel);

  /**
   * Returns null until setViewModel or setVariable has supplied a model.
   */
  @Nullable
  public PresentationCellModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewPresentationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewPresentationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerviewPresentationCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewPresentationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot through lets a list adapter inflate with its parent for layout params
    // while leaving the attaching to the adapter.
    return ViewDataBinding.<RecyclerviewPresentationCellBinding>inflateInternal(inflater, R.layout.recyclerview_presentation_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewPresentationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout params from any later container apply only once the
    // view is added.
    return ViewDataBinding.<RecyclerviewPresentationCellBinding>inflateInternal(inflater, R.layout.recyclerview_presentation_cell, null, false, component);
  }

  @Deprecated
  public static RecyclerviewPresentationCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout id, which assumes the view came from
    // recyclerview_presentation_cell.
    return (RecyclerviewPresentationCellBinding)bind(component, view, R.layout.recyclerview_presentation_cell);
  }
}
