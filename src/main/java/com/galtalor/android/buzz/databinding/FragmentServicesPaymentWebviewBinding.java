/*
 * Declares the binding type for the services payment layout: it holds the WebView found in that
 * layout and provides the static inflate and bind factories. All factories without a component
 * argument pass DataBindingUtil's default component, and all of them end in the
 * two-argument-component variants that name R.layout.fragment_services_payment_webview.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public abstract class FragmentServicesPaymentWebviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final WebView servicesPayWebview;

  /**
   * _localFieldCount is the number of observable slots the concrete binding reserves; the WebView
   * is passed in already found from the inflated tree.
   */
  public FragmentServicesPaymentWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView servicesPayWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.servicesPayWebview = servicesPayWebview;
  }

  @NonNull
  public static FragmentServicesPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServicesPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServicesPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns its binding. With attachToRoot false
    // the root is only used for layout parameters.
    return androidx.databinding.ViewDataBinding.<FragmentServicesPaymentWebviewBinding>inflateInternal(inflater, R.layout.fragment_services_payment_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentServicesPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result to any container.
    return androidx.databinding.ViewDataBinding.<FragmentServicesPaymentWebviewBinding>inflateInternal(inflater, R.layout.fragment_services_payment_webview, null, false, component);
  }

  public static FragmentServicesPaymentWebviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicesPaymentWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates a binding for a view already inflated from this layout and casts it to this type.
    return (FragmentServicesPaymentWebviewBinding)bind(component, view, R.layout.fragment_services_payment_webview);
  }
}
