/*
 * Binds the recyclerview_information_text layout to an InformationTextViewModel. Unlike the card
 * and cell bindings, it declares no view field, so the root view is reached through getRoot() or
 * the subclass. inflate creates the views from the layout and bind attaches to existing ones; the
 * overloads that take no component use DataBindingUtil's default one. setViewModel is left to the
 * subclass, and getViewModel returns what it stored, or null.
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
 * What the data binding compiler generates for recyclerview_information_text: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class RecyclerviewInformationTextBinding extends ViewDataBinding {
  @Bindable
  protected com.lorvivik.protect.components.cell.recyclerviewadapter.InformationTextViewModel mViewModel;

  /**
   * The implementation passes 1, which gives one slot for the observable it watches.
   */
  protected RecyclerviewInformationTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.lorvivik.protect.components.cell.recyclerviewadapter.InformationTextViewModel viewModel);

  @Nullable
  public com.lorvivik.protect.components.cell.recyclerviewadapter.InformationTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewInformationTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the root is added to root during inflation; with false, adding it is
    // left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewInformationTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewInformationTextBinding>inflateInternal(inflater, R.layout.recyclerview_information_text, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewInformationTextBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root is detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewInformationTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewInformationTextBinding>inflateInternal(inflater, R.layout.recyclerview_information_text, null, false, component);
  }

  public static RecyclerviewInformationTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewInformationTextBinding bind(@NonNull View view, @Nullable Object component) {
    // This is valid only for a view inflated from recyclerview_information_text.
    return (RecyclerviewInformationTextBinding)bind(component, view, R.layout.recyclerview_information_text);
  }
}
