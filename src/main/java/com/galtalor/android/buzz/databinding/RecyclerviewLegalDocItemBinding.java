/*
 * Declares the binding type for the legal document row, whose single view is a TitleCell held in
 * cell. It carries a LegalDocRowModel in mViewModel, which the subclass writes in setViewModel and
 * getViewModel reads back. Its static inflate and bind methods all resolve to ViewDataBinding
 * calls with the layout id recyclerview_legal_doc_item, and the component-less overloads use
 * DataBindingUtil.getDefaultComponent().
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
import com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocRowModel;
import com.lorvivik.protect.components.cell.title.TitleCell;

public abstract class RecyclerviewLegalDocItemBinding extends ViewDataBinding {
  @NonNull
  public final TitleCell cell;

  @Bindable
  public LegalDocRowModel mViewModel;

  public RecyclerviewLegalDocItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleCell cell) {
    super(_bindingComponent, _root, _localFieldCount);
    // cell is the view the subclass finds at slot 0, which is also the root of the layout.
    this.cell = cell;
  }

  /**
   * Implementations store the model and schedule a rebind; the actual view update happens later,
   * in executeBindings.
   */
  public abstract void setViewModel(@Nullable LegalDocRowModel viewModel);

  @Nullable
  public LegalDocRowModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewLegalDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewLegalDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewLegalDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only provides layout parameters and may be null.
    return ViewDataBinding.<RecyclerviewLegalDocItemBinding>inflateInternal(inflater, R.layout.recyclerview_legal_doc_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewLegalDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, leaving the caller to add the row to a
    // container.
    return ViewDataBinding.<RecyclerviewLegalDocItemBinding>inflateInternal(inflater, R.layout.recyclerview_legal_doc_item, null, false, bindingComponent);
  }

  public static RecyclerviewLegalDocItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewLegalDocItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class is built for, or fetched from, the view.
    return (RecyclerviewLegalDocItemBinding)bind(bindingComponent, view, R.layout.recyclerview_legal_doc_item);
  }
}
