/*
 * Declares the binding type for a cell layout whose root is a TitleContentCell. It holds that view
 * and a TitleContentCellViewModel variable, and its static factories either inflate the layout or
 * attach to an existing view. Each factory goes through ViewDataBinding or DataBindingUtil, which
 * creates the concrete subclass that implements setViewModel.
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
 * What the data binding compiler generates for recyclerview_title_content_cell: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class RecyclerviewTitleContentCellBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped root view; it is final, so it is never reassigned.
   */
  @NonNull
  public final com.lorvivik.protect.components.cell.titlecontent.TitleContentCell titleContent;

  @Bindable
  protected com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable expressions the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected RecyclerviewTitleContentCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.components.cell.titlecontent.TitleContentCell titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleContent = titleContent;
  }

  public abstract void setViewModel(@Nullable com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel viewModel);

  @Nullable
  public com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewTitleContentCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(). When attachToRoot is false, root only
    // supplies layout parameters and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewTitleContentCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewTitleContentCellBinding>inflateInternal(inflater, R.layout.recyclerview_title_content_cell, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewTitleContentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewTitleContentCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes of the root are not turned into layout
    // parameters.
    return ViewDataBinding.<RecyclerviewTitleContentCellBinding>inflateInternal(inflater, R.layout.recyclerview_title_content_cell, null, false, component);
  }

  public static RecyclerviewTitleContentCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewTitleContentCellBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated recyclerview_title_content_cell layout, and the result
    // is cast to this type.
    return (RecyclerviewTitleContentCellBinding)bind(component, view, R.layout.recyclerview_title_content_cell);
  }
}
