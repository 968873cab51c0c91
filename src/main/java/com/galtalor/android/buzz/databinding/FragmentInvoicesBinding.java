/*
 * Gives typed access to the five views of the fragment_invoices layout: a masking view, a circular
 * download progress bar with its text label, the invoice RecyclerView and a progress wheel. The
 * views reach the fields through the constructor, which the concrete subclass calls after locating
 * them in the view tree. The static bind and inflate overloads all resolve through ViewDataBinding
 * with R.layout.fragment_invoices. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent(), so every entry point uses the same component unless a
 * caller passes its own.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInvoicesBinding extends ViewDataBinding {
  @NonNull
  public final View downloadMask;

  @NonNull
  public final CircularProgressBar downloadProgress;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final RecyclerView listInvoice;

  @NonNull
  public final ProgressWheel progress;

  /**
   * Receives views the subclass has already found. _localFieldCount is the number of observable
   * fields the subclass tracks, and it is handed unchanged to ViewDataBinding. Each view field is
   * final, so it is assigned only here.
   */
  public FragmentInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View downloadMask, CircularProgressBar downloadProgress, TextView downloadProgressText,
      RecyclerView listInvoice, ProgressWheel progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadMask = downloadMask;
    this.downloadProgress = downloadProgress;
    this.downloadProgressText = downloadProgressText;
    this.listInvoice = listInvoice;
    this.progress = progress;
  }

  /**
   * Binds a view that was already inflated from fragment_invoices, using whatever default
   * component DataBindingUtil currently holds.
   */
  public static FragmentInvoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind for the fragment_invoices layout id to this type.
    return (FragmentInvoicesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_invoices);
  }

  @Deprecated
  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentInvoicesBinding>inflateInternal(inflater, R.layout.fragment_invoices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentInvoicesBinding>inflateInternal(inflater, R.layout.fragment_invoices, null, false, component);
  }
}
