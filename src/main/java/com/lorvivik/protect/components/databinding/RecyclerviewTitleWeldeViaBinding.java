/*
 * Exposes a TitleWeldeViaViewModel slot alongside the cell, plus static entry points that inflate
 * or bind recyclerview_title_switch_cell through ViewDataBinding helpers. The two- and
 * three-argument inflate overloads, and the one-argument bind, fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take a component. The implementation's
 * setViewModel stores the model and schedules the rebind that passes it to the cell.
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
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia;
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel;

/**
 * Binding for the recyclerview_title_switch_cell layout; its only view, a TitleWeldeVia, is
 * exposed as discoverAdviceCell.
 */
public abstract class RecyclerviewTitleWeldeViaBinding extends ViewDataBinding {
  @NonNull
  public final TitleWeldeVia discoverAdviceCell;

  @Bindable
  public TitleWeldeViaViewModel mViewModel;

  public RecyclerviewTitleWeldeViaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleWeldeVia discoverAdviceCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverAdviceCell = discoverAdviceCell;
  }

  /**
   * Implementations accept null, mark the model dirty and request a rebind, so the cell receives
   * the value on the next pass.
   */
  public abstract void setViewModel(@Nullable TitleWeldeViaViewModel viewModel);

  @Nullable
  public TitleWeldeViaViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewTitleWeldeViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered. When attachToRoot is true, the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewTitleWeldeViaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is left unattached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewTitleWeldeViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewTitleWeldeViaBinding>inflateInternal(inflater, R.layout.recyclerview_title_switch_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewTitleWeldeViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewTitleWeldeViaBinding>inflateInternal(inflater, R.layout.recyclerview_title_switch_cell, null, false, component);
  }

  public static RecyclerviewTitleWeldeViaBinding bind(@NonNull View view) {
    // The view must be the root of an inflated recyclerview_title_switch_cell, because the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewTitleWeldeViaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewTitleWeldeViaBinding)bind(component, view, R.layout.recyclerview_title_switch_cell);
  }
}
