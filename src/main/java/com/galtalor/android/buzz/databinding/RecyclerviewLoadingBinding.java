/*
 * Declares the binding type for the loading row, holding its progress wheel view and a
 * LoadingRowModel in mViewModel. Static inflate and bind methods all resolve to ViewDataBinding
 * calls with the layout id recyclerview_loading. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass fills progressWheel from its mapped views
 * and implements setViewModel.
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
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.LoadingRowModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class RecyclerviewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressWheel progressWheel;

  @Bindable
  public LoadingRowModel mViewModel;

  public RecyclerviewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressWheel progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored exactly as passed; the subclass supplies it from slot 1 of its bindings array.
    this.progressWheel = progressWheel;
  }

  /**
   * Implemented by the subclass; getViewModel below returns whatever it last stored.
   */
  public abstract void setViewModel(@Nullable LoadingRowModel viewModel);

  @Nullable
  public LoadingRowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<RecyclerviewLoadingBinding>inflateInternal(inflater, R.layout.recyclerview_loading, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must add the row to a container itself.
    return ViewDataBinding.<RecyclerviewLoadingBinding>inflateInternal(inflater, R.layout.recyclerview_loading, null, false, bindingComponent);
  }

  public static RecyclerviewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id picks which binding class is built for, or fetched from, the view.
    return (RecyclerviewLoadingBinding)bind(bindingComponent, view, R.layout.recyclerview_loading);
  }
}
