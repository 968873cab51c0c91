/*
 * Typed binding for the fragment_legal_docs layout. It exposes the inflated RecyclerView and a
 * nullable LegalDocsFragmentViewModel, and its static factories inflate or bind the layout and
 * return the result typed as this class. Callers get an instance from inflate or bind, then call
 * setViewModel. The subclass decides when views refresh.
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

/**
 * What the data binding compiler generates for fragment_legal_docs: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentLegalDocsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id legal_docs_recycler_view, and never
   * reassigned afterward.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView legalDocsRecyclerView;

  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocsFragmentViewModel mViewModel;

  protected FragmentLegalDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView legalDocsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legalDocsRecyclerView = legalDocsRecyclerView;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocsFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLegalDocsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegalDocsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentLegalDocsBinding>inflateInternal(inflater, R.layout.fragment_legal_docs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLegalDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegalDocsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentLegalDocsBinding>inflateInternal(inflater, R.layout.fragment_legal_docs, null, false, component);
  }

  public static FragmentLegalDocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLegalDocsBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for the root view of an inflated fragment_legal_docs. The cast assumes the lookup
    // returned this layout's binding.
    return (FragmentLegalDocsBinding)bind(component, view, R.layout.fragment_legal_docs);
  }
}
