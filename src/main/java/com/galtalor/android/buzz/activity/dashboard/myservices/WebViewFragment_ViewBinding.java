/*
 * The constructor stores the services_webview view on the target. unbind clears that field and
 * then the target.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

/**
 * Binds WebViewFragment's web view. findRequiredViewAsType throws if the layout lacks the id.
 */
public class WebViewFragment_ViewBinding<T extends WebViewFragment> implements Unbinder {
  protected T target;

  public WebViewFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mWebView = finder.findRequiredViewAsType(source, R.id.services_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;

    // With target null, a second unbind throws at the check above.
    this.target = null;
  }
}
