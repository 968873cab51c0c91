/*
 * Declares the typed binding for the activity_legal_doc_webview layout, exposing its coordinator
 * container, the web view and the viewer's view model reference. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_legal_doc_webview, using DataBindingUtil's default component when none is
 * passed. setViewModel is left to the subclass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocViewerActivityViewModel;

public abstract class ActivityLegalDocWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final WebView webview;

  /**
   * Model returned by getViewModel; the subclass decides whether setting it refreshes any view.
   */
  @Bindable
  public LegalDocViewerActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the view arguments come
   * from the inflated hierarchy.
   */
  public ActivityLegalDocWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable LegalDocViewerActivityViewModel viewModel);

  @Nullable
  public LegalDocViewerActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLegalDocWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLegalDocWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLegalDocWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityLegalDocWebviewBinding>inflateInternal(inflater, R.layout.activity_legal_doc_webview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLegalDocWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalDocWebviewBinding>inflateInternal(inflater, R.layout.activity_legal_doc_webview, root, attachToRoot, component);
  }

  public static ActivityLegalDocWebviewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalDocWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLegalDocWebviewBinding)bind(component, view, R.layout.activity_legal_doc_webview);
  }
}
