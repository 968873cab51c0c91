/*
 * Exposes the terms layout's progress bar and web view as typed fields and holds the terms view
 * model for layout expressions. inflate hands the layout id to ViewDataBinding, which builds the
 * concrete subclass and passes both views into the constructor. bind wraps an existing view of the
 * same layout. The short overloads add the default component, and the subclass implements
 * setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.startup.TermsActivityViewModel;

/**
 * Binding for R.layout.activity_lorvivik_terms. It holds the progress bar, the web view and the
 * bindable terms view model.
 */
public abstract class ActivityLorvivikTermsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webview;

  @Bindable
  public TermsActivityViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observables the subclass listens to.
   */
  public ActivityLorvivikTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable TermsActivityViewModel viewModel);

  @Nullable
  public TermsActivityViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLorvivikTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLorvivikTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLorvivikTermsBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, such as by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to construct.
    return ViewDataBinding.<ActivityLorvivikTermsBinding>inflateInternal(inflater, R.layout.activity_lorvivik_terms, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLorvivikTermsBinding>inflateInternal(inflater, R.layout.activity_lorvivik_terms, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLorvivikTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_lorvivik_terms for the cast to hold.
    return (ActivityLorvivikTermsBinding)bind(component, view, R.layout.activity_lorvivik_terms);
  }
}
