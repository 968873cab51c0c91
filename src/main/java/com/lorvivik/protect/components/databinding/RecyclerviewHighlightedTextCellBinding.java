/*
 * Gives typed access to the recyclerview_highlighted_text_cell layout: its HighlightedTextCell
 * root view and a nullable HighlightedTextCellViewModel. Callers get an instance from an inflate
 * overload for a new view, or from a bind overload for a view that already exists. The shorter
 * overloads fill in DataBindingUtil's default component and defer to the ones that take a
 * component. RecyclerviewHighlightedTextCellBindingImpl implements setViewModel, which stores the
 * model that getViewModel returns.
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

/**
 * What the data binding compiler generates for recyclerview_highlighted_text_cell: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class RecyclerviewHighlightedTextCellBinding extends ViewDataBinding {
  /**
   * The layout's root view, fixed at construction; setViewModel's model ends up on this cell.
   */
  @NonNull
  public final com.lorvivik.protect.components.cell.highlightedText.HighlightedTextCell highlightedTextCell;

  /**
   * Written by the concrete setViewModel and read by getViewModel; null until a model is set.
   */
  @Bindable
  protected com.lorvivik.protect.components.cell.highlightedText.HighlightedTextCellViewModel mViewModel;

  /**
   * Passes the component, the root and the count of observed fields to ViewDataBinding, and keeps
   * the cell view handed over by the subclass.
   */
  protected RecyclerviewHighlightedTextCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.components.cell.highlightedText.HighlightedTextCell highlightedTextCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightedTextCell = highlightedTextCell;
  }

  public abstract void setViewModel(@Nullable com.lorvivik.protect.components.cell.highlightedText.HighlightedTextCellViewModel viewModel);

  @Nullable
  public com.lorvivik.protect.components.cell.highlightedText.HighlightedTextCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewHighlightedTextCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewHighlightedTextCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<RecyclerviewHighlightedTextCellBinding>inflateInternal(inflater, R.layout.recyclerview_highlighted_text_cell, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewHighlightedTextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewHighlightedTextCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<RecyclerviewHighlightedTextCellBinding>inflateInternal(inflater, R.layout.recyclerview_highlighted_text_cell, null, false, component);
  }

  public static RecyclerviewHighlightedTextCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewHighlightedTextCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds a binding for the view from this layout's id; the cast holds because
    // that id maps to this binding type.
    return (RecyclerviewHighlightedTextCellBinding)bind(component, view, R.layout.recyclerview_highlighted_text_cell);
  }
}
