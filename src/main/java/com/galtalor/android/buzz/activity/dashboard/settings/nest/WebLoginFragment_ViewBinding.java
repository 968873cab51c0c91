/*
 * Binds WebLoginFragment's WebView and logo image when constructed, and nulls both in unbind(),
 * which may run only once.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class WebLoginFragment_ViewBinding implements Unbinder {
  private WebLoginFragment target;

  @UiThread
  public WebLoginFragment_ViewBinding(WebLoginFragment target, View source) {
    this.target = target;

    // The WebView id comes from the imported mss resource class, while the logo id comes from the
    // app's own R, fully qualified.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mLogoNest = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.logo_nest, "field 'mLogoNest'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WebLoginFragment target = this.target;
    // A second unbind() throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mLogoNest = null;
  }
}
