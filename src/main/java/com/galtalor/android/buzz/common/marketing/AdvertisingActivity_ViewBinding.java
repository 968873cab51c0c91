/*
 * Binds the web view, progress bar, toolbar clear button and redirect pattern string into an
 * AdvertisingActivity, and routes clicks on the clear button to clear. The root is either an
 * explicit view or the activity window's decor view. unbind clears the view fields and the
 * listener, and it may run only once.
 */
package com.galtalor.android.buzz.common.marketing;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  private View viewClear;

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    // The decor view holds the activity's views only after its content is set, so this constructor
    // must run after that or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.toolbar_clear, "method 'clear'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    // The pattern string is read from the resources of the root view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mRedirectPattern = res.getString(com.galtalor.android.buzz.R.string.service_adv_pattern_redirect);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgress = null;

    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
